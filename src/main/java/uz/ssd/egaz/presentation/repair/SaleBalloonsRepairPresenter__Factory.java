/*
 * Builds a SaleBalloonsRepairPresenter for Toothpick. It resolves six dependencies from the
 * requesting scope one by one into locals, then passes them to the constructor in that order. The
 * presenter gets the dictionary and repair interactors, the error handler, Prefs, the router and a
 * ResultPublisher. Every annotation flag returns false, so the presenter is not bound to a scope
 * or kept as a singleton.
 */
package uz.ssd.egaz.presentation.repair;

import forms.ResultPublisher;

import navigation.ScreenRouter;

import toothpick.Factory;
import toothpick.Scope;

import uz.ssd.egaz.model.data.storage.Prefs;
import uz.ssd.egaz.model.interactor.BalloonRepairInteractor;
import uz.ssd.egaz.model.interactor.DictionaryInteractor;
import uz.ssd.egaz.presentation.global.ErrorHandler;

public final class SaleBalloonsRepairPresenter__Factory implements Factory<SaleBalloonsRepairPresenter> {
    @Override
    public SaleBalloonsRepairPresenter createInstance(Scope scope) {
        // getTargetScope returns the given scope unchanged, so each lookup below resolves against
        // the caller's scope.
        Scope targetScope = getTargetScope(scope);
        DictionaryInteractor dictionaryInteractor = targetScope.getInstance(DictionaryInteractor.class);
        BalloonRepairInteractor balloonInteractor = targetScope.getInstance(BalloonRepairInteractor.class);
        ErrorHandler errorHandler = targetScope.getInstance(ErrorHandler.class);
        Prefs prefs = targetScope.getInstance(Prefs.class);
        ScreenRouter router = targetScope.getInstance(ScreenRouter.class);
        ResultPublisher publisher = targetScope.getInstance(ResultPublisher.class);
        // The locals are passed in the order of the constructor's parameters; swapping two of the
        // same type would compile but wire them wrongly.
        return new SaleBalloonsRepairPresenter(dictionaryInteractor, balloonInteractor, errorHandler, prefs, router, publisher);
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
