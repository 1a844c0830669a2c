/*
 * Builds a HistoryContainerPresenter for Toothpick by taking a HistoryInteractor and a
 * ScreenRouter from the scope it is handed and passing them to the constructor. Every flag method
 * returns false, so no scope is pinned and each createInstance call yields a new presenter.
 */
package uz.ssd.egaz.presentation.history;

import navigation.ScreenRouter;

import toothpick.Factory;
import toothpick.Scope;

import uz.ssd.egaz.model.interactor.HistoryInteractor;

public final class HistoryContainerPresenter__Factory implements Factory<HistoryContainerPresenter> {

  @Override
  public HistoryContainerPresenter createInstance(Scope scope) {
    // getTargetScope returns its argument, so lookups run in the caller's scope and any parent it
    // falls back to.
    scope = getTargetScope(scope);
    uz.ssd.egaz.model.interactor.HistoryInteractor historyInteractor = scope.getInstance(uz.ssd.egaz.model.interactor.HistoryInteractor.class);
    navigation.ScreenRouter screenRouter = scope.getInstance(navigation.ScreenRouter.class);
    // Arguments are positional and must stay in the constructor's parameter order.
    return new HistoryContainerPresenter(
        historyInteractor,
        screenRouter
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
