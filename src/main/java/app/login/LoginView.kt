package app.login

import app.sync.support.ProgressMessageView

/**
 * The login screen: progress is shown as loading.
 */
interface LoginView : ProgressMessageView {
    fun showLoading(show: Boolean)

    override fun showEmptyProgress(show: Boolean) = showLoading(show)
}
