/*
 * Writes a downloaded body to subscriber.zip in the external files directory and returns
 * writeFileToExternal's result; if that directory is unavailable, the path begins with the text
 * null.
 */
package app.balloon.rgs

import okhttp3.ResponseBody
import uz.ssd.egaz.model.interactor.LocalInteractor

class SubscriberZipLoader(private val interactor: LocalInteractor)
    : (ResponseBody) -> Any {
    override fun invoke(body: ResponseBody): Any {
        return this@SubscriberZipLoader.interactor.writeFileToExternal(
                "${this@SubscriberZipLoader.interactor.context.getExternalFilesDir(null)?.absolutePath}/subscriber.zip",
                body)
    }
}
