/*
 * Toothpick factory for ApiProvider that resolves its three constructor arguments from the
 * requesting scope, in constructor order, and builds a new instance on each call.
 */
package uz.ssd.egaz.di.provider.server;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Toothpick factory for ApiProvider: the client, Moshi and the endpoint named by EndpointQualifier.
 */
@SuppressWarnings("unchecked")
public final class ApiProvider__Factory implements Factory<ApiProvider> {

  /**
   * All five flags are false: there is no scope annotation, and Toothpick caches or releases
   * nothing.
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
  public ApiProvider createInstance(Scope scope){
    final Scope targetScope = getTargetScope(scope);
    // The endpoint String is looked up under the name "app.di.binding.EndpointQualifier", so the
    // binding must carry that exact qualifier name.
    return new ApiProvider(targetScope.getInstance(okhttp3.OkHttpClient.class),
        targetScope.getInstance(com.squareup.moshi.Moshi.class),
        targetScope.getInstance(String.class, "app.di.binding.EndpointQualifier"));
  }
}
