/*
 * Builds a SubscriberInfoPresenter for Toothpick by constructor injection: createInstance asks one
 * scope for six services and three named String values, then passes all nine to the constructor in
 * a fixed order. The flag methods all answer false and getTargetScope returns the scope it is
 * given. Lookups therefore resolve in the caller's scope, and this factory marks nothing to be
 * cached.
 */
package uz.ssd.egaz.presentation.subscriber;

import toothpick.Factory;
import toothpick.Scope;

import navigation.ScreenRouter;

import uz.ssd.egaz.model.data.storage.Prefs;
import uz.ssd.egaz.model.interactor.SubscriberInteractor;
import uz.ssd.egaz.model.system.NetworkManager;
import uz.ssd.egaz.model.system.ResourceManager;
import uz.ssd.egaz.presentation.global.ErrorHandler;

public final class SubscriberInfoPresenter__Factory implements Factory<SubscriberInfoPresenter> {

  @Override public SubscriberInfoPresenter createInstance(Scope scope) {
    Scope toScope = getTargetScope(scope);
    SubscriberInteractor subscriberInteractor = toScope.getInstance(SubscriberInteractor.class);
    ErrorHandler errorHandler = toScope.getInstance(ErrorHandler.class);
    ScreenRouter screenRouter = toScope.getInstance(ScreenRouter.class);
    ResourceManager resourceManager = toScope.getInstance(ResourceManager.class);
    NetworkManager networkManager = toScope.getInstance(NetworkManager.class);
    Prefs pref = toScope.getInstance(Prefs.class);
    // named String bindings, looked up by qualifier name
    java.lang.String ssid_kladr_local = (java.lang.String) toScope.getInstance(java.lang.String.class, "qualifier.SubscriberCode");
    // The cast follows a named lookup keyed on the String class. The qualifier text must match the
    // name the String was bound under.
    java.lang.String ssid_ezgu_address = (java.lang.String) toScope.getInstance(java.lang.String.class, "qualifier.EnableGlobalSubscriber");
    java.lang.String ssid_ezgu_cadastral_number = (java.lang.String) toScope.getInstance(java.lang.String.class, "qualifier.OfflineSubscriber");
    // The three Strings share one type, so swapping two of them would still compile. Their order
    // here is the only thing that ties each qualifier to its constructor parameter:
    // SubscriberCode, then EnableGlobalSubscriber, then OfflineSubscriber.
    return new SubscriberInfoPresenter(subscriberInteractor, errorHandler, screenRouter, resourceManager, networkManager, pref, ssid_kladr_local, ssid_ezgu_address, ssid_ezgu_cadastral_number);
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  /**
   * Returning the scope unchanged means every lookup above runs in the scope that requested the
   * presenter.
   */
  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
