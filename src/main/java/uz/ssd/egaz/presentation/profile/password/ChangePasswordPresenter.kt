/*
 * Presenter for the change-password view that holds the profile interactor, error handler, router
 * and resource manager, and adds no behaviour beyond BasePresenter.
 */
package uz.ssd.egaz.presentation.profile.password

import app.presenter.BasePresenter
import moxy.InjectViewState
import navigation.ScreenRouter
import password.change.ChangePasswordView
import uz.ssd.egaz.model.interactor.ProfileInteractor
import uz.ssd.egaz.model.system.ResourceManager
import uz.ssd.egaz.presentation.global.ErrorHandler

@InjectViewState
class ChangePasswordPresenter(
        val profileInteractor: ProfileInteractor,
        val errorHandler: ErrorHandler,
        val router: ScreenRouter,
        val resourceManager: ResourceManager) : BasePresenter<ChangePasswordView>(){

}
