/*
 * Handles the loaded history and temp records together. It hides progress and shows at most three
 * history entries. It enables the action button only while both counts of records that
 * DateUtils.isWithin30Days accepts stay below the presenter's availableQty.
 */
package app.subscriber.view

import app.dialogs.DateUtils
import uz.ssd.egaz.entity.balloon.SubscriberTemp
import uz.ssd.egaz.entity.history.rgs.RealisationHistory
import uz.ssd.egaz.presentation.subscriber.SubscriberInfoPresenter
import java.util.Calendar

class SubscriberHistoryLoader(private val presenter: SubscriberInfoPresenter) : (Pair<List<RealisationHistory>, List<SubscriberTemp>>) -> Unit {
    override fun invoke(pair: Pair<List<RealisationHistory>, List<SubscriberTemp>>) {
        val history = pair.first
        val subscriberTemps = pair.second
        presenter.viewState.showProgress(false)
        presenter.viewState.showHistory(history.take(3))
        val now = Calendar.getInstance().time
        val currentDateString = DateUtils.formatDate(now, DateUtils.shortDateFormat)
        val temps = subscriberTemps.filter {
            // timeHour is read as hours since the epoch, and 3600000 is milliseconds per hour; for
            // example, timeHour 2 becomes 7200000 ms, which is 02:00 UTC on 1 January 1970.
            val date = Calendar.getInstance().also { calendar -> calendar.timeInMillis = it.timeHour * 3600000L }
            DateUtils.isWithin30Days(presenter.dateFormat.format(date.time), currentDateString)
        }
        val online = temps.size < presenter.availableQty;
        // Only the first ten history entries are counted, so with availableQty 3, three recent
        // entries among those ten disable the button.
        val enabled = history.take(10).filter {
            DateUtils.isWithin30Days(it.dt_action, currentDateString)
        }.size < presenter.availableQty;
        presenter.viewState.setButtonEnabled(online && enabled);
    }

}
