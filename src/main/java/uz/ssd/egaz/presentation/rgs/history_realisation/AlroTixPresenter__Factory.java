/*
 * Creates an AlroTixPresenter for Toothpick from the scope handed to createInstance, resolving an
 * ErrorHandler, a ScreenRouter, Prefs, a ResultPublisher and a HistoryInteractor there.
 * getTargetScope returns its argument and every annotation flag is false. As a result the
 * instances come from the caller's scope, and nothing here asks Toothpick to cache the presenter.
 */
package uz.ssd.egaz.presentation.rgs.history_realisation;

/**
 * Supplies AlroTixPresenter with five dependencies. This constructor takes ErrorHandler
 * first and HistoryInteractor last, unlike the repair history presenter.
 */
public final class AlroTixPresenter__Factory implements toothpick.Factory<uz.ssd.egaz.presentation.rgs.history_realisation.AlroTixPresenter> {
  
  
  @Override
  public uz.ssd.egaz.presentation.rgs.history_realisation.AlroTixPresenter createInstance(toothpick.Scope scope) {
    // All five lookups below use this one scope.
    toothpick.Scope targetScope = getTargetScope(scope);
    uz.ssd.egaz.presentation.global.ErrorHandler errorHandler = targetScope.getInstance(uz.ssd.egaz.presentation.global.ErrorHandler.class);
    navigation.ScreenRouter router = targetScope.getInstance(navigation.ScreenRouter.class);
    uz.ssd.egaz.model.data.storage.Prefs pref = targetScope.getInstance(uz.ssd.egaz.model.data.storage.Prefs.class);
    // ResultPublisher is fetched by class from the same scope as the router and Prefs; which
    // instance arrives depends on how that scope binds it.
    forms.ResultPublisher resultPublisher = targetScope.getInstance(forms.ResultPublisher.class);
    uz.ssd.egaz.model.interactor.HistoryInteractor historyInteractor = targetScope.getInstance(uz.ssd.egaz.model.interactor.HistoryInteractor.class);
    return new uz.ssd.egaz.presentation.rgs.history_realisation.AlroTixPresenter(errorHandler, router, pref, resultPublisher, historyInteractor);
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
