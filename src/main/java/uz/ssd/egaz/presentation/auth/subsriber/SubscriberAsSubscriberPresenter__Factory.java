package uz.ssd.egaz.presentation.auth.subsriber;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class SubscriberAsSubscriberPresenter__Factory implements Factory<SubscriberAsSubscriberPresenter> {

  @Override
  public boolean hasSingletonAnnotation(){
    return false;
  }

  @Override
  public boolean hasScopeAnnotation(){
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation(){
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation(){
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation(){
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope){
    return scope;
  }

  @Override
  public SubscriberAsSubscriberPresenter createInstance(Scope scope){
    final Scope targetScope = getTargetScope(scope);

    // SignUpInteractor, ErrorHandler and ScreenRouter are looked up left to right. Each class differs
    // from the others, so a reordered argument fails to compile rather than passing a wrong value.
    return new SubscriberAsSubscriberPresenter(targetScope.getInstance(uz.ssd.egaz.model.interactor.SignUpInteractor.class),
        targetScope.getInstance(uz.ssd.egaz.presentation.global.ErrorHandler.class),
        targetScope.getInstance(navigation.ScreenRouter.class));
  }
}
