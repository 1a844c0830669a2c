/*
 * Creates MainPresenter instances by resolving a BoolStateHolder, a HashCodeBalloonStore, a
 * LocationProvider, a TimestampCache and Prefs from the given Toothpick scope. All five are looked
 * up by type with no names. The constructor receives them in the order they were fetched.
 */
package uz.ssd.egaz.presentation.main;

import app.balloon.gns.TimestampCache;
import app.dao2.HashCodeBalloonStore;
import app.dao2.LocationProvider;
import app.presenter.BoolStateHolder;

import toothpick.Factory;
import toothpick.Scope;

import uz.ssd.egaz.model.data.storage.Prefs;

public final class MainPresenter__Factory implements Factory<MainPresenter> {

  @Override
  public MainPresenter createInstance(Scope scope) {
    // Since getTargetScope returns the scope unchanged, all five lookups run in whatever scope the
    // caller passes.
    scope = getTargetScope(scope);
    BoolStateHolder boolStateHolder = scope.getInstance(BoolStateHolder.class);
    HashCodeBalloonStore hashCodeBalloonStore = scope.getInstance(HashCodeBalloonStore.class);
    LocationProvider locationProvider = scope.getInstance(LocationProvider.class);
    TimestampCache timestampCache = scope.getInstance(TimestampCache.class);
    Prefs prefs = scope.getInstance(Prefs.class);
    return new MainPresenter(
        boolStateHolder,
        hashCodeBalloonStore,
        locationProvider,
        timestampCache,
        prefs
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

  /**
   * Returning false here means Toothpick does not keep the presenter as a singleton, so each
   * injection builds a new MainPresenter.
   */
  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }
}
