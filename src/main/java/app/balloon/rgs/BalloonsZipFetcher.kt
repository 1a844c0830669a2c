package app.balloon.rgs

import ue.g0_2
import uz.ssd.egaz.model.interactor.LocalInteractor

class BalloonsZipFetcher(private val interactor: LocalInteractor)
    : (g0_2) -> Any {
    override fun invoke(body: g0_2): Any {
        // Same balloons.zip target as BalloonsZipLoader.
        return LocalInteractor.writeFileToExternal(
                this@BalloonsZipFetcher.interactor, "${this@BalloonsZipFetcher.interactor.context.getExternalFilesDir(null)?.absolutePath}/balloons.zip",
                body)
    }
}
