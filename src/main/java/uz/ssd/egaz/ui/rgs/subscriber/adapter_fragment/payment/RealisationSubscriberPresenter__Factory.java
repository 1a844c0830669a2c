/*
 * Builds RealisationSubscriberPresenter through its constructor rather than by field injection.
 * createInstance resolves five dependencies from the scope, an ErrorHandler, ScreenRouter, Prefs,
 * SubscriberInteractor and a named String, and passes them in that order. The annotation queries
 * all return false, so the container applies no scope or singleton rule.
 */
package uz.ssd.egaz.ui.rgs.subscriber.adapter_fragment.payment;

import navigation.ScreenRouter;

import toothpick.Factory;
import toothpick.Scope;

import uz.ssd.egaz.model.data.storage.Prefs;
import uz.ssd.egaz.model.interactor.SubscriberInteractor;
import uz.ssd.egaz.presentation.global.ErrorHandler;

public final class RealisationSubscriberPresenter__Factory implements Factory<RealisationSubscriberPresenter> {

    @Override
    public RealisationSubscriberPresenter createInstance(Scope scope) {
        Scope targetScope = getTargetScope(scope);
        ErrorHandler errorHandler = targetScope.getInstance(ErrorHandler.class);
        ScreenRouter router = targetScope.getInstance(ScreenRouter.class);
        Prefs pref = targetScope.getInstance(Prefs.class);
        SubscriberInteractor subscriberInteractor = targetScope.getInstance(SubscriberInteractor.class);
        // This String is found by the name "qualifier.SubscriberCode", not by type alone, so the
        // scope needs a String bound under exactly that name.
        String namedString = targetScope.getInstance(String.class, "qualifier.SubscriberCode");
        // The argument order must match the constructor's parameter order, since two of these are
        // not told apart by type.
        return new RealisationSubscriberPresenter(errorHandler, router, pref, subscriberInteractor, namedString);
    }

    @Override
    public boolean hasScopeAnnotation() {
        return false;
    }

    @Override
    public boolean hasProvidesSingletonAnnotation() {
        return false;
    }

    @Override
    public boolean hasSingletonAnnotation() {
        return false;
    }

    @Override
    public boolean hasProvidesReleasableAnnotation() {
        return false;
    }

    @Override
    public boolean hasReleasableAnnotation() {
        return false;
    }

    @Override
    public Scope getTargetScope(Scope scope) {
        return scope;
    }
}
