/*
 * Lets Toothpick build ProfileInteractor from ApiService, DispatcherProvider, a LocalInteractor,
 * RpcTools, AppDatabase and Prefs taken from the requesting scope.
 */
package uz.ssd.egaz.model.interactor;

import app.locale.DispatcherProvider;
import app.tls.ApiService;

import toothpick.Factory;
import toothpick.Scope;

import uz.ssd.egaz.model.data.database.AppDatabase;
import uz.ssd.egaz.model.data.storage.Prefs;
import uz.ssd.egaz.util.RpcTools;

public final class ProfileInteractor__Factory implements Factory<ProfileInteractor> {
   @Override
   public ProfileInteractor createInstance(Scope scope) {
      Scope targetScope = this.getTargetScope(scope);
      // Asking the scope for LocalInteractor triggers its own construction with eight dependencies
      // unless the scope already binds one. A ProfileInteractor request therefore fails if any of
      // those eight is missing.
      return new ProfileInteractor(targetScope.getInstance(ApiService.class), targetScope.getInstance(DispatcherProvider.class), targetScope.getInstance(LocalInteractor.class), targetScope.getInstance(RpcTools.class), targetScope.getInstance(AppDatabase.class), targetScope.getInstance(Prefs.class));
   }

   @Override
   public Scope getTargetScope(Scope scope) {
      // The same scope comes in and goes out, so nothing is redirected to another scope.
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
