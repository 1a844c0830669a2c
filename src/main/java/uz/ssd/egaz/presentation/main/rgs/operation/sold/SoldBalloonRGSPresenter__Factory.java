package uz.ssd.egaz.presentation.main.rgs.operation.sold;

import navigation.ScreenRouter;

import qf.a_2;
import qf.e;

import uz.ssd.egaz.model.interactor.BalloonRGSInteractor;
import uz.ssd.egaz.model.interactor.HistoryInteractor;
import uz.ssd.egaz.presentation.global.ErrorHandler;

import wf.Tracker;

/**
 * Same wiring as the not-sold factory plus a BalloonRGSInteractor. Each call returns a fresh
 * presenter.
 */
public final class SoldBalloonRGSPresenter__Factory implements a_2<SoldBalloonRGSPresenter> {
    @Override
    public SoldBalloonRGSPresenter createInstance(e scope) {
        e targetScope = getTargetScope(scope);
        HistoryInteractor historyInteractor = targetScope.a(HistoryInteractor.class);
        BalloonRGSInteractor balloonRGSInteractor = targetScope.a(BalloonRGSInteractor.class);
        ErrorHandler errorHandler = targetScope.a(ErrorHandler.class);
        ScreenRouter screenRouter = targetScope.a(ScreenRouter.class);
        // Arguments must follow the constructor's order. The Tracker is fetched by the "wf.e" key
        // and its class, then cast, and stays last.
        return new SoldBalloonRGSPresenter(historyInteractor, balloonRGSInteractor, errorHandler, screenRouter, (Tracker) targetScope.c("wf.e", Tracker.class));
    }

    @Override
    public e getTargetScope(e scope) {
        // The scope comes back unchanged, so all five dependencies are read from the caller's
        // scope.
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
