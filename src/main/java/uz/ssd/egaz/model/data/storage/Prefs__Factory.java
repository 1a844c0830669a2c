/*
 * Toothpick factory that creates Prefs from the requesting scope's Context and Moshi, a new object
 * per call.
 */
package uz.ssd.egaz.model.data.storage;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Toothpick factory for Prefs: Context and Moshi.
 */
@SuppressWarnings("unchecked")
public final class Prefs__Factory implements Factory<Prefs> {

  /**
   * No scoping or release flags are set, so Toothpick caches nothing this factory returns.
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
  public Prefs createInstance(Scope scope){
    final Scope targetScope = getTargetScope(scope);
    // Both arguments come from the requesting scope in constructor order: Context first, then
    // Moshi.
    return new Prefs(targetScope.getInstance(android.content.Context.class),
        targetScope.getInstance(com.squareup.moshi.Moshi.class));
  }
}
