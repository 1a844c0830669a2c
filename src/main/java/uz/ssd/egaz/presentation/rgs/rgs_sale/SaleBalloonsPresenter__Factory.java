/*
 * Builds a SaleBalloonsPresenter for Toothpick from the caller's scope. Nine dependencies are
 * resolved by class and two Strings by name, and all eleven are passed to the constructor in the
 * order fetched. The lookups match ReturnBalloonsPresenter's, with a SystemMessageSender inserted
 * before Prefs and a second named String at the end. The annotation flags all return false.
 */
package uz.ssd.egaz.presentation.rgs.rgs_sale;

public final class SaleBalloonsPresenter__Factory implements toothpick.Factory<uz.ssd.egaz.presentation.rgs.rgs_sale.SaleBalloonsPresenter> {
  
  
  @Override
  public uz.ssd.egaz.presentation.rgs.rgs_sale.SaleBalloonsPresenter createInstance(toothpick.Scope scope) {
    // Every lookup below is made against this scope.
    toothpick.Scope targetScope = getTargetScope(scope);
    uz.ssd.egaz.model.interactor.BalloonRGSInteractor balloonRGSInteractor = targetScope.getInstance(uz.ssd.egaz.model.interactor.BalloonRGSInteractor.class);
    uz.ssd.egaz.model.interactor.DictionaryInteractor dictionaryInteractor = targetScope.getInstance(uz.ssd.egaz.model.interactor.DictionaryInteractor.class);
    uz.ssd.egaz.model.interactor.LocalInteractor localInteractor = targetScope.getInstance(uz.ssd.egaz.model.interactor.LocalInteractor.class);
    uz.ssd.egaz.presentation.global.ErrorHandler errorHandler = targetScope.getInstance(uz.ssd.egaz.presentation.global.ErrorHandler.class);
    uz.ssd.egaz.model.system.ResourceManager resourceManager = targetScope.getInstance(uz.ssd.egaz.model.system.ResourceManager.class);
    navigation.ScreenRouter router = targetScope.getInstance(navigation.ScreenRouter.class);
    forms.ResultPublisher resultPublisher = targetScope.getInstance(forms.ResultPublisher.class);
    messages.SystemMessageSender systemMessageSender = targetScope.getInstance(messages.SystemMessageSender.class);
    uz.ssd.egaz.model.data.storage.Prefs pref = targetScope.getInstance(uz.ssd.egaz.model.data.storage.Prefs.class);
    // Both Strings share one type, so only the names "wf.SubscriberId" and
    // "wf.SubscriberRelationId" keep them apart in the scope.
    java.lang.String namedValue = (java.lang.String)targetScope.getInstance(java.lang.String.class, "wf.SubscriberId");
    java.lang.String gosNumber = (java.lang.String)targetScope.getInstance(java.lang.String.class, "wf.SubscriberRelationId");
    // namedValue and gosNumber are both String, so swapping them here would still compile and
    // silently hand each value to the other parameter. Keep them in this order, matching the names
    // they were looked up with.
    return new uz.ssd.egaz.presentation.rgs.rgs_sale.SaleBalloonsPresenter(balloonRGSInteractor, dictionaryInteractor, localInteractor, errorHandler, resourceManager, router, resultPublisher, systemMessageSender, pref, namedValue, gosNumber);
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
