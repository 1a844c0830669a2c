/*
 * Removes balloons.zip and the balloons directory under balloonsDirPath, then shows the
 * successfull_extracted string with the flag false.
 */
package app.sync

import java.io.File
import uz.ssd.egaz.R
import uz.ssd.egaz.presentation.sync.SynchronisationPresenter

class SyncExtractedAction(
    private val presenter: SynchronisationPresenter
) : (Unit) -> Unit {

    override fun invoke(p1: Unit) {
        // File.delete returns false instead of throwing when the file is absent, and that result
        // is ignored here.
        File(presenter.balloonsDirPath + "/balloons.zip").delete()
        File(presenter.balloonsDirPath + "/balloons").deleteRecursively()
        presenter.viewState.showMessageErrorSuccess(presenter.resourceManager.getString(R.string.successfull_extracted), false)
    }
}
