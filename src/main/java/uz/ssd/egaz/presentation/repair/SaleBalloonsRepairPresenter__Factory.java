package uz.ssd.egaz.presentation.repair;

import forms.ResultPublisher;

import navigation.ScreenRouter;

import qf.a_2;
import qf.e;

import uz.ssd.egaz.model.data.storage.Prefs;
import uz.ssd.egaz.model.interactor.BalloonRepairInteractor;
import uz.ssd.egaz.model.interactor.DictionaryInteractor;
import uz.ssd.egaz.presentation.global.ErrorHandler;

/**
 * Creates a fresh SaleBalloonsRepairPresenter per call from six values read from the given scope.
 */
public final class SaleBalloonsRepairPresenter__Factory implements a_2<SaleBalloonsRepairPresenter> {
    @Override
    public SaleBalloonsRepairPresenter createInstance(e scope) {
        e targetScope = getTargetScope(scope);
        DictionaryInteractor dictionaryInteractor = targetScope.a(DictionaryInteractor.class);
        BalloonRepairInteractor balloonInteractor = targetScope.a(BalloonRepairInteractor.class);
        ErrorHandler errorHandler = targetScope.a(ErrorHandler.class);
        Prefs prefs = targetScope.a(Prefs.class);
        ScreenRouter router = targetScope.a(ScreenRouter.class);
        ResultPublisher publisher = targetScope.a(ResultPublisher.class);
        // The order is dictionary, repair interactor, error handler, prefs, router, publisher. It
        // must follow this constructor and differs from ProfilePresenter's order.
        return new SaleBalloonsRepairPresenter(dictionaryInteractor, balloonInteractor, errorHandler, prefs, router, publisher);
    }

    @Override
    public e getTargetScope(e scope) {
        // The scope comes back unchanged, so every dependency comes from the caller's scope.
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
