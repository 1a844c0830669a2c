/*
 * Builds a SynchronisationPresenter for Toothpick, the widest of these factories. createInstance
 * pulls fifteen dependencies from one scope: a BoolStateHolder, eight interactors, Prefs, the
 * error handler, network and resource helpers, an Android Context and the screen router. It then
 * hands all of them to the constructor in a single call. As in the other factories, no flag is set
 * and the target scope is the requesting one.
 */
package uz.ssd.egaz.presentation.sync;

import android.content.Context;

import toothpick.Factory;
import toothpick.Scope;

import app.presenter.BoolStateHolder;
import navigation.ScreenRouter;

import uz.ssd.egaz.model.data.storage.Prefs;
import uz.ssd.egaz.model.interactor.AuthInteractor;
import uz.ssd.egaz.model.interactor.BalloonGNSInteractor;
import uz.ssd.egaz.model.interactor.BalloonRGSInteractor;
import uz.ssd.egaz.model.interactor.DictionaryInteractor;
import uz.ssd.egaz.model.interactor.HistoryInteractor;
import uz.ssd.egaz.model.interactor.LocalInteractor;
import uz.ssd.egaz.model.interactor.SDKLogInteractor;
import uz.ssd.egaz.model.interactor.SubscriberInteractor;
import uz.ssd.egaz.model.system.NetworkManager;
import uz.ssd.egaz.model.system.ResourceManager;
import uz.ssd.egaz.presentation.global.ErrorHandler;

public final class SynchronisationPresenter__Factory implements Factory<SynchronisationPresenter> {

  @Override public SynchronisationPresenter createInstance(Scope scope) {
    Scope toScope = getTargetScope(scope);
    // The BoolStateHolder is looked up by type alone, without a name. Whatever single unnamed
    // BoolStateHolder binding the scope holds is what the presenter receives as
    // needSynchronisaction.
    BoolStateHolder needSynchronisaction = toScope.getInstance(BoolStateHolder.class);
    BalloonGNSInteractor balloonGNSInteractor = toScope.getInstance(BalloonGNSInteractor.class);
    BalloonRGSInteractor balloonRGSInteractor = toScope.getInstance(BalloonRGSInteractor.class);
    LocalInteractor localInteractor = toScope.getInstance(LocalInteractor.class);
    AuthInteractor authInteractor = toScope.getInstance(AuthInteractor.class);
    DictionaryInteractor dictionaryInteractor = toScope.getInstance(DictionaryInteractor.class);
    HistoryInteractor historyInteractor = toScope.getInstance(HistoryInteractor.class);
    SubscriberInteractor subscriberInteractor = toScope.getInstance(SubscriberInteractor.class);
    Prefs prefs = toScope.getInstance(Prefs.class);
    ErrorHandler errorHandler = toScope.getInstance(ErrorHandler.class);
    SDKLogInteractor sdkLogInteractor = toScope.getInstance(SDKLogInteractor.class);
    NetworkManager networkManager = toScope.getInstance(NetworkManager.class);
    ResourceManager resourceManager = toScope.getInstance(ResourceManager.class);
    // Context is abstract, so Toothpick cannot build one itself. The scope, or one of its parents,
    // must already hold a Context binding before this presenter is requested.
    Context context = toScope.getInstance(Context.class);
    ScreenRouter screenRouter = toScope.getInstance(ScreenRouter.class);
    // The presenter is constructed only after all fifteen lookups have returned. A lookup that
    // throws leaves no partly built presenter behind.
    return new SynchronisationPresenter(needSynchronisaction, balloonGNSInteractor, balloonRGSInteractor, localInteractor, authInteractor, dictionaryInteractor, historyInteractor, subscriberInteractor, prefs, errorHandler, sdkLogInteractor, networkManager, resourceManager, context, screenRouter);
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
   * Dependencies resolve in the scope that asked for the presenter.
   */
  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
