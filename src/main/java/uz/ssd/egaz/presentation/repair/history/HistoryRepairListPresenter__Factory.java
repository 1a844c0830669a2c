/*
 * Builds a HistoryRepairListPresenter for Toothpick by resolving a HistoryInteractor, an
 * ErrorHandler and a ScreenRouter from the scope it is given. It passes them to the constructor in
 * that order. getTargetScope hands back the same scope, and every annotation flag reports false,
 * so Toothpick treats the presenter as unscoped.
 */
package uz.ssd.egaz.presentation.repair.history;

public final class HistoryRepairListPresenter__Factory implements toothpick.Factory<uz.ssd.egaz.presentation.repair.history.HistoryRepairListPresenter> {
  
  
  @Override
  public uz.ssd.egaz.presentation.repair.history.HistoryRepairListPresenter createInstance(toothpick.Scope scope) {
    // Lookups go to the scope returned here, which is the caller's own scope.
    toothpick.Scope targetScope = getTargetScope(scope);
    uz.ssd.egaz.model.interactor.HistoryInteractor historyInteractor = targetScope.getInstance(uz.ssd.egaz.model.interactor.HistoryInteractor.class);
    uz.ssd.egaz.presentation.global.ErrorHandler errorHandler = targetScope.getInstance(uz.ssd.egaz.presentation.global.ErrorHandler.class);
    navigation.ScreenRouter router = targetScope.getInstance(navigation.ScreenRouter.class);
    return new uz.ssd.egaz.presentation.repair.history.HistoryRepairListPresenter(historyInteractor, errorHandler, router);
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
