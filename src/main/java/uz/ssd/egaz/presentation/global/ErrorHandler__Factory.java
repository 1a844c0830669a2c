/*
 * Gives Toothpick a way to build an ErrorHandler. Its only dependency is a ResourceManager taken
 * from the caller's scope.
 */
package uz.ssd.egaz.presentation.global;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class ErrorHandler__Factory implements Factory<ErrorHandler> {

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

  /**
   * Every annotation query answers false and the scope is passed straight through, so each call
   * builds a fresh ErrorHandler with new.
   */
  @Override
  public ErrorHandler createInstance(Scope scope){
    final Scope targetScope = getTargetScope(scope);

    return new ErrorHandler(targetScope.getInstance(uz.ssd.egaz.model.system.ResourceManager.class));
  }
}
