/*
 * Builds a ProfilePresenter for Toothpick by looking up seven dependencies, including an Android
 * Context and a ResultPublisher, in the requesting scope. Because every annotation flag returns
 * false, Toothpick neither binds the presenter to a scope nor caches it as a singleton.
 */
package uz.ssd.egaz.presentation.profile;

import android.content.Context;

import forms.ResultPublisher;

import navigation.ScreenRouter;

import toothpick.Factory;
import toothpick.Scope;

import uz.ssd.egaz.model.data.storage.Prefs;
import uz.ssd.egaz.model.interactor.DictionaryInteractor;
import uz.ssd.egaz.model.interactor.ProfileInteractor;
import uz.ssd.egaz.presentation.global.ErrorHandler;

public final class ProfilePresenter__Factory implements Factory<ProfilePresenter> {
    @Override
    public ProfilePresenter createInstance(Scope scope) {
        Scope targetScope = getTargetScope(scope);
        // The lookups run left to right inside the argument list, and their order must match
        // ProfilePresenter's constructor parameters; a reordered constructor needs this call
        // changed to match.
        return new ProfilePresenter(targetScope.getInstance(ProfileInteractor.class), targetScope.getInstance(DictionaryInteractor.class), targetScope.getInstance(ErrorHandler.class), targetScope.getInstance(Prefs.class), targetScope.getInstance(ResultPublisher.class), targetScope.getInstance(Context.class), targetScope.getInstance(ScreenRouter.class));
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
