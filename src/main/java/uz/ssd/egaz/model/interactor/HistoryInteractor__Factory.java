/*
 * Supplies HistoryInteractor instances to Toothpick by resolving two listeners, HistoryRgsListDao,
 * a ListInteractor and the ApiService, DispatcherProvider, Prefs and RpcTools bindings from the
 * asking scope.
 */
package uz.ssd.egaz.model.interactor;

import app.balloon.gns.AcceptedHistoryListener;
import app.balloon.gns.LoadListListener;
import app.dao2.HistoryRgsListDao;
import app.locale.DispatcherProvider;
import app.tls.ApiService;

import toothpick.Factory;
import toothpick.Scope;

import uz.ssd.egaz.model.data.storage.Prefs;
import uz.ssd.egaz.util.RpcTools;

public final class HistoryInteractor__Factory implements Factory<HistoryInteractor> {
   @Override
   public HistoryInteractor createInstance(Scope scope) {
      Scope targetScope = this.getTargetScope(scope);
      // Resolving ListInteractor here also builds one from its own dependencies unless the scope
      // already binds it. Its factory caches nothing, so each HistoryInteractor can end up with
      // its own ListInteractor.
      return new HistoryInteractor(targetScope.getInstance(LoadListListener.class), targetScope.getInstance(AcceptedHistoryListener.class), targetScope.getInstance(HistoryRgsListDao.class), targetScope.getInstance(ListInteractor.class), targetScope.getInstance(ApiService.class), targetScope.getInstance(DispatcherProvider.class), targetScope.getInstance(Prefs.class), targetScope.getInstance(RpcTools.class));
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
