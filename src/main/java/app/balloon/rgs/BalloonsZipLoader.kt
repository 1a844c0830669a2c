/*
 * Saves the response body as balloons.zip under the external files directory and returns whatever
 * writeFileToExternal returns; it writes to the same path as BalloonsZipFetcher.
 */
package app.balloon.rgs

import okhttp3.ResponseBody
import uz.ssd.egaz.model.interactor.LocalInteractor

class BalloonsZipLoader(private val interactor: LocalInteractor)
    : (ResponseBody) -> Any {
    override fun invoke(body: ResponseBody): Any {
        return this@BalloonsZipLoader.interactor.writeFileToExternal(
                "${this@BalloonsZipLoader.interactor.context.getExternalFilesDir(null)?.absolutePath}/balloons.zip",
                body)
    }
}
