package uz.ssd.egaz.ui.sync

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import app.dialogs.ScopedFragment
import app.sync.GasBalloonReturnedAction
import app.ui.NotificationChannelHelper
import app.sync.IgnoreThrowable
import app.sync.LogErrorsToAnalytics
import app.sync.ShowOptionalMessage
import app.sync.SyncBalloonsListAction
import app.sync.SynchronisationView
import app.sync.callbacks.SyncResultListener
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import io.reactivex.disposables.Disposable
import moxy.presenter.InjectPresenter
import uz.ssd.egaz.R
import uz.ssd.egaz.entity.balloon.rgs.NewBalloonInfo
import uz.ssd.egaz.presentation.sync.SynchronisationPresenter
import uz.ssd.egaz.ui.AppActivity

/**
 * The main screen's sync tab: account and connection info, the automatic sync's messages and the
 * "sync balloons" / "sync subscribers" archive downloads with their progress; it also sends the
 * stored SDK logs to Firebase Analytics and offers to install a downloaded in-app update.
 */
class SyncFragment : ScopedFragment<View>(), SynchronisationView {

    @InjectPresenter
    lateinit var presenter: SynchronisationPresenter

    /** Play's in-app updates: once one is downloaded, SyncResultListener offers to install it. */
    private val appUpdateManager by lazy { AppUpdateManagerFactory.create(requireContext()) }
    private val installListener = SyncResultListener(this)
    private var logSubscription: Disposable? = null

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View =
        inflater.inflate(R.layout.fragment_sync, container, false).also { binding = it }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        find<View>(R.id.btnSyncBalloons).setOnClickListener { presenter.syncBalloons() }
        find<View>(R.id.btnSyncSubscribers).setOnClickListener { presenter.syncSubscribers() }
        // The SDK logs kept on the device go to Firebase Analytics, each then deleted.
        (activity as? AppActivity)?.let { app ->
            presenter.log.sdkLogDao.getLogSource()?.subscribe(LogErrorsToAnalytics(app, presenter)::invoke, IgnoreThrowable::invoke)
                ?.let { logSubscription = it }
        }
        appUpdateManager.registerListener(installListener)
    }

    override fun onDestroyView() {
        appUpdateManager.unregisterListener(installListener)
        logSubscription?.dispose()
        logSubscription = null
        super.onDestroyView()
    }

    /** A downloaded update is ready; "install" restarts the app into it. */
    fun showInstallDialog() {
        AlertDialog.Builder(requireContext())
            .setMessage(R.string.check_update)
            .setPositiveButton(R.string.install) { _, _ -> appUpdateManager.completeUpdate() }
            .show()
    }

    private fun <V : View> find(id: Int): V = requireBinding().findViewById(id)

    private fun visible(id: Int, visible: Boolean) {
        find<View>(id).visibility = if (visible) View.VISIBLE else View.GONE
    }

    /** Shows one line in the message area, red for errors. */
    private fun show(id: Int, message: String, isError: Boolean) {
        find<TextView>(id).apply {
            text = message
            setTextColor(ContextCompat.getColor(context, if (isError) R.color.red else R.color.green))
        }
    }

    override fun showDownloading(count: Int, visible: Boolean) {
        find<ProgressBar>(R.id.downloadProgress).progress = count
        find<TextView>(R.id.tvPercent).text = "$count %"
        visible(R.id.downloadProgress, visible)
        visible(R.id.tvPercent, visible)
        // No second download while one runs.
        find<View>(R.id.btnSyncBalloons).isEnabled = !visible
        find<View>(R.id.btnSyncSubscribers).isEnabled = !visible
    }

    override fun showSyncSuccess(success: Boolean) {
        if (success) show(R.id.tvMessage, getString(R.string.successfull), false)
    }

    override fun showSuccess(show: Boolean) {
        if (show) show(R.id.tvMessage, getString(R.string.successfull), false)
    }

    override fun showMessageErrorSuccess(message: String, isError: Boolean) = show(R.id.tvMessage, message, isError)

    override fun showInitInfo(role: Int, lastSync: String, login: String) {
        find<TextView>(R.id.tvLogin).text = login
        find<TextView>(R.id.tvRole).setText(when (role) {
            10 -> R.string.role_gns
            6 -> R.string.role_repair
            else -> R.string.role_rgs
        })
        find<TextView>(R.id.tvLastSync).text = getString(R.string.last_sync, lastSync)
    }

    /** The end of an archive job (imported or failed): the download progress goes away. */
    override fun showExtractInfo(message: String, isError: Boolean) {
        show(R.id.tvExtract, message, isError)
        showDownloading(100, false)
    }

    override fun showProgress(show: Boolean) = visible(R.id.progress, show)

    override fun showError(show: Boolean) {
        if (show) show(R.id.tvMessage, getString(R.string.error), true)
    }

    override fun showStatusInternet(online: Boolean) =
        show(R.id.tvStatusInternet, getString(if (online) R.string.online else R.string.work_offline), !online)

    override fun showNotification(date: String) {
        find<TextView>(R.id.tvNotification).text = "${getString(R.string.check_update)}: $date"
        visible(R.id.tvNotification, true)
        // The update notice also goes to the status bar, on the channel NotificationChannelHelper makes.
        val builder = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) NotificationCompat.Builder(requireContext(), NotificationChannelHelper(requireContext(), getString(R.string.check_update)).channelId)
            else @Suppress("DEPRECATION") NotificationCompat.Builder(requireContext())
        NotificationManagerCompat.from(requireContext()).notify(1, builder.setSmallIcon(R.drawable.ic_tab_sync)
            .setContentTitle(getString(R.string.check_update)).setContentText(date).build())
    }

    /** Sends each balloon created offline (SyncBalloonsListAction), or says there are none. */
    override fun openBalloonsTypeListScreen(balloons: List<NewBalloonInfo>) = SyncBalloonsListAction(presenter)(balloons)

    /** Says so and drops the stored return (GasBalloonReturnedAction). */
    override fun openReturnBallonListScreen(balloonId: Long) = GasBalloonReturnedAction(presenter)(balloonId)

    override fun openRealisationBallonListScreen(message: String) = ShowOptionalMessage(message, presenter)(message)
}
