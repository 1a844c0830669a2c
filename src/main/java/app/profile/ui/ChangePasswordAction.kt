/*
 * Checks the change-password form and, if it passes, sends the password change for the stored
 * account. Every call sets or clears each field's error, so a corrected field loses its old
 * message. The request runs on the io scheduler, delivers on main, and shows loading on subscribe
 * and clears it after success or error.
 */
package app.profile.ui

import app.balloon.rgs.ChangePasswordResultMapper
import app.binding.LoginFormBinding
import password.change.BooleanResultCallback
import password.change.ErrorHandlerCallback
import password.change.ShowLoadingCallback
import uz.ssd.egaz.R
import uz.ssd.egaz.entity.app.session.UserAccount
import uz.ssd.egaz.model.interactor.ProfileInteractor
import uz.ssd.egaz.presentation.profile.password.ChangePasswordPresenter
import uz.ssd.egaz.ui.profile.ChangePasswordFragment

class ChangePasswordAction(
    private val pf: ChangePasswordFragment
) : Function0<Unit> {

    override fun invoke() {
        val pp: ChangePasswordPresenter = pf.presenter
        // The cast throws if the fragment's binding is not a LoginFormBinding; phoneInput holds
        // the current password, passwordInput the new one and usernameInput the confirmation.
        val binding: LoginFormBinding = pf.requireBinding() as LoginFormBinding
        val currentPassword: String = binding.phoneInput.text.toString()
        val newPassword: String = binding.passwordInput.getText().toString()
        val confirmPassword: String = binding.usernameInput.getText().toString()

        // Example: current "a", new "x" and confirm "y" leave valid false because the two new
        // entries differ, and the confirm field shows doesnt_match_password.
        var valid = true
        if ( currentPassword.isBlank() ||
            newPassword.isBlank() ||
            confirmPassword.isBlank() ||
            !newPassword.equals( confirmPassword ) ) {

            valid = false
        }

        val fieldRequiredMessage: String = pp.resourceManager.getString( R.string.this_value_is_required )
        pp.viewState.showPasswordError( if ( currentPassword.isBlank() ) fieldRequiredMessage else null )
        pp.viewState.showNewPasswordError( if ( newPassword.isBlank() ) fieldRequiredMessage else null )
        // A blank confirmation reports only the required message, never the mismatch one.
        if ( confirmPassword.isBlank() ) {
            pp.viewState.showConfirmError( fieldRequiredMessage )
        } else {
            if ( !newPassword.equals( confirmPassword ) ) {
                pp.viewState.showConfirmError(
                    pp.resourceManager.getString( R.string.doesnt_match_password )
                )
            } else {
                pp.viewState.showConfirmError( null )
            }
        }

        if ( valid ) {
            val interactor: ProfileInteractor = pp.profileInteractor
            // Throws if no account is stored in prefs.
            val account: UserAccount = interactor.prefs.account!!
            val id = account.id
            val email = account.email
            // The signature is built from the prefs time plus the same email and id that go with
            // the request.
            val request = interactor.api.changePassword(
                email,
                id,
                interactor.rpcTools.buildSign( interactor.prefs.currentTimeInMiles, email, id ),
                currentPassword,
                newPassword
            )
                .map( ChangePasswordResultMapper )
                .subscribeOn( interactor.schedulers.io )
                .observeOn( interactor.schedulers.main )
                .doOnSubscribe( ShowLoadingCallback( pp ) )
            // doAfterTerminate runs after both success and error, so loading is switched off
            // either way.
            val disposable = request.doAfterTerminate { pp.viewState.setLoading( false ) }
                .subscribe( BooleanResultCallback( pp ), ErrorHandlerCallback( pp ) )
            pp.addSubscription( disposable )
        }
    }

}
