/*
 * Writes a downloaded body to balloons.zip in the app's external files directory through the
 * interactor; if that directory is unavailable, the path begins with the text null.
 */
package app.balloon.rgs

import okhttp3.ResponseBody
import uz.ssd.egaz.model.interactor.LocalInteractor

class BalloonsZipFetcher(private val interactor: LocalInteractor)
    : (ResponseBody) -> Any {
    override fun invoke(body: ResponseBody): Any {
        return this@BalloonsZipFetcher.interactor.writeFileToExternal(
                "${this@BalloonsZipFetcher.interactor.context.getExternalFilesDir(null)?.absolutePath}/balloons.zip",
                body)
    }
}
