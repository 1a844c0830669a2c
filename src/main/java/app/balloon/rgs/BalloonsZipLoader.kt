package app.balloon.rgs

import ue.g0_2
import uz.ssd.egaz.model.interactor.LocalInteractor

class BalloonsZipLoader(private val interactor: LocalInteractor)
    : (g0_2) -> Any {
    override fun invoke(body: g0_2): Any {
        // Writes to balloons.zip in the app's external files directory, the same path as
        // BalloonsZipFetcher.
        return LocalInteractor.writeFileToExternal(
                this@BalloonsZipLoader.interactor, "${this@BalloonsZipLoader.interactor.context.getExternalFilesDir(null)?.absolutePath}/balloons.zip",
                body)
    }
}
