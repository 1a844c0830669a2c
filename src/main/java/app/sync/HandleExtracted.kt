/*
 * Runs after extraction finishes. It deletes subscriber.zip and the subscriber folder under
 * balloonsDirPath, then shows the success string with the error flag false.
 */
package app.sync

import java.io.File

import uz.ssd.egaz.R
import uz.ssd.egaz.presentation.sync.SynchronisationPresenter

class HandleExtracted(private val presenter: SynchronisationPresenter) : (Unit) -> Unit {
    override fun invoke(p1: Unit) {
        File(presenter.balloonsDirPath + "/subscriber.zip").delete()
        // deleteRecursively removes the folder and everything in it; a plain delete would fail on
        // a non-empty directory.
        File(presenter.balloonsDirPath + "/subscriber").deleteRecursively()
        presenter.viewState.showExtractInfo(presenter.resourceManager.getString(R.string.successfull_extracted), false)
    }
}
