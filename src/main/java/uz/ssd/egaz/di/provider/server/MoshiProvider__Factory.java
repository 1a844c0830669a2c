/*
 * Toothpick factory that builds a new MoshiProvider on every call without reading anything from
 * the scope.
 */
package uz.ssd.egaz.di.provider.server;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Toothpick factory for MoshiProvider: no dependencies.
 */
@SuppressWarnings("unchecked")
public final class MoshiProvider__Factory implements Factory<MoshiProvider> {

  /**
   * With these flags false, Toothpick ties the instance to no scope and releases nothing.
   */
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
  public MoshiProvider createInstance(Scope scope){
    final Scope targetScope = getTargetScope(scope);
    // The constructor takes no arguments, so the target scope has nothing to resolve here.
    return new MoshiProvider();
  }
}
