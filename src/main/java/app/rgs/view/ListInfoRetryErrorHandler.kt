/*
 * Ignores any error and falls back to loading the detail by requestId, the same path
 * ListInfoLoadListHandler takes on null.
 */
package app.rgs.view

import uz.ssd.egaz.presentation.rgs.ListInfoPresenter

internal class ListInfoRetryErrorHandler(
    private val presenter: ListInfoPresenter, private val
    requestId: Int
) : Function1<Throwable, Unit> {
    override fun invoke(error: Throwable) {
        ListInfoPresenter.loadDetailByNumber(presenter, requestId)
    }
}
