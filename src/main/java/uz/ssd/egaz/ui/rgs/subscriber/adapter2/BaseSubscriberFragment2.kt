/*
 * Keeps the parent's three tabs and adds a share item to the toolbar. share builds plain text from
 * the stored payment and deposit lists in pref and hands it to a chooser.
 */
package uz.ssd.egaz.ui.rgs.subscriber.adapter2

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import uz.ssd.egaz.R
import uz.ssd.egaz.ui.rgs.subscriber.adapter_fragment.BaseSubscriberFragment

/** The subscriber's tabs with a share menu: the payments and the realisations with deposits as text. */
class BaseSubscriberFragment2 : BaseSubscriberFragment() {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<Toolbar>(R.id.toolbar).run {
            inflateMenu(R.menu.menu_share)
            // Returns true for every item, so any menu click counts as handled, but only
            // action_share does anything.
            setOnMenuItemClickListener { if (it.itemId == R.id.action_share) share(); true }
        }
    }

    private fun share() {
        // The text starts with the pay title and a line break, then has one line per stored
        // payment and a realisation/deposit header.
        val text = StringBuilder(String.format("%s %s", getString(R.string.pay), "\n"))
        pref.getPayment?.forEach { text.append(String.format("%s\n", it)) }
        text.append(String.format("\n%s          %s\n", getString(R.string.realisation), getString(R.string.deposit)))
        // Each deposit entry is split on commas and its first two parts printed; for example
        // "a,b,c" prints "a  b".
        pref.getDeposit?.forEach { val parts = it.split(","); text.append(String.format("%s  %s\n", parts.getOrNull(0), parts.getOrNull(1))) }
        val intent = Intent(Intent.ACTION_SEND).putExtra(Intent.EXTRA_TEXT, text.toString()).setType("text/plain")
        // The chooser lets the user pick the app that receives the text.
        startActivity(Intent.createChooser(intent, "Bo'lishish"))
    }
}
