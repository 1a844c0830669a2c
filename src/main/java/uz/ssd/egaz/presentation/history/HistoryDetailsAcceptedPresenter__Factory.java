/*
 * Assembles a HistoryDetailsAcceptedPresenter from four scope bindings: a HistoryInteractor, an
 * ErrorHandler, a ScreenRouter and a Tracker bound under a name. The lookups happen in the order
 * written, and the constructor then receives the values in that same order. Every flag method
 * returns false, so each call creates a fresh, unscoped presenter.
 */
package uz.ssd.egaz.presentation.history;

import navigation.ScreenRouter;

import toothpick.Factory;
import toothpick.Scope;

import uz.ssd.egaz.model.interactor.HistoryInteractor;
import uz.ssd.egaz.presentation.global.ErrorHandler;

import app.di.binding.Tracker;

public final class HistoryDetailsAcceptedPresenter__Factory implements Factory<HistoryDetailsAcceptedPresenter> {

  @Override
  public HistoryDetailsAcceptedPresenter createInstance(Scope scope) {
    scope = getTargetScope(scope);
    uz.ssd.egaz.model.interactor.HistoryInteractor historyInteractor = scope.getInstance(uz.ssd.egaz.model.interactor.HistoryInteractor.class);
    uz.ssd.egaz.presentation.global.ErrorHandler errorHandler = scope.getInstance(uz.ssd.egaz.presentation.global.ErrorHandler.class);
    navigation.ScreenRouter screenRouter = scope.getInstance(navigation.ScreenRouter.class);
    // Only this lookup is qualified by a name. It finds the Tracker bound under the string
    // "app.adapter.HistoryId", not an unnamed Tracker binding, and changing the string changes
    // which binding is used.
    app.di.binding.Tracker tracker = scope.getInstance(app.di.binding.Tracker.class, "app.adapter.HistoryId");
    return new HistoryDetailsAcceptedPresenter(
        historyInteractor,
        errorHandler,
        screenRouter,
        tracker
    );
  }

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
