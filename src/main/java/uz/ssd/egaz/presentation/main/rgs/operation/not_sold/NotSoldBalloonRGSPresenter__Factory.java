package uz.ssd.egaz.presentation.main.rgs.operation.not_sold;

import navigation.ScreenRouter;

import qf.a_2;
import qf.e;

import uz.ssd.egaz.model.interactor.HistoryInteractor;
import uz.ssd.egaz.presentation.global.ErrorHandler;

import wf.Tracker;

/**
 * Builds a new NotSoldBalloonRGSPresenter on every createInstance call; nothing here keeps or
 * reuses an instance.
 */
public final class NotSoldBalloonRGSPresenter__Factory implements a_2<NotSoldBalloonRGSPresenter> {
    @Override
    public NotSoldBalloonRGSPresenter createInstance(e scope) {
        e targetScope = getTargetScope(scope);
        HistoryInteractor historyInteractor = targetScope.a(HistoryInteractor.class);
        ErrorHandler errorHandler = targetScope.a(ErrorHandler.class);
        ScreenRouter screenRouter = targetScope.a(ScreenRouter.class);
        // The Tracker is fetched by the key "wf.e" together with its class and is cast. It goes
        // last to match the constructor's parameter order.
        return new NotSoldBalloonRGSPresenter(historyInteractor, errorHandler, screenRouter, (Tracker) targetScope.c("wf.e", Tracker.class));
    }

    @Override
    public e getTargetScope(e scope) {
        // The scope comes back unchanged, so every dependency is read from the caller's scope.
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
