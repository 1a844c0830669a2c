/*
 * Drives a synchronisation screen. On first attach it checks for an app update, shows account
 * info, and reads whether the local balloon and subscriber tables already hold data. Then, if the
 * network is up and the last sync is old enough, it starts a role-dependent set of loads. Each
 * load is an RxJava Single whose Disposable goes to addSubscription; results go to the Moxy
 * viewState and failures to errorHandler, wrapped in a Show*Action. Balloon and subscriber data
 * share one chain: download a zip, stamp timeDownloadZipFile, extract it with ZipExtractor, import
 * the folder after a main-thread delay, delete the zip and folder, and stamp lastSyncTime. While
 * downloadedBalloonsId is set, it replaces account.idOrg in downloads and imports; loadHistory
 * clears it.
 */
package uz.ssd.egaz.presentation.sync

import android.content.Context
import android.os.Environment
import android.os.Handler
import android.os.Looper
import app.sync.SendAcceptedBalloons
import app.sync.ShowProgressAt
import app.sync.SynchronisationRunnable
import app.sync.ZipExtractor
import app.dialogs.DateUtils
import app.presenter.BasePresenter
import app.presenter.BoolStateHolder
import app.sync.SynchronisationView
import io.reactivex.Single
import moxy.InjectViewState
import navigation.ScreenRouter
import util.ActivityUtils
import uz.ssd.egaz.R
import uz.ssd.egaz.entity.app.session.UserAccount
import uz.ssd.egaz.model.data.storage.Prefs
import uz.ssd.egaz.model.interactor.AuthInteractor
import uz.ssd.egaz.model.interactor.BalloonGNSInteractor
import uz.ssd.egaz.model.interactor.BalloonRGSInteractor
import uz.ssd.egaz.model.interactor.DictionaryInteractor
import uz.ssd.egaz.model.interactor.HistoryInteractor
import uz.ssd.egaz.model.interactor.LocalInteractor
import uz.ssd.egaz.model.interactor.SDKLogInteractor
import uz.ssd.egaz.model.interactor.SubscriberInteractor
import uz.ssd.egaz.model.system.NetworkManager
import uz.ssd.egaz.model.system.ResourceManager
import uz.ssd.egaz.presentation.global.ErrorHandler
import java.io.File

