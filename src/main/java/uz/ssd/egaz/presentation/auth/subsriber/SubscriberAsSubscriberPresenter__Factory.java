package uz.ssd.egaz.presentation.auth.subsriber;

import qf.a_2;
import qf.e;

@SuppressWarnings("unchecked")
public final class SubscriberAsSubscriberPresenter__Factory implements a_2<SubscriberAsSubscriberPresenter> {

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
  public SubscriberAsSubscriberPresenter createInstance(e scope){
    final e targetScope = getTargetScope(scope);

    // SignUpInteractor, ErrorHandler and hg.a_2 are looked up left to right. Each class differs
    // from the others, so a reordered argument fails to compile rather than passing a wrong value.
    return new SubscriberAsSubscriberPresenter(targetScope.a(uz.ssd.egaz.model.interactor.SignUpInteractor.class),
        targetScope.a(uz.ssd.egaz.presentation.global.ErrorHandler.class),
        targetScope.a(hg.a_2.class));
  }
}
