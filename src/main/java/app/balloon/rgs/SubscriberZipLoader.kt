package app.balloon.rgs

import ue.g0_2
import uz.ssd.egaz.model.interactor.LocalInteractor

class SubscriberZipLoader(private val interactor: LocalInteractor)
    : (g0_2) -> Any {
    override fun invoke(body: g0_2): Any {
        // Writes to subscriber.zip in the app's external files directory.
        return LocalInteractor.writeFileToExternal(
                this@SubscriberZipLoader.interactor, "${this@SubscriberZipLoader.interactor.context.getExternalFilesDir(null)?.absolutePath}/subscriber.zip",
                body)
    }
}
