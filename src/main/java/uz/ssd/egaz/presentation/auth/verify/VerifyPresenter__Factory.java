package uz.ssd.egaz.presentation.auth.verify;

import qf.a_2;
import qf.e;

@SuppressWarnings("unchecked")
public final class VerifyPresenter__Factory implements a_2<VerifyPresenter> {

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
  public VerifyPresenter createInstance(e scope){
    final e targetScope = getTargetScope(scope);

    // The last two arguments are both Strings fetched by name, so swapping "wf.g" and "wf.l" would
    // still compile but give each parameter the other's value. The casts throw ClassCastException
    // for a non-String value.
    return new VerifyPresenter(targetScope.a(hg.a_2.class),
        targetScope.a(uz.ssd.egaz.model.interactor.SignUpInteractor.class),
        targetScope.a(uz.ssd.egaz.model.system.ResourceManager.class),
        targetScope.a(uz.ssd.egaz.presentation.global.ErrorHandler.class),
        targetScope.a(uz.ssd.egaz.model.data.storage.Prefs.class),
        (String) targetScope.c("wf.g", java.lang.String.class),
        (String) targetScope.c("wf.l", java.lang.String.class));
  }
}
