/*
 * Produces a ListAddNewBalloonPresenter for Toothpick by drawing seven collaborators from the
 * caller's scope. These are four app.dao2 types (balloon store, inspector and history-load
 * contracts, location provider), an ErrorHandler, a ScreenRouter and a BalloonRGSInteractor.
 * getTargetScope returns the scope unchanged, and the annotation flags all report false.
 */
package uz.ssd.egaz.presentation.rgs.db;

public final class ListAddNewBalloonPresenter__Factory implements toothpick.Factory<uz.ssd.egaz.presentation.rgs.db.ListAddNewBalloonPresenter> {
  
  
  @Override
  public uz.ssd.egaz.presentation.rgs.db.ListAddNewBalloonPresenter createInstance(toothpick.Scope scope) {
    toothpick.Scope targetScope = getTargetScope(scope);
    // The data-access types are requested by class, so whichever implementation the scope binds to
    // each class is what the presenter receives.
    app.dao2.HashCodeBalloonStore hashCodeBalloonStore = targetScope.getInstance(app.dao2.HashCodeBalloonStore.class);
    app.dao2.InspectorDaoContract inspectorDaoContract = targetScope.getInstance(app.dao2.InspectorDaoContract.class);
    app.dao2.LocationProvider locationProvider = targetScope.getInstance(app.dao2.LocationProvider.class);
    app.dao2.HistoryLoadDaoContract historyLoadDaoContract = targetScope.getInstance(app.dao2.HistoryLoadDaoContract.class);
    uz.ssd.egaz.presentation.global.ErrorHandler errorHandler = targetScope.getInstance(uz.ssd.egaz.presentation.global.ErrorHandler.class);
    navigation.ScreenRouter router = targetScope.getInstance(navigation.ScreenRouter.class);
    uz.ssd.egaz.model.interactor.BalloonRGSInteractor balloonRGSInteractor = targetScope.getInstance(uz.ssd.egaz.model.interactor.BalloonRGSInteractor.class);
    // The stores come first, then error handling, routing and the interactor, which differs from
    // the balloon sale and return presenters, where the interactor leads.
    return new uz.ssd.egaz.presentation.rgs.db.ListAddNewBalloonPresenter(hashCodeBalloonStore, inspectorDaoContract, locationProvider, historyLoadDaoContract, errorHandler, router, balloonRGSInteractor);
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
