/*
 * Wires a DashboardPresenterRGS for Toothpick from the scope passed to createInstance. It combines
 * a location source, a balloon store, error handling, navigation and a ProfilePresenter, all
 * obtained from that same scope. The flag methods all return false, telling Toothpick that no
 * scope, singleton or releasable annotation applies.
 */
package uz.ssd.egaz.presentation.rgs;

/**
 * Looks up five dependencies by class alone, with no names, and passes them to the constructor in
 * its parameter order.
 */
public final class DashboardPresenterRGS__Factory implements toothpick.Factory<uz.ssd.egaz.presentation.rgs.DashboardPresenterRGS> {
  
  
  @Override
  public uz.ssd.egaz.presentation.rgs.DashboardPresenterRGS createInstance(toothpick.Scope scope) {
    // If any of the following lookups throws, the constructor is not reached and no presenter is
    // returned.
    toothpick.Scope targetScope = getTargetScope(scope);
    app.dao2.LocationProvider locationProvider = targetScope.getInstance(app.dao2.LocationProvider.class);
    app.dao2.HashCodeBalloonStore balloonStore = targetScope.getInstance(app.dao2.HashCodeBalloonStore.class);
    uz.ssd.egaz.presentation.global.ErrorHandler errorHandler = targetScope.getInstance(uz.ssd.egaz.presentation.global.ErrorHandler.class);
    navigation.ScreenRouter router = targetScope.getInstance(navigation.ScreenRouter.class);
    // The profile presenter is itself resolved from this scope, so whatever it needs must also be
    // obtainable there before the dashboard presenter can be built.
    uz.ssd.egaz.presentation.profile.ProfilePresenter profile = targetScope.getInstance(uz.ssd.egaz.presentation.profile.ProfilePresenter.class);
    return new uz.ssd.egaz.presentation.rgs.DashboardPresenterRGS(locationProvider, balloonStore, errorHandler, router, profile);
  }
  
  @Override
  public toothpick.Scope getTargetScope(toothpick.Scope scope) {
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
