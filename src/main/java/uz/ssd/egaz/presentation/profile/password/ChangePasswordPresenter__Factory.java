package uz.ssd.egaz.presentation.profile.password;

import navigation.ScreenRouter;

import qf.a_2;
import qf.e;

import uz.ssd.egaz.model.interactor.ProfileInteractor;
import uz.ssd.egaz.model.system.ResourceManager;
import uz.ssd.egaz.presentation.global.ErrorHandler;

/**
 * Returns a new ChangePasswordPresenter on each call; nothing is cached here.
 */
public final class ChangePasswordPresenter__Factory implements a_2<ChangePasswordPresenter> {
    @Override
    public ChangePasswordPresenter createInstance(e scope) {
        e targetScope = getTargetScope(scope);
        // Four dependencies in constructor order: profile interactor, error handler, router,
        // resource manager.
        return new ChangePasswordPresenter(targetScope.a(ProfileInteractor.class), targetScope.a(ErrorHandler.class), targetScope.a(ScreenRouter.class), targetScope.a(ResourceManager.class));
    }

    @Override
    public e getTargetScope(e scope) {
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
