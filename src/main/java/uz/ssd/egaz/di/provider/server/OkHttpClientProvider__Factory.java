/*
 * Toothpick factory for OkHttpClientProvider: each call resolves AuthHolder, Context, HashUtils
 * and Prefs from the requesting scope and passes them in that constructor order.
 */
package uz.ssd.egaz.di.provider.server;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Toothpick factory for OkHttpClientProvider: key holder, Context, HashUtils and Prefs.
 */
@SuppressWarnings("unchecked")
public final class OkHttpClientProvider__Factory implements Factory<OkHttpClientProvider> {

  /**
   * There are no scope, singleton or releasable flags, so Toothpick caches nothing between
   * injections.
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
  public OkHttpClientProvider createInstance(Scope scope){
    final Scope targetScope = getTargetScope(scope);
    // When Prefs comes from Prefs__Factory, resolving it in turn needs Context and Moshi in this
    // scope.
    return new OkHttpClientProvider(targetScope.getInstance(uz.ssd.egaz.entity.app.session.AuthHolder.class),
        targetScope.getInstance(android.content.Context.class),
        targetScope.getInstance(app.ui.HashUtils.class),
        targetScope.getInstance(uz.ssd.egaz.model.data.storage.Prefs.class));
  }
}
