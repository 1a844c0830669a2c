/*
 * Supplies Toothpick with BalloonGNSInteractor instances by resolving three caches, an
 * SDKLogInteractor, the API service, dispatchers, Prefs and RpcTools from the asking scope. Each
 * false flag leaves the object unscoped and uncached, so every request yields a new one.
 */
package uz.ssd.egaz.model.interactor;

import app.balloon.gns.IndexedCache;
import app.balloon.gns.KeyedCache;
import app.balloon.gns.TimestampCache;
import app.locale.DispatcherProvider;
import app.tls.ApiService;

import toothpick.Factory;
import toothpick.Scope;

import uz.ssd.egaz.model.data.storage.Prefs;
import uz.ssd.egaz.util.RpcTools;

public final class BalloonGNSInteractor__Factory implements Factory<BalloonGNSInteractor> {
   @Override
   public BalloonGNSInteractor createInstance(Scope scope) {
      Scope targetScope = this.getTargetScope(scope);
      // SDKLogInteractor is an interactor itself and is looked up through the same scope, so its
      // own dependencies must also be resolvable there for this call to succeed.
      return new BalloonGNSInteractor(targetScope.getInstance(IndexedCache.class), targetScope.getInstance(TimestampCache.class), targetScope.getInstance(KeyedCache.class), targetScope.getInstance(SDKLogInteractor.class), targetScope.getInstance(ApiService.class), targetScope.getInstance(DispatcherProvider.class), targetScope.getInstance(Prefs.class), targetScope.getInstance(RpcTools.class));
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
