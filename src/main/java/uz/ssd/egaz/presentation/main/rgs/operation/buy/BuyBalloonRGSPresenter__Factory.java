/*
 * Creates BuyBalloonRGSPresenter instances by looking up a HistoryInteractor, an ErrorHandler, a
 * ScreenRouter and a Tracker bound under a name in the given Toothpick scope. It passes them by
 * position to the constructor. Every flag method returns false, so no singleton or scope rules
 * apply and each call yields a new presenter.
 */
package uz.ssd.egaz.presentation.main.rgs.operation.buy;

import navigation.ScreenRouter;

import toothpick.Factory;
import toothpick.Scope;

import uz.ssd.egaz.model.interactor.HistoryInteractor;
import uz.ssd.egaz.presentation.global.ErrorHandler;


public final class BuyBalloonRGSPresenter__Factory implements Factory<BuyBalloonRGSPresenter> {

  @Override
  public BuyBalloonRGSPresenter createInstance(Scope scope) {
    scope = getTargetScope(scope);
    uz.ssd.egaz.model.interactor.HistoryInteractor historyInteractor = scope.getInstance(uz.ssd.egaz.model.interactor.HistoryInteractor.class);
    uz.ssd.egaz.presentation.global.ErrorHandler errorHandler = scope.getInstance(uz.ssd.egaz.presentation.global.ErrorHandler.class);
    navigation.ScreenRouter screenRouter = scope.getInstance(navigation.ScreenRouter.class);
    // The Tracker is requested by its fully qualified class plus the string
    // "app.adapter.HistoryId". Only a binding registered under that exact name satisfies it.
    app.di.binding.Tracker tracker = scope.getInstance(app.di.binding.Tracker.class, "app.adapter.HistoryId");
    return new BuyBalloonRGSPresenter(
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
