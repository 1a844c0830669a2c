/*
 * Sends stored error logs to analytics and deletes each from local storage after its event is
 * logged. For each ErrorInfoLog, email becomes ITEM_NAME, and email followed by the bundle text
 * becomes CONTENT_TYPE, both logged as a SELECT_CONTENT event. The row is then deleted from
 * sdkLogDao by its time value.
 */
package app.sync

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import uz.ssd.egaz.entity.ErrorInfoLog
import uz.ssd.egaz.presentation.sync.SynchronisationPresenter
import uz.ssd.egaz.ui.AppActivity

class LogErrorsToAnalytics(
    private val activity: AppActivity,
    private val presenter: SynchronisationPresenter
) : (List<ErrorInfoLog>) -> Unit {
    override fun invoke(logs: List<ErrorInfoLog>) {
        // An empty list sends no events and deletes nothing.
        if (logs.isNotEmpty()) {
            // One analytics event per log, then the log is deleted from sdkLogDao by its time.
            logs.forEach {
                val time = it.time
                val logMessage = it.bundle
                val message = it.email
                val bundle = Bundle().apply {
                    putString(FirebaseAnalytics.Param.ITEM_NAME, message)
                    // Example: email "a" and bundle "b" give CONTENT_TYPE "ab", with no separator
                    // between them.
                    putString(FirebaseAnalytics.Param.CONTENT_TYPE, message + logMessage)
                }
                activity.analytics
                    .logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle)
                presenter.log.sdkLogDao.deleteErrorLog(time)
            }
        }
    }
}
