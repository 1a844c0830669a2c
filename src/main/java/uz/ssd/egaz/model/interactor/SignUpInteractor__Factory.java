/*
 * Provides SignUpInteractor to Toothpick by resolving ApiService, DispatcherProvider, Prefs and
 * RpcTools from the scope that asks and passing them to the constructor in that order.
 */
package uz.ssd.egaz.model.interactor;

import app.locale.DispatcherProvider;
import app.tls.ApiService;

import toothpick.Factory;
import toothpick.Scope;

import uz.ssd.egaz.model.data.storage.Prefs;
import uz.ssd.egaz.util.RpcTools;

public final class SignUpInteractor__Factory implements Factory<SignUpInteractor> {
   @Override
   public SignUpInteractor createInstance(Scope scope) {
      Scope targetScope = this.getTargetScope(scope);
      // All four arguments must be resolvable in this scope or its parents, and the first failing
      // lookup stops construction.
      return new SignUpInteractor(targetScope.getInstance(ApiService.class), targetScope.getInstance(DispatcherProvider.class), targetScope.getInstance(Prefs.class), targetScope.getInstance(RpcTools.class));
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
      // No caching flag is set, so repeated requests give distinct SignUpInteractor objects.
      return false;
   }
}
