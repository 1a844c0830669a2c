/*
 * Builds CreateNewBalloonPresenter instances for Toothpick from a BalloonRGSInteractor, an
 * ErrorHandler, Prefs, a ResultPublisher and a ScreenRouter, each fetched by type from the scope
 * passed in. createInstance first lets getTargetScope pick the scope, which leaves it as given. It
 * then resolves the five dependencies and constructs the presenter with them.
 */
package uz.ssd.egaz.presentation.main.rgs;

import forms.ResultPublisher;

import navigation.ScreenRouter;

import toothpick.Factory;
import toothpick.Scope;

import uz.ssd.egaz.model.data.storage.Prefs;
import uz.ssd.egaz.model.interactor.BalloonRGSInteractor;
import uz.ssd.egaz.presentation.global.ErrorHandler;

public final class CreateNewBalloonPresenter__Factory implements Factory<CreateNewBalloonPresenter> {

  @Override
  public CreateNewBalloonPresenter createInstance(Scope scope) {
    scope = getTargetScope(scope);
    uz.ssd.egaz.model.interactor.BalloonRGSInteractor balloonRGSInteractor = scope.getInstance(uz.ssd.egaz.model.interactor.BalloonRGSInteractor.class);
    uz.ssd.egaz.presentation.global.ErrorHandler errorHandler = scope.getInstance(uz.ssd.egaz.presentation.global.ErrorHandler.class);
    Prefs prefs = scope.getInstance(Prefs.class);
    forms.ResultPublisher resultPublisher = scope.getInstance(forms.ResultPublisher.class);
    navigation.ScreenRouter screenRouter = scope.getInstance(navigation.ScreenRouter.class);
    // Arguments are passed by position in the order they were fetched, so any change to the
    // constructor needs the same change here.
    return new CreateNewBalloonPresenter(
        balloonRGSInteractor,
        errorHandler,
        prefs,
        resultPublisher,
        screenRouter
    );
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * False means no scope annotation, so Toothpick may use this factory from any scope.
   */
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
