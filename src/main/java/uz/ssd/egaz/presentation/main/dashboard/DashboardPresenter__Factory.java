/*
 * Builds DashboardPresenter instances for Toothpick. createInstance resolves seven dependencies by
 * type from the scope it receives: two listener types, a TimestampCache, Prefs, an ErrorHandler, a
 * ScreenRouter and a ResultPublisher. It passes them by position to the constructor. No named
 * bindings are used, and every flag method returns false, so the presenter is neither scoped nor
 * cached.
 */
package uz.ssd.egaz.presentation.main.dashboard;

import app.balloon.gns.AcceptedHistoryListener;
import app.balloon.gns.LoadListListener;
import app.balloon.gns.TimestampCache;

import forms.ResultPublisher;

import navigation.ScreenRouter;

import toothpick.Factory;
import toothpick.Scope;

import uz.ssd.egaz.model.data.storage.Prefs;
import uz.ssd.egaz.presentation.global.ErrorHandler;

public final class DashboardPresenter__Factory implements Factory<DashboardPresenter> {

  @Override
  public DashboardPresenter createInstance(Scope scope) {
    scope = getTargetScope(scope);
    // Lookups run top to bottom, so a dependency whose resolution fails stops the build before any
    // later one is requested.
    app.balloon.gns.LoadListListener loadListListener = scope.getInstance(app.balloon.gns.LoadListListener.class);
    app.balloon.gns.AcceptedHistoryListener acceptedHistoryListener = scope.getInstance(app.balloon.gns.AcceptedHistoryListener.class);
    app.balloon.gns.TimestampCache timestampCache = scope.getInstance(app.balloon.gns.TimestampCache.class);
    Prefs prefs = scope.getInstance(Prefs.class);
    uz.ssd.egaz.presentation.global.ErrorHandler errorHandler = scope.getInstance(uz.ssd.egaz.presentation.global.ErrorHandler.class);
    navigation.ScreenRouter screenRouter = scope.getInstance(navigation.ScreenRouter.class);
    forms.ResultPublisher resultPublisher = scope.getInstance(forms.ResultPublisher.class);
    // The seven arguments are positional and must stay aligned with the constructor's parameter
    // list.
    return new DashboardPresenter(
        loadListListener,
        acceptedHistoryListener,
        timestampCache,
        prefs,
        errorHandler,
        screenRouter,
        resultPublisher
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
