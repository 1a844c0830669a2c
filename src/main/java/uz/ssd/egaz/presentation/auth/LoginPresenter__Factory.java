package uz.ssd.egaz.presentation.auth;

import qf.a_2;
import qf.e;

@SuppressWarnings("unchecked")
public final class LoginPresenter__Factory implements a_2<LoginPresenter> {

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
  public e getTargetScope(e scope){
    return scope;
  }

  @Override
  public LoginPresenter createInstance(e scope){
    final e targetScope = getTargetScope(scope);

    // A new LoginPresenter is built on every call. AuthInteractor, ErrorHandler and hg.a_2 are
    // looked up left to right, in the constructor's parameter order.
    return new LoginPresenter(targetScope.a(uz.ssd.egaz.model.interactor.AuthInteractor.class),
        targetScope.a(uz.ssd.egaz.presentation.global.ErrorHandler.class),
        targetScope.a(hg.a_2.class));
  }
}
