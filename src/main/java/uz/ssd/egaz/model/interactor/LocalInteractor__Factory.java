/*
 * Creates LocalInteractor for Toothpick, fetching InspectorDaoContract, SdkLogDaoContract,
 * ApiService, Prefs, RpcTools, an Android Context, Moshi and DispatcherProvider from the
 * requesting scope in constructor order.
 */
package uz.ssd.egaz.model.interactor;

import android.content.Context;

import app.balloon.gns.SdkLogDaoContract;
import app.dao2.InspectorDaoContract;
import com.squareup.moshi.Moshi;
import app.locale.DispatcherProvider;
import app.tls.ApiService;

import toothpick.Factory;
import toothpick.Scope;

import uz.ssd.egaz.model.data.storage.Prefs;
import uz.ssd.egaz.util.RpcTools;

public final class LocalInteractor__Factory implements Factory<LocalInteractor> {
   @Override
   public LocalInteractor createInstance(Scope scope) {
      Scope targetScope = this.getTargetScope(scope);
      // Context is resolved like any other class key, so the scope must have an Android Context
      // bound. Which Context arrives depends entirely on that binding.
      return new LocalInteractor(targetScope.getInstance(InspectorDaoContract.class), targetScope.getInstance(SdkLogDaoContract.class), targetScope.getInstance(ApiService.class), targetScope.getInstance(Prefs.class), targetScope.getInstance(RpcTools.class), targetScope.getInstance(Context.class), targetScope.getInstance(Moshi.class), targetScope.getInstance(DispatcherProvider.class));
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
      // Because no flag is set, ProfileInteractor and any other consumer each receive a separate
      // LocalInteractor unless the scope binds one.
      return false;
   }
}
