package uz.ssd.egaz.presentation.auth;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class LoginPresenter__Factory implements Factory<LoginPresenter> {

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
  public LoginPresenter createInstance(Scope scope){
    final Scope targetScope = getTargetScope(scope);

    // A new LoginPresenter is built on every call. AuthInteractor, ErrorHandler and ScreenRouter are
    // looked up left to right, in the constructor's parameter order.
    return new LoginPresenter(targetScope.getInstance(uz.ssd.egaz.model.interactor.AuthInteractor.class),
        targetScope.getInstance(uz.ssd.egaz.presentation.global.ErrorHandler.class),
        targetScope.getInstance(navigation.ScreenRouter.class));
  }
}
