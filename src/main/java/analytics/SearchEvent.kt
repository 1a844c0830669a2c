package analytics

import navigation.FragmentScreen

/** The subscriber search's result: the info screen of the typed, scanned or NFC-read code. */
data class SearchEvent(private val subscriberCode: String) : FragmentScreen() {
    override fun createFragment() = SubscriberInfo(subscriberCode).createFragment()
}
