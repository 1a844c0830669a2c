/*
 * Builds a NotSoldBalloonRGSPresenter for Toothpick by taking four dependencies from the scope it
 * is asked in and passing them to the constructor. Every annotation flag returns false, so
 * Toothpick does not tie the presenter to a scope or reuse it as a singleton.
 */
package uz.ssd.egaz.presentation.main.rgs.operation.not_sold;

import navigation.ScreenRouter;

import toothpick.Factory;
import toothpick.Scope;

import uz.ssd.egaz.model.interactor.HistoryInteractor;
import uz.ssd.egaz.presentation.global.ErrorHandler;


public final class NotSoldBalloonRGSPresenter__Factory implements Factory<NotSoldBalloonRGSPresenter> {
    @Override
    public NotSoldBalloonRGSPresenter createInstance(Scope scope) {
        // Dependencies are looked up in the caller's own scope, because getTargetScope returns it
        // unchanged.
        Scope targetScope = getTargetScope(scope);
        HistoryInteractor historyInteractor = targetScope.getInstance(HistoryInteractor.class);
        ErrorHandler errorHandler = targetScope.getInstance(ErrorHandler.class);
        ScreenRouter screenRouter = targetScope.getInstance(ScreenRouter.class);
        // The Tracker is requested under a named binding, so a Tracker bound under a different
        // name or no name is not used here.
        return new NotSoldBalloonRGSPresenter(historyInteractor, errorHandler, screenRouter, targetScope.getInstance(app.di.binding.Tracker.class, "app.adapter.HistoryId"));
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
