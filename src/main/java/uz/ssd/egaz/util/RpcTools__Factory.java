/*
 * Lets Toothpick build RpcTools by fetching an AuthHolder and a HashUtils from the scope it is
 * asked from. Every annotation check answers false, so nothing declares RpcTools as a singleton,
 * scoped or releasable.
 */
package uz.ssd.egaz.util;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Toothpick factory for RpcTools: the key holder and HashUtils.
 */
@SuppressWarnings("unchecked")
public final class RpcTools__Factory implements Factory<RpcTools> {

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
    // The asking scope is used as is. AuthHolder and HashUtils must therefore be reachable from
    // it.
    return scope;
  }

  @Override
  public RpcTools createInstance(Scope scope){
    final Scope targetScope = getTargetScope(scope);
    return new RpcTools(targetScope.getInstance(uz.ssd.egaz.entity.app.session.AuthHolder.class),
        targetScope.getInstance(app.ui.HashUtils.class));
  }
}
