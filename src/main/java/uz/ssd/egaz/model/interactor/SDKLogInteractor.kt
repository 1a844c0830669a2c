/*
 * Stores log entries through ErrorLogger: logSubscriptionRequest, also reachable as save, packs
 * the request fields, a device string and the current time into a JSON object. saveLog then stores
 * that object's text with the email in an ErrorInfoLog.
 */
package uz.ssd.egaz.model.interactor

import android.os.Build
import com.google.gson.JsonObject
import app.dao.ErrorLogger
import app.locale.DispatcherProvider
import java.util.Date
import uz.ssd.egaz.entity.ErrorInfoLog

class SDKLogInteractor(val sdkLogDao: ErrorLogger,
                       private val schedulers: DispatcherProvider) {

    fun saveLog(email : String, bundle : String){
        // Dividing by 1000 keeps whole seconds, so 12345 ms becomes 12.
        sdkLogDao.saveErrorLog(ErrorInfoLog(Date().time / 1000, email, bundle))
    }

    fun logSubscriptionRequest(email: String,
                               subCod: String,
                               idReq : Long,
                               idBln: Int,
                               offline: Boolean){
        saveLog(email, JsonObject().apply {
            addProperty("sub_code", subCod)
            addProperty("bln_code", idReq)
            addProperty("id_request", idBln)
            // The four device fields are joined with no separator, so the string cannot be split
            // back into its parts.
            addProperty("device", "${Build.DEVICE}${Build.MODEL}${Build.PRODUCT}${Build.HARDWARE}")
            addProperty("time", System.currentTimeMillis() / 1000)
            addProperty("is_online", offline)
        }.toString())
    }

    /** logSubscriptionRequest under the name BalloonAcceptSubscriber uses. */
    fun save(email: String, subCod: String, idReq: Long, idBln: Int, online: Boolean) =
        logSubscriptionRequest(email, subCod, idReq, idBln, online)
}
