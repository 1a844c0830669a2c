package uz.ssd.egaz.model.system;

import qf.a_2;
import qf.e;

/**
 * Builds a new NetworkManager on every call, and its only dependency is android.content.Context.
 * All five flag methods return false.
 */
@SuppressWarnings("unchecked")
public final class NetworkManager__Factory implements a_2<NetworkManager> {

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
  public NetworkManager createInstance(e scope){
    // getTargetScope returns its argument unchanged, so the lookup uses the same object the caller
    // passed.
    final e targetScope = getTargetScope(scope);

    return new NetworkManager(targetScope.a( android.content.Context.class));
  }
}
