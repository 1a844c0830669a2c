/*
 * Lets Toothpick build BalloonRepairInteractor by fetching ApiService, DispatcherProvider,
 * NetworkManager, Prefs, a Moshi instance and RpcTools from the caller's scope and handing them to
 * the constructor in that order.
 */
package uz.ssd.egaz.model.interactor;

import com.squareup.moshi.Moshi;
import app.locale.DispatcherProvider;
import app.tls.ApiService;

import toothpick.Factory;
import toothpick.Scope;

import uz.ssd.egaz.model.data.storage.Prefs;
import uz.ssd.egaz.model.system.NetworkManager;
import uz.ssd.egaz.util.RpcTools;

public final class BalloonRepairInteractor__Factory implements Factory<BalloonRepairInteractor> {
   @Override
   public BalloonRepairInteractor createInstance(Scope scope) {
      Scope targetScope = this.getTargetScope(scope);
      // Moshi must be available as a binding in this scope or one of its parents, like the other
      // five arguments.
      return new BalloonRepairInteractor(targetScope.getInstance(ApiService.class), targetScope.getInstance(DispatcherProvider.class), targetScope.getInstance(NetworkManager.class), targetScope.getInstance(Prefs.class), targetScope.getInstance(Moshi.class), targetScope.getInstance(RpcTools.class));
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
      // All five flags are false, so nothing is cached and each injection gets its own
      // BalloonRepairInteractor.
      return false;
   }
}
