/*
 * Builds a SubscriberScanPresenter for Toothpick. It resolves a ScreenRouter, Prefs and a
 * ResultPublisher from the requesting scope and hands them to the constructor.
 */
package uz.ssd.egaz.presentation.subscriber;

import toothpick.Factory;
import toothpick.Scope;

import navigation.ScreenRouter;
import forms.ResultPublisher;

import uz.ssd.egaz.model.data.storage.Prefs;

public final class SubscriberScanPresenter__Factory implements Factory<SubscriberScanPresenter> {

  @Override public SubscriberScanPresenter createInstance(Scope scope) {
    Scope toScope = getTargetScope(scope);
    ScreenRouter screenRouter = toScope.getInstance(ScreenRouter.class);
    Prefs pref = toScope.getInstance(Prefs.class);
    ResultPublisher resultPublisher = toScope.getInstance(ResultPublisher.class);
    // Argument order must match the constructor: router first, then Prefs, then the result
    // publisher. With every flag false, each call builds a new presenter.
    return new SubscriberScanPresenter(screenRouter, pref, resultPublisher);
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

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
