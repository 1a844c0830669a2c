package app.sync

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType
import uz.ssd.egaz.entity.balloon.rgs.NewBalloonInfo

/**
 * The sync screen: account info, online status, archive download progress and sync messages.
 */
interface SynchronisationView : MvpView {
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showDownloading(count: Int, visible: Boolean)
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showSyncSuccess(success: Boolean)
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showSuccess(show: Boolean)
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showMessageErrorSuccess(message: String, isError: Boolean)
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showInitInfo(role: Int, lastSync: String, login: String)
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showExtractInfo(message: String, isError: Boolean)
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showProgress(show: Boolean)
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showError(show: Boolean)
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showStatusInternet(online: Boolean)
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showNotification(date: String)
    /** The RGS sync found these balloons created offline; each one is to be sent. */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun openBalloonsTypeListScreen(balloons: List<NewBalloonInfo>)
    /** The server took back the stored return of this balloon. */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun openReturnBallonListScreen(balloonId: Long)
    /** The server's answer to one stored offline sale that was sent. */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun openRealisationBallonListScreen(message: String)
}
