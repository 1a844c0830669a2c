/*
 * Builds ListInteractor for Toothpick from HistoryRgsListDao, InspectorDaoContract, ApiService,
 * DispatcherProvider, ResourceManager, Prefs and RpcTools, all fetched from the scope that
 * requests it.
 */
package uz.ssd.egaz.model.interactor;

import app.dao2.HistoryRgsListDao;
import app.dao2.InspectorDaoContract;
import app.locale.DispatcherProvider;
import app.tls.ApiService;

import toothpick.Factory;
import toothpick.Scope;

import uz.ssd.egaz.model.data.storage.Prefs;
import uz.ssd.egaz.model.system.ResourceManager;
import uz.ssd.egaz.util.RpcTools;

public final class ListInteractor__Factory implements Factory<ListInteractor> {
   @Override
   public ListInteractor createInstance(Scope scope) {
      Scope targetScope = this.getTargetScope(scope);
      // HistoryInteractor__Factory also asks the scope for a ListInteractor, so that path runs
      // this method too unless the scope binds ListInteractor another way. Keep these arguments in
      // step with the ListInteractor constructor.
      return new ListInteractor(targetScope.getInstance(HistoryRgsListDao.class), targetScope.getInstance(InspectorDaoContract.class), targetScope.getInstance(ApiService.class), targetScope.getInstance(DispatcherProvider.class), targetScope.getInstance(ResourceManager.class), targetScope.getInstance(Prefs.class), targetScope.getInstance(RpcTools.class));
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
