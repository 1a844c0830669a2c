/*
 * Shows the change-password form as a Moxy MVP view: ChangePasswordPresenter drives the screen
 * through the showMessage, show*Error and setLoading callbacks. createContentView inflates the
 * layout and checks each required child by id before building the binding, which onViewCreated
 * then needs for the toolbar, editor action and submit handlers. The binder class at the end gives
 * Moxy a single presenter field. It resolves the presenter from the fragment's uiScope and assigns
 * it through bind.
 */
package uz.ssd.egaz.ui.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.ScrollView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.Toolbar
import androidx.viewbinding.ViewBindings
import app.dialogs.ScopedFragment
import app.binding.LoginFormBinding
import com.google.android.material.textfield.TextInputLayout
import app.ui.ViewUtils
import app.profile.ui.ChangePasswordAction
import listeners.SubmitOnEditorActionListener
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.InjectPresenter
import moxy.presenter.PresenterField
import uz.ssd.egaz.R
import uz.ssd.egaz.presentation.profile.password.ChangePasswordPresenter
import password.change.ChangePasswordView

class ChangePasswordFragment : ScopedFragment<LoginFormBinding>(), ChangePasswordView {

    /**
     * Assigned by the binder class below, not by the fragment itself.
     */
    @InjectPresenter
    lateinit var presenter: ChangePasswordPresenter

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        // attachToRoot is false, and the root must be a LinearLayout, otherwise the cast further
        // down throws ClassCastException.
        val view = inflater.inflate(R.layout.fragment_change_password, container, false)

        // Id of the first required child that is missing, reported when binding fails
        var missingId = R.id.btnChangePassword
        val btnChangePassword = ViewBindings.findChildViewById<AppCompatButton>(view, R.id.btnChangePassword)
        if (btnChangePassword != null) {
            missingId = R.id.etConfirmationNewPassword
            val etConfirmationNewPassword =
                ViewBindings.findChildViewById<EditText>(view, R.id.etConfirmationNewPassword)
            if (etConfirmationNewPassword != null) {
                missingId = R.id.etNewPassword
                val etNewPassword = ViewBindings.findChildViewById<EditText>(view, R.id.etNewPassword)
                if (etNewPassword != null) {
                    missingId = R.id.etOldPassword
                    val etOldPassword = ViewBindings.findChildViewById<EditText>(view, R.id.etOldPassword)
                    if (etOldPassword != null) {
                        missingId = R.id.layoutConfirmationNewPassword
                        val layoutConfirmationNewPassword =
                            ViewBindings.findChildViewById<TextInputLayout>(view, R.id.layoutConfirmationNewPassword)
                        if (layoutConfirmationNewPassword != null) {
                            missingId = R.id.layoutNewPassword
                            val layoutNewPassword =
                                ViewBindings.findChildViewById<TextInputLayout>(view, R.id.layoutNewPassword)
                            if (layoutNewPassword != null) {
                                missingId = R.id.layoutOldPassword
                                val layoutOldPassword =
                                    ViewBindings.findChildViewById<TextInputLayout>(view, R.id.layoutOldPassword)
                                if (layoutOldPassword != null) {
                                    missingId = R.id.progressBar
                                    val progressBar =
                                        ViewBindings.findChildViewById<ProgressBar>(view, R.id.progressBar)
                                    if (progressBar != null) {
                                        missingId = R.id.scrollView
                                        // The scroll view is only required to exist and is not
                                        // passed into the binding.
                                        if (ViewBindings.findChildViewById<ScrollView>(view, R.id.scrollView) != null) {
                                            missingId = R.id.toolbar
                                            val toolbar = ViewBindings.findChildViewById<Toolbar>(view, R.id.toolbar)
                                            if (toolbar != null) {
                                                val root = view as LinearLayout
                                                // The arguments go in the positional order of the
                                                // LoginFormBinding constructor, so reordering them
                                                // would bind views to the wrong properties.
                                                binding = LoginFormBinding(
                                                    root,
                                                    btnChangePassword,
                                                    etConfirmationNewPassword,
                                                    etNewPassword,
                                                    etOldPassword,
                                                    layoutConfirmationNewPassword,
                                                    layoutNewPassword,
                                                    layoutOldPassword,
                                                    progressBar,
                                                    toolbar
                                                )
                                                return root
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if etNewPassword is absent, the chain stops with missingId set to
        // R.id.etNewPassword, and the message names that id's full resource name.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun showMessage(message: String) {
        // Presenter messages appear as a snackbar on this fragment.
        ViewUtils.showSnackbar(this, message)
    }


    override fun showPasswordError(error: String?) {
        // The error is shown on phoneLayout. Passing null removes the error from TextInputLayout.
        requireBinding().phoneLayout.setError(error)
    }

    override fun setLoading(loading: Boolean) {
        // INVISIBLE rather than GONE keeps the bar's space, so the form does not shift. Submit and
        // all three layouts are disabled while loading, and setLoading(false) enables them again.
        requireBinding().progressBar.setVisibility(if (loading) View.VISIBLE else View.INVISIBLE)
        requireBinding().submitButton.setEnabled(!loading)
        requireBinding().phoneLayout.setEnabled(!loading)
        requireBinding().passwordLayout.setEnabled(!loading)
        requireBinding().usernameLayout.setEnabled(!loading)


    }

    override fun showNewPasswordError(error: String?) {
        // The new-password error is shown on passwordLayout. Null clears it.
        requireBinding().passwordLayout.setError(error)
    }

    override fun showConfirmError(error: String?) {
        // The confirmation error is shown on usernameLayout. Null clears it.
        requireBinding().usernameLayout.setError(error)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The navigation icon leaves through onBackPressed, the same router call used elsewhere.
        requireBinding().toolbar.setNavigationOnClickListener { onBackPressed() }
        // The keyboard action on usernameInput submits the form through
        // SubmitOnEditorActionListener with this fragment.
        requireBinding().usernameInput.setOnEditorActionListener(SubmitOnEditorActionListener(this))
        requireBinding().submitButton.run {
            // Submission runs in ChangePasswordAction, attached through
            // ViewUtils.setOnDebouncedClick with this fragment as its target.
            ViewUtils.setOnDebouncedClick(requireBinding().submitButton,
                ChangePasswordAction(this@ChangePasswordFragment))
        }

    }

    override fun onBackPressed() {
        // Cancels through the presenter's router, since this fragment holds no router of its own.
        presenter.router.sendCancel()
    }

    companion object {
        const val INITIAL_STATE = 0
    }
}

/**
 * Tells Moxy which field of ChangePasswordFragment takes a presenter and how to create it. The
 * list holds exactly one field, named "presenter", with a null tag.
 */
class `ChangePasswordFragment$$PresentersBinder` : PresenterBinder<ChangePasswordFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<in ChangePasswordFragment>> {
        return mutableListOf(PresenterFieldBinder())
    }

    inner class PresenterFieldBinder : PresenterField<ChangePasswordFragment>(
        "presenter", null, ChangePasswordPresenter::class.java
    ) {
        override fun bind(
            target: ChangePasswordFragment,
            presenter: MvpPresenter<*>?
        ) {
            // The cast throws ClassCastException if Moxy hands over a presenter of another type.
            target.presenter = presenter as ChangePasswordPresenter
        }

        override fun providePresenter(target: ChangePasswordFragment): MvpPresenter<*> {
            // Resolved from the fragment's uiScope, so that scope must be available whenever Moxy
            // asks for the presenter.
            return target.uiScope.getInstance(ChangePasswordPresenter::class.java)
        }

    }
}
