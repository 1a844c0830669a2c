package uz.ssd.egaz.presentation.gns;

import qf.a_2;
import qf.e;

@SuppressWarnings("unchecked")
public final class WelbeRelBalloonPresenter__Factory implements a_2<WelbeRelBalloonPresenter> {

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
  public WelbeRelBalloonPresenter createInstance(e scope){
    final e targetScope = getTargetScope(scope);

    // Takes the same ErrorHandler and hg.a_2 dependencies as LoginPresenter, but pairs them with
    // DictionaryInteractor. Lookups run left to right in constructor parameter order.
    return new WelbeRelBalloonPresenter(targetScope.a(uz.ssd.egaz.model.interactor.DictionaryInteractor.class),
        targetScope.a(uz.ssd.egaz.presentation.global.ErrorHandler.class),
        targetScope.a(hg.a_2.class));
  }
}
