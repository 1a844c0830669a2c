/*
 * Sets the action button from the temp records, but only when the query is non-empty. The button
 * is enabled while fewer than availableQty temps pass the 30-day check.
 */
package app.subscriber.view

import app.dialogs.DateUtils
import uz.ssd.egaz.entity.balloon.SubscriberTemp
import uz.ssd.egaz.presentation.subscriber.SubscriberInfoPresenter
import java.util.Calendar

class SubscriberTempFilter(private val query: String, private val presenter: SubscriberInfoPresenter) : (List<SubscriberTemp>) -> Unit {
    override fun invoke(list: List<SubscriberTemp>) {
        // With an empty query nothing on the view changes, and the progress indicator stays as it
        // is.
        if (query.isNotEmpty()) {
            presenter.viewState.showProgress(false)
            val now = Calendar.getInstance().time
            val currentDateString = DateUtils.formatDate(now, DateUtils.shortDateFormat)
            val temps = list.filter {
                val date = Calendar.getInstance().also { item -> item.timeInMillis = it.timeHour * 3600000L }
                DateUtils.isWithin30Days(presenter.dateFormat.format(date.time), currentDateString)
            }
            var online = temps.size < presenter.availableQty
            // With no temps at all, the query is checked as a date string, and the button stays
            // enabled only if isWithin30Days rejects it.
            if (online && list.isEmpty()) {
                online = !DateUtils.isWithin30Days(query, currentDateString)
            }
            presenter.viewState.setButtonEnabled(online);
        }
    }
}
