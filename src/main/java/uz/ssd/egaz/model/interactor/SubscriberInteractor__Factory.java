/*
 * Builds SubscriberInteractor for Toothpick from BalloonInfoDaoContract, a HistoryInteractor,
 * HistoryLoadDaoContract, ApiService, DispatcherProvider, Moshi, RpcTools and Prefs, all resolved
 * in the caller's scope.
 */
package uz.ssd.egaz.model.interactor;

import app.dao2.BalloonInfoDaoContract;
import app.dao2.HistoryLoadDaoContract;
import com.squareup.moshi.Moshi;
import app.locale.DispatcherProvider;
import app.tls.ApiService;

import toothpick.Factory;
import toothpick.Scope;

import uz.ssd.egaz.model.data.storage.Prefs;
import uz.ssd.egaz.util.RpcTools;

public final class SubscriberInteractor__Factory implements Factory<SubscriberInteractor> {
   @Override
   public SubscriberInteractor createInstance(Scope scope) {
      Scope targetScope = this.getTargetScope(scope);
      // Requesting HistoryInteractor starts a nested chain, because HistoryInteractor in turn asks
      // for ListInteractor. Unless the scope binds either one, a single SubscriberInteractor
      // request builds fresh instances at both levels before this constructor runs.
      return new SubscriberInteractor(targetScope.getInstance(BalloonInfoDaoContract.class), targetScope.getInstance(HistoryInteractor.class), targetScope.getInstance(HistoryLoadDaoContract.class), targetScope.getInstance(ApiService.class), targetScope.getInstance(DispatcherProvider.class), targetScope.getInstance(Moshi.class), targetScope.getInstance(RpcTools.class), targetScope.getInstance(Prefs.class));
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
