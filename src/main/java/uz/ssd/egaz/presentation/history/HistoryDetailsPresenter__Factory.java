/*
 * Supplies Toothpick with HistoryDetailsPresenter instances, fetching six dependencies from the
 * given scope: two interactors, an ErrorHandler, Prefs, a ScreenRouter and a named Tracker.
 * createInstance first asks getTargetScope which scope to use, which here is the same one, then
 * resolves each dependency and passes them straight to the constructor. All flag methods return
 * false, so instances are neither cached nor tied to a scope.
 */
package uz.ssd.egaz.presentation.history;

import navigation.ScreenRouter;

import toothpick.Factory;
import toothpick.Scope;

import uz.ssd.egaz.model.data.storage.Prefs;
import uz.ssd.egaz.model.interactor.DictionaryInteractor;
import uz.ssd.egaz.model.interactor.HistoryInteractor;
import uz.ssd.egaz.presentation.global.ErrorHandler;

import app.di.binding.Tracker;

public final class HistoryDetailsPresenter__Factory implements Factory<HistoryDetailsPresenter> {

  @Override
  public HistoryDetailsPresenter createInstance(Scope scope) {
    scope = getTargetScope(scope);
    uz.ssd.egaz.model.interactor.HistoryInteractor historyInteractor = scope.getInstance(uz.ssd.egaz.model.interactor.HistoryInteractor.class);
    uz.ssd.egaz.model.interactor.DictionaryInteractor dictionaryInteractor = scope.getInstance(uz.ssd.egaz.model.interactor.DictionaryInteractor.class);
    uz.ssd.egaz.presentation.global.ErrorHandler errorHandler = scope.getInstance(uz.ssd.egaz.presentation.global.ErrorHandler.class);
    Prefs prefs = scope.getInstance(Prefs.class);
    navigation.ScreenRouter screenRouter = scope.getInstance(navigation.ScreenRouter.class);
    // Resolved by the name "app.adapter.HistoryId". A Tracker with a different name, or with no
    // name, is a separate binding.
    app.di.binding.Tracker tracker = scope.getInstance(app.di.binding.Tracker.class, "app.adapter.HistoryId");
    // The argument order must match the constructor's parameters.
    return new HistoryDetailsPresenter(
        historyInteractor,
        dictionaryInteractor,
        errorHandler,
        prefs,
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
