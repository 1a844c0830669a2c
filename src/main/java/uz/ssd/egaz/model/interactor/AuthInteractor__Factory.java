/*
 * Builds an AuthInteractor for Toothpick by pulling its four collaborators, ApiService,
 * DispatcherProvider, ResourceManager and Prefs, from the requesting scope and passing them to the
 * constructor. Every annotation flag is false, so the instance is neither scoped nor cached.
 */
package uz.ssd.egaz.model.interactor;

import app.locale.DispatcherProvider;
import app.tls.ApiService;

import toothpick.Factory;
import toothpick.Scope;

import uz.ssd.egaz.model.data.storage.Prefs;
import uz.ssd.egaz.model.system.ResourceManager;

public final class AuthInteractor__Factory implements Factory<AuthInteractor> {
   @Override
   public AuthInteractor createInstance(Scope scope) {
      Scope targetScope = this.getTargetScope(scope);
      // Arguments are resolved left to right in constructor order, and if any lookup throws, the
      // constructor never runs.
      return new AuthInteractor(targetScope.getInstance(ApiService.class), targetScope.getInstance(DispatcherProvider.class), targetScope.getInstance(ResourceManager.class), targetScope.getInstance(Prefs.class));
   }

   @Override
   public Scope getTargetScope(Scope scope) {
      return scope;
   }

   @Override
   public boolean hasProvidesReleasableAnnotation() {
      return false;
   }

   @Override
   public boolean hasProvidesSingletonAnnotation() {
      return false;
   }

   @Override
   public boolean hasReleasableAnnotation() {
      return false;
   }

   @Override
   public boolean hasScopeAnnotation() {
      return false;
   }

   @Override
   public boolean hasSingletonAnnotation() {
      return false;
   }
}
