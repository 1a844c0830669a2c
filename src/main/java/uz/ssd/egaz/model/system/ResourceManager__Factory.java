/*
 * Supplies Toothpick with ResourceManager objects, each built from the Context bound in the
 * caller's scope. Every annotation query answers false, so nothing here asks Toothpick to hold on
 * to the result.
 */
package uz.ssd.egaz.model.system;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class ResourceManager__Factory implements Factory<ResourceManager> {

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
  public ResourceManager createInstance(Scope scope){
    final Scope targetScope = getTargetScope(scope);

    // A Context binding must be reachable from this scope or one of its parents for this lookup to
    // succeed.
    return new ResourceManager(targetScope.getInstance( android.content.Context.class));
  }
}
