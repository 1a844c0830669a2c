/*
 * Creates HistoryListPresenter objects from dependencies held in a Toothpick scope: a
 * HistoryInteractor, an ErrorHandler, a ScreenRouter, a DictionaryLoader, Prefs and a named
 * Tracker. Each is looked up in turn and handed to the constructor in that same order. Because
 * every flag method returns false, a new presenter is made for each request.
 */
package uz.ssd.egaz.presentation.history;

import app.dao.DictionaryLoader;

import navigation.ScreenRouter;

import toothpick.Factory;
import toothpick.Scope;

import uz.ssd.egaz.model.data.storage.Prefs;
import uz.ssd.egaz.model.interactor.HistoryInteractor;
import uz.ssd.egaz.presentation.global.ErrorHandler;

import app.di.binding.Tracker;

public final class HistoryListPresenter__Factory implements Factory<HistoryListPresenter> {

  @Override
  public HistoryListPresenter createInstance(Scope scope) {
    scope = getTargetScope(scope);
    uz.ssd.egaz.model.interactor.HistoryInteractor historyInteractor = scope.getInstance(uz.ssd.egaz.model.interactor.HistoryInteractor.class);
    uz.ssd.egaz.presentation.global.ErrorHandler errorHandler = scope.getInstance(uz.ssd.egaz.presentation.global.ErrorHandler.class);
    navigation.ScreenRouter screenRouter = scope.getInstance(navigation.ScreenRouter.class);
    app.dao.DictionaryLoader dictionaryLoader = scope.getInstance(app.dao.DictionaryLoader.class);
    Prefs prefs = scope.getInstance(Prefs.class);
    // This Tracker is looked up under the name "app.adapter.OnlyCredit", not
    // "app.adapter.HistoryId", so it reaches a different named binding than the Tracker the
    // history details factories use.
    Tracker tracker = scope.getInstance(Tracker.class, "app.adapter.OnlyCredit");
    return new HistoryListPresenter(
        historyInteractor,
        errorHandler,
        screenRouter,
        dictionaryLoader,
        prefs,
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
