/*
 * Lets the sync and sale screens query the local balloon table, downloads an organisation's
 * balloon and subscriber archives, and writes response bodies into the app's external files
 * folder. Each download goes through download, which signs with the stored account and passes the
 * account and signature to the given call. The zip loaders receive this instance. readFileAsync
 * fires a single 10 ms timer on io and does the file work in FileReadMapper, delivering on main.
 */
package uz.ssd.egaz.model.interactor

import android.content.Context
import android.os.Environment
import app.balloon.rgs.FileReadMapper
import com.squareup.moshi.Moshi
import okhttp3.ResponseBody
import io.reactivex.Single
import app.balloon.rgs.BalloonsZipFetcher
import app.balloon.rgs.BalloonsZipLoader
import app.balloon.rgs.SubscriberZipLoader
import app.balloon.gns.SdkLogDaoContract
import io.reactivex.Observable
import uz.ssd.egaz.entity.app.session.UserAccount
import uz.ssd.egaz.entity.balloon.LocalBalloons
import logging.Logger
import app.tls.ApiService
import app.dao2.InspectorDaoContract
import app.locale.DispatcherProvider
import uz.ssd.egaz.model.data.storage.Prefs
import uz.ssd.egaz.util.RpcTools
import java.io.File
import java.io.FileOutputStream
import java.util.concurrent.TimeUnit

class LocalInteractor(val localDb: InspectorDaoContract, private val localGDb: SdkLogDaoContract, private val api: ApiService, private val prefs: Prefs, private val rpcTools: RpcTools, @JvmField val context: Context, val moshi: Moshi, val schedulers: DispatcherProvider) {
    /** The sync's name for [localDb]. */
    val localDao: InspectorDaoContract get() = localDb

    fun readFileAsync(path: String, autoDestroyThreadMillis: Int, onResult: ((Int) -> Unit)?): Observable<Unit> {
        // The timer emits once on io after 10 ms. FileReadMapper then runs there with the path,
        // the auto-destroy delay, this instance and the callback.
        return Observable.timer(10, TimeUnit.MILLISECONDS, schedulers.io)
            .map { s -> FileReadMapper(path, autoDestroyThreadMillis, this, onResult)(s) }
            .observeOn(schedulers.main)
            .subscribeOn(schedulers.io)
    }

    fun writeFileToExternal(path: String, fileContent: ResponseBody): Boolean {

        // Returns false at once when external storage is not mounted, before any file is touched.
        if (Environment.getExternalStorageState() != Environment.MEDIA_MOUNTED) return false

        try {
            // file name is the part of the path after the last slash
            val stringTemp = path.substring(path.lastIndexOf("/") + 1)
            // Example: "a/b/c.zip" gives c.zip in the external files folder. With no slash,
            // lastIndexOf returns -1, so the start index is 0 and the whole path is the name.
            val outputFile = File(context.getExternalFilesDir(null)?.absolutePath + "/" + stringTemp)

            // An existing file is reused. FileOutputStream without append truncates it, so the old
            // content is replaced.
            if (!outputFile.exists()) {
                outputFile.createNewFile()
            }

            val outputStream = FileOutputStream(outputFile)
            // bytes() reads the whole body into memory before writing. use closes the stream even
            // when write throws.
            outputStream.use { it.write(fileContent.bytes()) }

            return true
        } catch (e: Exception) {
            // Any exception, from creating the file, reading the body or writing, is logged; the
            // method then returns false instead of throwing.
            Logger.error(e)
        }
        return false
    }

    /** Whether the balloon kod is in local_balloons on request idNumb (false when it is not). */
    fun check1(kod: Long, idNumb: Int, number: Int?): Single<Boolean> =
        localDb.findByIdNumAndKod(idNumb, kod).map { true }.onErrorReturnItem(false)
            .subscribeOn(schedulers.io)
            .observeOn(schedulers.main)

    /** The local_balloons row of a balloon kod that is not sold (sts 3); an error when there is none. */
    fun loadSaleBalloonsById(kod: Long): Single<LocalBalloons> =
        localDb.findActiveByKod(kod)
            .subscribeOn(schedulers.io)
            .observeOn(schedulers.main)

    /** Downloads the organisation's balloons archive to <external files>/balloons.zip. */
    fun loadBalloon(idConsumer: Int): Single<Any> = download { account, sign -> api.downloadBalloons("balloons", idConsumer, null, account.id, sign).map { body -> BalloonsZipLoader(this)(body) } }

    /** The same for one set of balloons (balloonsId). */
    fun loadBalloonById(idConsumer: Int, balloonsId: Int): Single<Any> = download { account, sign -> api.downloadBalloons("balloons", idConsumer, balloonsId, account.id, sign).map { body -> BalloonsZipFetcher(this)(body) } }

    /** Downloads the organisation's subscribers archive to <external files>/subscriber.zip. */
    fun loadSubscriberByConsumerId(idConsumer: Int): Single<Any> = download { account, sign -> api.downloadSubscribers("subscribers", idConsumer, account.id, sign).map { body -> SubscriberZipLoader(this)(body) } }

    /**
     * prefs.account!! throws before the call is built if no account is stored. One signature is
     * built per download and handed to the call.
     */
    private fun download(call: (UserAccount, String) -> Single<Any>): Single<Any> {
        val account = prefs.account!!
        return call(account, rpcTools.buildSign(prefs.currentTimeInMiles, account.email, account.id))
            .subscribeOn(schedulers.io)
            .observeOn(schedulers.main)
    }
}
