/*
 * Logs each given integer id at error level through Timber.
 */
package uz.ssd.egaz.ui.rgs.operations.operation

import timber.log.Timber

object IdLogger : (Int) -> Unit {
    override fun invoke(id: Int) {
        Timber.e("ID: $id")
    }
}
