/*
 * Builds a ReturnBalloonsPresenter for Toothpick from the caller's scope. It fetches three
 * interactors, an ErrorHandler, a ResourceManager, a ScreenRouter, a ResultPublisher and Prefs by
 * class, plus one String looked up by name, and passes them to the constructor in lookup order.
 * getTargetScope returns its argument and the flag methods return false, so no scoping or
 * singleton behaviour is requested.
 */
package uz.ssd.egaz.presentation.rgs.rgs_sale;

public final class ReturnBalloonsPresenter__Factory implements toothpick.Factory<uz.ssd.egaz.presentation.rgs.rgs_sale.ReturnBalloonsPresenter> {
  
  
  @Override
  public uz.ssd.egaz.presentation.rgs.rgs_sale.ReturnBalloonsPresenter createInstance(toothpick.Scope scope) {
    toothpick.Scope targetScope = getTargetScope(scope);
    uz.ssd.egaz.model.interactor.BalloonRGSInteractor balloonRGSInteractor = targetScope.getInstance(uz.ssd.egaz.model.interactor.BalloonRGSInteractor.class);
    uz.ssd.egaz.model.interactor.DictionaryInteractor dictionaryInteractor = targetScope.getInstance(uz.ssd.egaz.model.interactor.DictionaryInteractor.class);
    uz.ssd.egaz.model.interactor.LocalInteractor localInteractor = targetScope.getInstance(uz.ssd.egaz.model.interactor.LocalInteractor.class);
    uz.ssd.egaz.presentation.global.ErrorHandler errorHandler = targetScope.getInstance(uz.ssd.egaz.presentation.global.ErrorHandler.class);
    uz.ssd.egaz.model.system.ResourceManager resourceManager = targetScope.getInstance(uz.ssd.egaz.model.system.ResourceManager.class);
    navigation.ScreenRouter router = targetScope.getInstance(navigation.ScreenRouter.class);
    forms.ResultPublisher resultPublisher = targetScope.getInstance(forms.ResultPublisher.class);
    uz.ssd.egaz.model.data.storage.Prefs pref = targetScope.getInstance(uz.ssd.egaz.model.data.storage.Prefs.class);
    // String is too general to resolve by type alone, so this lookup adds the name
    // "wf.SubscriberId". The value bound under exactly that name becomes the constructor's final
    // argument.
    String tracker = targetScope.getInstance(String.class, "wf.SubscriberId");
    // Unlike SaleBalloonsPresenter, this constructor takes no SystemMessageSender and only one
    // named String.
    return new uz.ssd.egaz.presentation.rgs.rgs_sale.ReturnBalloonsPresenter(balloonRGSInteractor, dictionaryInteractor, localInteractor, errorHandler, resourceManager, router, resultPublisher, pref, tracker);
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
