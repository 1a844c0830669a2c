/*
 * Produces DetailRGSPresenter instances by resolving a HistoryInteractor, a BalloonRGSInteractor,
 * an ErrorHandler, a ScreenRouter and a named Tracker from the supplied Toothpick scope. It then
 * calls the constructor with them in that order. Every flag method returns false, so nothing is
 * scoped or kept, and each request gets a new presenter.
 */
package uz.ssd.egaz.presentation.main.dashboard;

import navigation.ScreenRouter;

import toothpick.Factory;
import toothpick.Scope;

import uz.ssd.egaz.model.interactor.BalloonRGSInteractor;
import uz.ssd.egaz.model.interactor.HistoryInteractor;
import uz.ssd.egaz.presentation.global.ErrorHandler;

import app.di.binding.Tracker;

public final class DetailRGSPresenter__Factory implements Factory<DetailRGSPresenter> {

  @Override
  public DetailRGSPresenter createInstance(Scope scope) {
    scope = getTargetScope(scope);
    uz.ssd.egaz.model.interactor.HistoryInteractor historyInteractor = scope.getInstance(uz.ssd.egaz.model.interactor.HistoryInteractor.class);
    uz.ssd.egaz.model.interactor.BalloonRGSInteractor balloonRGSInteractor = scope.getInstance(uz.ssd.egaz.model.interactor.BalloonRGSInteractor.class);
    uz.ssd.egaz.presentation.global.ErrorHandler errorHandler = scope.getInstance(uz.ssd.egaz.presentation.global.ErrorHandler.class);
    navigation.ScreenRouter screenRouter = scope.getInstance(navigation.ScreenRouter.class);
    // The name "app.adapter.HistoryId" selects the same named Tracker binding that the history
    // details factories ask for. An unnamed Tracker binding would not match.
    Tracker tracker = scope.getInstance(Tracker.class, "app.adapter.HistoryId");
    return new DetailRGSPresenter(
        historyInteractor,
        balloonRGSInteractor,
        errorHandler,
        screenRouter,
        tracker
    );
  }

  /**
   * Returning the argument unchanged keeps resolution in the caller's scope.
   */
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }
}
