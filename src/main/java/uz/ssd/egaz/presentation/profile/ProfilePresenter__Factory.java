package uz.ssd.egaz.presentation.profile;

import android.content.Context;

import forms.ResultPublisher;

import navigation.ScreenRouter;

import qf.a_2;
import qf.e;

import uz.ssd.egaz.model.data.storage.Prefs;
import uz.ssd.egaz.model.interactor.DictionaryInteractor;
import uz.ssd.egaz.model.interactor.ProfileInteractor;
import uz.ssd.egaz.presentation.global.ErrorHandler;

/**
 * Creates a new ProfilePresenter per call from seven values read from the given scope.
 */
public final class ProfilePresenter__Factory implements a_2<ProfilePresenter> {
    @Override
    public ProfilePresenter createInstance(e scope) {
        e targetScope = getTargetScope(scope);
        // Arguments are read in constructor order. All seven types differ, so swapping two fails
        // to compile instead of wiring the wrong object.
        return new ProfilePresenter(targetScope.a(ProfileInteractor.class), targetScope.a(DictionaryInteractor.class), targetScope.a(ErrorHandler.class), targetScope.a(Prefs.class), targetScope.a(ResultPublisher.class), targetScope.a(Context.class), targetScope.a(ScreenRouter.class));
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
