/*
 * Creates BalloonRGSInteractor objects for Toothpick from twelve collaborators taken from the
 * requesting scope: mostly dao2 DAOs and providers, an SDKLogInteractor, ApiService,
 * DispatcherProvider, NetworkManager, Prefs and RpcTools.
 */
package uz.ssd.egaz.model.interactor;

import app.dao2.BalloonReturnDao;
import app.dao2.HashCodeBalloonStore;
import app.dao2.HistoryLoadDaoContract;
import app.dao2.HistoryRgsListDao;
import app.dao2.InspectorDaoContract;
import app.dao2.LocationProvider;
import app.locale.DispatcherProvider;
import app.tls.ApiService;

import toothpick.Factory;
import toothpick.Scope;

import uz.ssd.egaz.model.data.storage.Prefs;
import uz.ssd.egaz.model.system.NetworkManager;
import uz.ssd.egaz.util.RpcTools;

/**
 * No scope, singleton or releasable marker applies, so Toothpick keeps no copy and returns a fresh
 * instance per request.
 */
public final class BalloonRGSInteractor__Factory implements Factory<BalloonRGSInteractor> {
   @Override
   public BalloonRGSInteractor createInstance(Scope scope) {
      Scope targetScope = this.getTargetScope(scope);
      // Parameter order must match the BalloonRGSInteractor constructor exactly. All twelve
      // argument types are distinct, so a misordering fails to compile rather than silently
      // swapping values.
      return new BalloonRGSInteractor(targetScope.getInstance(LocationProvider.class), targetScope.getInstance(BalloonReturnDao.class), targetScope.getInstance(HistoryRgsListDao.class), targetScope.getInstance(InspectorDaoContract.class), targetScope.getInstance(SDKLogInteractor.class), targetScope.getInstance(HashCodeBalloonStore.class), targetScope.getInstance(HistoryLoadDaoContract.class), targetScope.getInstance(ApiService.class), targetScope.getInstance(DispatcherProvider.class), targetScope.getInstance(NetworkManager.class), targetScope.getInstance(Prefs.class), targetScope.getInstance(RpcTools.class));
   }

   @Override
   public Scope getTargetScope(Scope scope) {
      // Returning the incoming scope means dependencies come from whichever scope asked, including
      // bindings it sees through its parent scopes.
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
