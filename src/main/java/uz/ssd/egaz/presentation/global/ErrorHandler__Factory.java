package uz.ssd.egaz.presentation.global;

import qf.a_2;
import qf.e;

@SuppressWarnings("unchecked")
public final class ErrorHandler__Factory implements a_2<ErrorHandler> {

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
  public ErrorHandler createInstance(e scope){
    final e targetScope = getTargetScope(scope);

    // Depends only on ResourceManager, whose own factory needs a Context. A new ErrorHandler is
    // built on every call.
    return new ErrorHandler(targetScope.a(uz.ssd.egaz.model.system.ResourceManager.class));
  }
}
