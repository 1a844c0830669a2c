/*
 * Toothpick factory that builds an OkHttpClientWithErrorHandlerProvider around whatever
 * OkHttpClient the requesting scope resolves.
 */
package uz.ssd.egaz.di.provider.server;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Toothpick factory for OkHttpClientWithErrorHandlerProvider: wraps the plain client.
 */
@SuppressWarnings("unchecked")
public final class OkHttpClientWithErrorHandlerProvider__Factory implements Factory<OkHttpClientWithErrorHandlerProvider> {

  /**
   * Every flag is false, so Toothpick keeps no instance of this provider.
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
  public OkHttpClientWithErrorHandlerProvider createInstance(Scope scope){
    final Scope targetScope = getTargetScope(scope);
    // The client is requested without a qualifier, the same key ApiProvider__Factory asks for, so
    // both resolve the same unnamed OkHttpClient binding in a given scope.
    return new OkHttpClientWithErrorHandlerProvider(targetScope.getInstance(okhttp3.OkHttpClient.class));
  }
}
