/*
 * Builds a SoldBalloonRGSPresenter for Toothpick by taking five dependencies from the requesting
 * scope and passing them to the constructor. It matches the not-sold factory but also supplies a
 * BalloonRGSInteractor. Every annotation flag returns false, so the presenter is neither scoped
 * nor kept as a singleton.
 */
package uz.ssd.egaz.presentation.main.rgs.operation.sold;

import navigation.ScreenRouter;

import toothpick.Factory;
import toothpick.Scope;

import uz.ssd.egaz.model.interactor.BalloonRGSInteractor;
import uz.ssd.egaz.model.interactor.HistoryInteractor;
import uz.ssd.egaz.presentation.global.ErrorHandler;


public final class SoldBalloonRGSPresenter__Factory implements Factory<SoldBalloonRGSPresenter> {
    @Override
    public SoldBalloonRGSPresenter createInstance(Scope scope) {
        // All lookups use the scope passed in, since getTargetScope returns it as is.
        Scope targetScope = getTargetScope(scope);
        HistoryInteractor historyInteractor = targetScope.getInstance(HistoryInteractor.class);
        BalloonRGSInteractor balloonRGSInteractor = targetScope.getInstance(BalloonRGSInteractor.class);
        ErrorHandler errorHandler = targetScope.getInstance(ErrorHandler.class);
        ScreenRouter screenRouter = targetScope.getInstance(ScreenRouter.class);
        // Argument order must follow the presenter's constructor, and the Tracker comes from the
        // same named binding the not-sold factory uses.
        return new SoldBalloonRGSPresenter(historyInteractor, balloonRGSInteractor, errorHandler, screenRouter, targetScope.getInstance(app.di.binding.Tracker.class, "app.adapter.HistoryId"));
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
