/*
 * Assembles a ListInfoPresenter for Toothpick. createInstance takes the caller's scope via
 * getTargetScope, resolves six dependencies by class (among them a ListInteractor, network and
 * resource managers, and Prefs), and passes them positionally to the constructor. The five
 * annotation methods return false, so Toothpick gets no scope or singleton hints from this
 * factory.
 */
package uz.ssd.egaz.presentation.rgs;

public final class ListInfoPresenter__Factory implements toothpick.Factory<uz.ssd.egaz.presentation.rgs.ListInfoPresenter> {
  
  
  @Override
  public uz.ssd.egaz.presentation.rgs.ListInfoPresenter createInstance(toothpick.Scope scope) {
    toothpick.Scope targetScope = getTargetScope(scope);
    uz.ssd.egaz.model.interactor.ListInteractor listInteractor = targetScope.getInstance(uz.ssd.egaz.model.interactor.ListInteractor.class);
    uz.ssd.egaz.presentation.global.ErrorHandler errorHandler = targetScope.getInstance(uz.ssd.egaz.presentation.global.ErrorHandler.class);
    navigation.ScreenRouter router = targetScope.getInstance(navigation.ScreenRouter.class);
    uz.ssd.egaz.model.system.ResourceManager resourceManager = targetScope.getInstance(uz.ssd.egaz.model.system.ResourceManager.class);
    uz.ssd.egaz.model.system.NetworkManager networkManager = targetScope.getInstance(uz.ssd.egaz.model.system.NetworkManager.class);
    uz.ssd.egaz.model.data.storage.Prefs pref = targetScope.getInstance(uz.ssd.egaz.model.data.storage.Prefs.class);
    // The argument order must match the constructor's parameter list; every type here differs, so
    // a mismatch fails to compile rather than silently swapping values.
    return new uz.ssd.egaz.presentation.rgs.ListInfoPresenter(listInteractor, errorHandler, router, resourceManager, networkManager, pref);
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
