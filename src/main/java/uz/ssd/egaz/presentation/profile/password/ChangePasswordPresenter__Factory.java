/*
 * Builds a ChangePasswordPresenter for Toothpick from four dependencies found in the requesting
 * scope: the profile interactor, error handler, router and resource manager. Every annotation flag
 * returns false, so Toothpick treats the presenter as unscoped and does not reuse it as a
 * singleton.
 */
package uz.ssd.egaz.presentation.profile.password;

import navigation.ScreenRouter;

import toothpick.Factory;
import toothpick.Scope;

import uz.ssd.egaz.model.interactor.ProfileInteractor;
import uz.ssd.egaz.model.system.ResourceManager;
import uz.ssd.egaz.presentation.global.ErrorHandler;

public final class ChangePasswordPresenter__Factory implements Factory<ChangePasswordPresenter> {
    @Override
    public ChangePasswordPresenter createInstance(Scope scope) {
        Scope targetScope = getTargetScope(scope);
        // The getInstance calls are evaluated in argument order, and that order must match
        // ChangePasswordPresenter's constructor parameters.
        return new ChangePasswordPresenter(targetScope.getInstance(ProfileInteractor.class), targetScope.getInstance(ErrorHandler.class), targetScope.getInstance(ScreenRouter.class), targetScope.getInstance(ResourceManager.class));
    }

    @Override
    public Scope getTargetScope(Scope scope) {
        return scope;
    }

    @Override
    public boolean hasProvidesReleasableAnnotation() {
        return false;
    }

    @Override
    public boolean hasProvidesSingletonAnnotation() {
        return false;
    }

    @Override
    public boolean hasReleasableAnnotation() {
        return false;
    }

    @Override
    public boolean hasScopeAnnotation() {
        return false;
    }

    @Override
    public boolean hasSingletonAnnotation() {
        return false;
    }
}
