/*
 * Builds PaySubscriberPresenter by constructor injection. createInstance pulls an ErrorHandler,
 * ScreenRouter, Prefs, SubscriberInteractor and a named String from the scope and passes them
 * positionally. Every annotation query answers false, so the container requests no scope or
 * singleton handling.
 */
package uz.ssd.egaz.ui.rgs.subscriber.adapter_fragment.realisation;

import navigation.ScreenRouter;

import toothpick.Factory;
import toothpick.Scope;

import uz.ssd.egaz.model.data.storage.Prefs;
import uz.ssd.egaz.model.interactor.SubscriberInteractor;
import uz.ssd.egaz.presentation.global.ErrorHandler;

public final class PaySubscriberPresenter__Factory implements Factory<PaySubscriberPresenter> {

    @Override
    public PaySubscriberPresenter createInstance(Scope scope) {
        Scope targetScope = getTargetScope(scope);
        ErrorHandler errorHandler = targetScope.getInstance(ErrorHandler.class);
        ScreenRouter router = targetScope.getInstance(ScreenRouter.class);
        Prefs pref = targetScope.getInstance(Prefs.class);
        SubscriberInteractor subsInteractor = targetScope.getInstance(SubscriberInteractor.class);
        // Resolved by the name "qualifier.SubscriberCode", so only a String bound under that exact
        // name in the scope satisfies it.
        String namedString = targetScope.getInstance(String.class, "qualifier.SubscriberCode");
        // The order has to follow the constructor's parameters; reordering would hand values to
        // the wrong parameters or fail to compile.
        return new PaySubscriberPresenter(errorHandler, router, pref, subsInteractor, namedString);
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