@InjectViewState
class SynchronisationPresenter(
    val bottomBarController: BoolStateHolder,
    val balloonGnsInteractor: BalloonGNSInteractor,
    val balloonRgsInteractor: BalloonRGSInteractor,
    val balloonLocalInteractor: LocalInteractor,
    loginInterceptor: AuthInteractor,
    val dictionary: DictionaryInteractor,
    val historyInteractor: HistoryInteractor,
    val subscriberInteractor:SubscriberInteractor,
    val prefs: Prefs,
    val errorHandler: ErrorHandler,
    val log: SDKLogInteractor,
    val networkManager: NetworkManager,
    val resourceManager: ResourceManager,
    val context: Context,
    val router: ScreenRouter
) : BasePresenter<SynchronisationView>() {


    /**
     * Folder where the balloons and subscriber zips and their extracted folders are looked up;
     * lazy, so it is resolved once on first use.
     */
    val balloonsDirPath: String? by lazy {
        context.getExternalFilesDir(null)?.absolutePath
    }
    /**
     * Lazy, so prefs is read once; the !! throws on first access if no account is stored, which
     * happens in onFirstViewAttach.
     */
    val account: UserAccount by lazy { prefs.account!! }


    /**
     * Set only in onFirstViewAttach, so syncBalloons and syncSubscribers take their skip decisions
     * from that first read and never refresh it.
     */
    private var isLocalDataReady = false
    private var isSubscriberDataReady = false
    /**
     * When non-null, downloadBalloons calls loadBalloonById with it, and every import passes it
     * instead of account.idOrg; loadHistory resets it to null.
     */
    var downloadedBalloonsId: Int? = null


    /**
     * Shared tail for fire-and-forget loads: both success and failure hide the progress and
     * re-enable the bottom bar, but only success shows okNotice, and only when it is non-null.
     */
    private fun <T> subscribe(observable: Single<T>, okNotice: String?) {
        val subscription = observable.subscribe({
            if (okNotice != null) viewState.showMessageErrorSuccess(okNotice, true)
            viewState.showProgress(false)
            setSyncInProgress(false)
        }, { error ->
            viewState.showProgress(false)
            setSyncInProgress(false)
            errorHandler.logError(error, ShowSyncMessageAction(this))
        })
        addSubscription(subscription)
    }

    private fun checkUpdateApk() {
        // Whole hours since the epoch plus two, so the check runs whenever the stored hour is
        // below now+2; with both stored and current hour at 480000, 480000 < 480002 and it runs.
        val currentHour=(System.currentTimeMillis() / 3600000).toInt()+2
        if(prefs.timeUpdateApk<currentHour) {
            dictionary.updateVersion
                .subscribe({
                    if (it.version > 2901) {
                        viewState.showNotification(it.updated_at)
                    }
                    prefs.linkToUpdateApk = it.apk_path
                    // Integer division: version 3005 gives 30, which is stored as
                    // versionCodeUpdate, while 2950 gives 29, which instead stamps the current
                    // hour so the check is throttled.
                    if (it.version / 100 > 29) {
                        prefs.versionCodeUpdate = it.version/100
                    } else {
                        val currentHour=(System.currentTimeMillis() / 3600000).toInt()
                        prefs.timeUpdateApk=currentHour
                    }
                    // Each successful check removes any update.apk left in the public Downloads
                    // folder.
                    val destination =
                        Environment.getExternalStorageDirectory().toString() + "/" + Environment.DIRECTORY_DOWNLOADS + "/"
                    val f = File(destination)
                    if (f.exists()) {
                        val file = File(f, "update.apk")
                        if (file.exists()) {
                            file.delete()
                        }
                    }
                },
                    { error ->
                        errorHandler.logError(error, ShowSyncInfoAction(this))
                    })?.let { addSubscription(it) }
        }
    }

    /**
     * The bottom bar is disabled while a sync runs and re-enabled when it ends.
     */
    private fun setSyncInProgress(inProgress: Boolean) {
        if (inProgress)
            bottomBarController.boolState.accept(false)
        else
            bottomBarController.boolState.accept(true)
    }

    /**
     * timeDownloadZipFile is stored in seconds, so /3600 gives hours; expired once more than 3
     * whole hours have passed, e.g. saved at hour 100 gives false at hour 103 and true at hour
     * 104.
     */
    private fun isDownloadZipExpired(): Boolean {
        val time = prefs.timeDownloadZipFile
        val currentHour=(System.currentTimeMillis() / 3600000)
        val valueInHours=time/3600
        return currentHour > (valueInHours+3)
    }

    /**
     * lastSyncTime is in seconds, so both sides are whole minutes; this is true as soon as a new
     * minute starts after the last sync, e.g. a sync at 600 s is expired at 660 s but not at 659
     * s, and a stored 0 is always expired.
     */
    private fun isSyncTimeExpired(): Boolean {
        val time = prefs.lastSyncTime
        val m60 = 60
        val currentTimeMinute = System.currentTimeMillis()
        return (currentTimeMinute / 60000) > (time / m60)
    }

    /**
     * Regions and accepted balloons load in parallel; the accepted list is passed to
     * SendAcceptedBalloons with the given date, and only that branch reports its own error.
     */
    private fun loadRegions(date: String) {
        if (isSyncTimeExpired()) {
            viewState.showProgress(true)
            subscribe(dictionary.loadRegions(), null)
            addSubscription(
                balloonGnsInteractor.loadAcceptedBalloons()
                    .subscribe({
                        SendAcceptedBalloons(date, this)(it)
                    }, { error ->
                        viewState.showProgress(false)
                        errorHandler.logError(error, ShowSyncErrorAction(this))
                    })
            )
        } else {
            viewState.showSyncSuccess(true)
        }
    }

    // При null дополнительно загружается история
    fun onDictionaryLoaded(flag: Boolean?) {
        // Dictionaries reload on every call, whatever the flag.
        subscribe(dictionary.loadDictionaries(), resourceManager.resId2String(R.string.successfull_recieve))
        if (flag == null) {
            subscribe(historyInteractor.loadHistory(0), resourceManager.resId2String(R.string.successfull_recieve))
            // syncHistory's success re-enables the bottom bar on its own, apart from the subscribe
            // helper.
            addSubscription(
                historyInteractor.syncHistory(0)
                    .subscribe({
                        setSyncInProgress(false)
                    }, { error ->
                        errorHandler.logError(error, ShowSyncWarningAction(this))
                    })
            )
        }
    }

    /**
     * The three loads run concurrently and each opens its own list screen on success; any failure
     * hides the progress, so one error can hide it while the others are still running.
     */
    private fun loadRgsBalloons() {
        if (isSyncTimeExpired()) {
            viewState.showProgress(true)
            onDictionaryLoaded(false)

            addSubscription(
                balloonRgsInteractor.loadBalloon()
                    .subscribe({
                        viewState.openBalloonsTypeListScreen(it)
                    }, { error ->
                        viewState.showProgress(false)
                        errorHandler.logError(error, ShowSyncErrorAction(this))
                    })
            )
            // Returned balloons are only requested when the interactor reports that some exist.
            if (balloonRgsInteractor.hasReturnBalloons()) {
                addSubscription(
                    balloonRgsInteractor.loadReturnBalloon()
                        .subscribe({
                            viewState.openReturnBallonListScreen(it)
                        }, { error ->
                            viewState.showProgress(false)
                            errorHandler.logError(error, ShowSyncErrorAction(this))
                        })
                )
            }

            addSubscription(
                balloonRgsInteractor.loadRealisationBalloon()
                    .subscribe({
                        viewState.openRealisationBallonListScreen(it)
                    }, { error ->
                        viewState.showProgress(false)
                        errorHandler.logError(error, ShowSyncErrorAction(this))
                    })
            )
        } else {
            viewState.showSyncSuccess(true)
        }
    }


    /**
     * Order matters: the readiness flags must be read before any sync decision, because the sync
     * methods only consult these cached values.
     */
    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        checkUpdateApk()
        val role = account.privileges_id
        val userLogin =  account.name
        viewState.showInitInfo(role, DateUtils.formatUnixSeconds(prefs.lastSyncTime), userLogin)
        isLocalDataReady = balloonLocalInteractor.localDao.isBalloonNotNull()
        isSubscriberDataReady = subscriberInteractor.subscriberDao.isPersonNotNull()

        if (!networkManager.isNetworkAvailable()) {
            viewState.showMessageErrorSuccess(resourceManager.resId2String(R.string.network_error), true)
            viewState.showStatusInternet(false)
        } else {
            viewState.showStatusInternet(true)
            if (isSyncTimeExpired()) {
              // Detail data is refreshed only when the last zip download is over 3 hours old; its
              // errors are only printed, never shown.
              if (isDownloadZipExpired()) dictionary.loadDetail().subscribe({
                        viewState.showProgress(false)
                    }, {
                        it.printStackTrace()
                    }).also { addSubscription(it) }
                // The third branch matches when privileges_id equals
                // resolvePrivileges(privileges_id); subscribers are resynced only when the zip is
                // stale, and RGS balloons load in either case.
                when (account.privileges_id) {
                    10 -> loadRegions("")
                    6 -> {subscribe(dictionary.loadReserves(account.idOrg), null)
                    }
                    ActivityUtils.resolvePrivileges(account.privileges_id) -> {
                      if (isDownloadZipExpired()) {
                          syncSubscribers()
                      }
                        loadRgsBalloons()
                    }
                }
            }
        }
    }

    /**
     * Cascade, first match wins: force a download once 1440 s (24 minutes) have passed since the
     * last zip, e.g. always when timeDownloadZipFile is still 0; otherwise download if the zip is
     * missing, extract if only the JSON is missing, or import from the folder if local data is not
     * ready; otherwise report 100%.
     */
    fun syncBalloons() {
       if (System.currentTimeMillis() / 1000 >= prefs.timeDownloadZipFile + 1440) {
           // Вызываем downloadBalloons, когда нужно скачать архив
           downloadBalloons(account.idOrg)
       } else if (!(File("${balloonsDirPath}/balloons.zip").exists()) && !isLocalDataReady) {
           downloadBalloons(account.idOrg)
       } else if (!(File("${balloonsDirPath}/balloons.json").exists()) && !isLocalDataReady) {
           extractArchive(1, "balloons")
       } else if (!isLocalDataReady) {
           addSubscription(
               balloonLocalInteractor.readFileAsync(
                   "${balloonsDirPath}",
                   downloadedBalloonsId ?: account.idOrg, ShowProgressAt(this)
               )
                   .doOnDispose(SynchronisationRunnable(this, 1))
                   .subscribe({
                       File("${balloonsDirPath}/balloons.zip").delete()
                       File("${balloonsDirPath}/balloons").deleteRecursively()
                       viewState.showExtractInfo(resourceManager.resId2String(R.string.successfull_extracted), false)
                       prefs.lastSyncTime = (System.currentTimeMillis()/1000).toInt()
                   }, { error ->
                       errorHandler.logError(error, ShowSyncDialogAction(this))
                   })
           )
       } else {
           viewState.showDownloading(100, false)
       }
   }

    /**
     * Same cascade as syncBalloons with a 14400 s (4 hour) window. It reads the same
     * timeDownloadZipFile that balloon downloads write, so a balloon download also restarts this
     * window.
     */
    fun syncSubscribers() {
        if (System.currentTimeMillis() / 1000 >= prefs.timeDownloadZipFile + 14400) {
            downloadSubscribers(account.idOrg)
        } else if (!(File("${balloonsDirPath}/subscriber.zip").exists()) && !isSubscriberDataReady) {
            downloadSubscribers(account.idOrg)
        } else if (!(File("${balloonsDirPath}/subscriber.json").exists()) && !isSubscriberDataReady) {
            extractArchive(0, "subscriber")
        } else if (!isSubscriberDataReady) {
            addSubscription(
                subscriberInteractor.loadFromFile(
                    downloadedBalloonsId ?: account.idOrg,
                    "${balloonsDirPath}"
                )
                    .doOnDispose(SynchronisationRunnable(this, 1))
                    .subscribe({
                        File("${balloonsDirPath}/subscriber.zip").delete()
                        File("${balloonsDirPath}/subscriber").deleteRecursively()
                        viewState.showExtractInfo(resourceManager.resId2String(R.string.successfull_extracted), false)
                        prefs.lastSyncTime = (System.currentTimeMillis()/1000).toInt()
                    }, { error ->
                        errorHandler.logError(error, ShowSyncDialogAction(this))
                    })
            )
        } else {
            viewState.showDownloading(100, false)
        }
    }

    /**
     * The cached downloadedBalloonsId picks between the general and the by-id download; both paths
     * stamp the download time in seconds before extracting.
     */
    private fun downloadBalloons(idConsumer: Int) {
        val balloonsId = downloadedBalloonsId
        if (balloonsId == null) {
            addSubscription(
                balloonLocalInteractor.loadBalloon(idConsumer)
                    .doOnSubscribe { viewState.showDownloading(5, true) }
                    .subscribe({
                        prefs.timeDownloadZipFile = (System.currentTimeMillis() / 1000)
                        extractArchive(1, "balloons")
                    }, { error ->
                        viewState.showDownloading(100, false)
                        errorHandler.logError(error, ShowSyncToastAction(this))
                    })
            )
        } else {
            addSubscription(
                balloonLocalInteractor.loadBalloonById(idConsumer, balloonsId)
                    .doOnSubscribe { viewState.showDownloading(5, true) }
                    .subscribe({

                        prefs.timeDownloadZipFile = (System.currentTimeMillis() / 1000)
                        extractArchive(1, "balloons")
                    }, { error ->
                        viewState.showDownloading(100, false)
                        errorHandler.logError(error, ShowSyncToastAction(this))
                    })
            )
        }
    }

    /**
     * Always downloads by consumer id and starts the progress at 25 rather than 5.
     */
    private fun downloadSubscribers(idConsumer: Int) {

        addSubscription(
            balloonLocalInteractor.loadSubscriberByConsumerId(idConsumer)
                .doOnSubscribe { viewState.showDownloading(25, true) }
                .subscribe({
                    prefs.timeDownloadZipFile = (System.currentTimeMillis() / 1000)
                    extractArchive(0, "subscriber")
                }, { error ->
                    viewState.showDownloading(100, false)
                    errorHandler.logError(error, ShowSyncToastAction(this))
                })
        )

    }
    /**
     * zipCode 1 means balloons. Any other value means subscribers. In both cases decompression
     * errors are shown to the user.
     */
    private fun extractArchive(zipCode:Int, fileName:String) {
        viewState.showDownloading(20, true)
        // The archive is always read from balloonsDirPath/<fileName>.zip but extracted into
        // fileStore/<fileName>/, which falls back to internal storage.
        val externalDir = context.getExternalFilesDir("")
        // Резервный каталог, если внешнее хранилище недоступно
        val fileStore = if (externalDir == null || !externalDir.exists()) context.filesDir else externalDir
        val pathArchive = "${balloonsDirPath}/$fileName.zip"
        if (fileStore != null) {
            if (zipCode==1) {
                val zipGnsChecker = pathArchive
                val zipFile = File(zipGnsChecker)
                val extractArchive = ZipExtractor(
                    zipFile.path,
                    fileStore.path + "/$fileName" + File.separator
                )
                try {
                    // Decompression runs synchronously here; a failure shows its message, or an
                    // empty string if it has none, and stops before any import.
                    extractArchive.decompressArchive()
                } catch (ex: Exception) {
                    viewState.showExtractInfo(
                        ex.message ?: ex.localizedMessage
                        ?: "", true
                    )
                    return
                }
                // The import is posted to the main looper after 2000 ms (1000 ms for subscribers)
                // and is silently skipped if the extracted folder does not exist.
                Handler(Looper.getMainLooper()).postDelayed({
                    val extractArchivePath = (fileStore.path + "/$fileName")
                    val f = File(extractArchivePath)
                    if (f.exists()) {
                        addSubscription(
                            balloonLocalInteractor.readFileAsync(
                                f.path,
                                downloadedBalloonsId ?: account.idOrg, ShowProgressAt(this)
                            )
                                .subscribe({
                                    // After a successful import, the zip and the extracted folder
                                    // under balloonsDirPath are deleted; stamping lastSyncTime
                                    // then keeps isSyncTimeExpired false until the next minute
                                    // starts.
                                    File("${balloonsDirPath}/balloons.zip").delete()
                                    File("${balloonsDirPath}/balloons").deleteRecursively()
                                    viewState.showExtractInfo(resourceManager.resId2String(R.string.successfull_extracted), false)
                                    prefs.lastSyncTime = (System.currentTimeMillis()/1000).toInt()
                                }, { error ->
                                    errorHandler.logError(error, ShowSyncDialogAction(this))
                                })
                        )
                    }
                }, 2000)
            }
            else{
                val file = File(pathArchive)
                val extractArchive = ZipExtractor(
                    file.path,
                    fileStore.path + "/$fileName" + File.separator
                )
                try {
                    extractArchive.decompressArchive()
                } catch (ex: RuntimeException) {
                    viewState.showExtractInfo(
                        ex.message ?: ex.localizedMessage
                        ?: "", true
                    )
                    return
                } catch (ex: Exception) {
                    viewState.showExtractInfo(
                        ex.message ?: ex.localizedMessage
                        ?: "", true
                    )
                    return
                }
                Handler(Looper.getMainLooper()).postDelayed({
                    val extractArchivePath = (fileStore.path + "/$fileName")
                    val f = File(extractArchivePath)
                    if (f.exists()) {
                        addSubscription(
                            subscriberInteractor.loadFromFile(
                                downloadedBalloonsId ?: account.idOrg,
                                f.path
                            )
                                .subscribe({
                                    File("${balloonsDirPath}/subscriber.zip").delete()
                                    File("${balloonsDirPath}/subscriber").deleteRecursively()
                                    viewState.showExtractInfo(resourceManager.resId2String(R.string.successfull_extracted), false)
                                    prefs.lastSyncTime = (System.currentTimeMillis()/1000).toInt()
                                }, { error ->
                                    errorHandler.logError(error, ShowSyncDialogAction(this))
                                })
                        )
                    }
                }, 1000)
            }
        }else {
            viewState.showDownloading(100, false)
            viewState.showExtractInfo("Stream Error 16", true)
        }
    }

    /**
     * Static entry points that take the presenter explicitly, so code outside it can drive the GNS
     * send and history steps.
     */
    companion object {
        @JvmStatic
        fun loadGnsBalloons(presenter: SynchronisationPresenter, date: String) {
            // The dictionaries load whatever the sends give; false leaves the history to loadHistory.
            presenter.onDictionaryLoaded(false)
            // History only syncs after the balloon batch has been sent successfully; a send
            // failure stops the chain.
            presenter.addSubscription(
                presenter.balloonGnsInteractor.sendBalloonsBatch()
                    .subscribe({
                        loadHistory(presenter)
                    }, { error ->
                        presenter.viewState.showProgress(false)
                        presenter.errorHandler.logError(error, ShowSyncErrorAction(presenter))
                    })
            )
        }


        @JvmStatic
        fun loadHistory(presenter: SynchronisationPresenter) {
            presenter.addSubscription(
                presenter.historyInteractor.syncFloatHistory()
                    .subscribe({
                        // Clearing the id sends the next downloadBalloons back to the general
                        // loadBalloon path.
                        presenter.downloadedBalloonsId = null
                        presenter.prefs.lastSyncTime = (System.currentTimeMillis()/1000).toInt()
                    }, { error ->
                        presenter.errorHandler.logError(error, ShowSyncMessageAction(presenter))
                    })
            )
        }
    }
}
