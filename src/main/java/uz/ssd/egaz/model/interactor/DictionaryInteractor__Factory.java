/*
 * Provides DictionaryInteractor instances to Toothpick. It gathers ReserveCalculator,
 * RegionLookup, DictionaryLoader and DictionarySource, plus the shared ApiService,
 * DispatcherProvider, Prefs and RpcTools, from the requesting scope.
 */
package uz.ssd.egaz.model.interactor;

import app.dao.DictionarySource;
import app.dao.DictionaryLoader;
import app.dao.RegionLookup;
import app.dao.ReserveCalculator;
import app.locale.DispatcherProvider;
import app.tls.ApiService;

import toothpick.Factory;
import toothpick.Scope;

import uz.ssd.egaz.model.data.storage.Prefs;
import uz.ssd.egaz.util.RpcTools;

public final class DictionaryInteractor__Factory implements Factory<DictionaryInteractor> {
   @Override
   public DictionaryInteractor createInstance(Scope scope) {
      // Lookups go through getTargetScope, which here hands back the scope passed in, so
      // resolution happens in the caller's scope.
      Scope targetScope = this.getTargetScope(scope);
      return new DictionaryInteractor(targetScope.getInstance(ReserveCalculator.class), targetScope.getInstance(RegionLookup.class), targetScope.getInstance(DictionaryLoader.class), targetScope.getInstance(DictionarySource.class), targetScope.getInstance(ApiService.class), targetScope.getInstance(DispatcherProvider.class), targetScope.getInstance(Prefs.class), targetScope.getInstance(RpcTools.class));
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
      // With hasScopeAnnotation false, Toothpick does not tie the instance to a particular scope.
      // With hasSingletonAnnotation also false, it builds a new one on every getInstance call.
      return false;
   }

   @Override
   public boolean hasSingletonAnnotation() {
      return false;
   }
}
