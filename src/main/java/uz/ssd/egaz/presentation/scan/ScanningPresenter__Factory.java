/*
 * Creates a ScanningPresenter for Toothpick using the scope passed to createInstance. From that
 * scope it resolves a LocalInteractor, a SubscriberInteractor, a SystemMessageSender, a
 * ScreenRouter, a ResourceManager and a ResultPublisher, all by class. getTargetScope returns that
 * scope as is, and with every annotation flag false, Toothpick is told nothing about scoping,
 * singletons or release.
 */
package uz.ssd.egaz.presentation.scan;

public final class ScanningPresenter__Factory implements toothpick.Factory<uz.ssd.egaz.presentation.scan.ScanningPresenter> {
  
  
  @Override
  public uz.ssd.egaz.presentation.scan.ScanningPresenter createInstance(toothpick.Scope scope) {
    toothpick.Scope targetScope = getTargetScope(scope);
    uz.ssd.egaz.model.interactor.LocalInteractor localInteractor = targetScope.getInstance(uz.ssd.egaz.model.interactor.LocalInteractor.class);
    uz.ssd.egaz.model.interactor.SubscriberInteractor subscriberInteractor = targetScope.getInstance(uz.ssd.egaz.model.interactor.SubscriberInteractor.class);
    messages.SystemMessageSender systemMessageSender = targetScope.getInstance(messages.SystemMessageSender.class);
    navigation.ScreenRouter router = targetScope.getInstance(navigation.ScreenRouter.class);
    uz.ssd.egaz.model.system.ResourceManager resourceManager = targetScope.getInstance(uz.ssd.egaz.model.system.ResourceManager.class);
    forms.ResultPublisher resultPublisher = targetScope.getInstance(forms.ResultPublisher.class);
    // Each of the six argument types is distinct, so an order mismatch with the constructor fails
    // at compile time rather than misrouting a value.
    return new uz.ssd.egaz.presentation.scan.ScanningPresenter(localInteractor, subscriberInteractor, systemMessageSender, router, resourceManager, resultPublisher);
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
