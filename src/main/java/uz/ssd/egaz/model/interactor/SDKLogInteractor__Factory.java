/*
 * Creates SDKLogInteractor for Toothpick from an ErrorLogger and a DispatcherProvider resolved in
 * the requesting scope.
 */
package uz.ssd.egaz.model.interactor;

import app.dao.ErrorLogger;
import app.locale.DispatcherProvider;

import toothpick.Factory;
import toothpick.Scope;

public final class SDKLogInteractor__Factory implements Factory<SDKLogInteractor> {
   @Override
   public SDKLogInteractor createInstance(Scope scope) {
      Scope targetScope = this.getTargetScope(scope);
      // BalloonGNSInteractor__Factory and BalloonRGSInteractor__Factory both request
      // SDKLogInteractor. Since nothing here caches, each of them gets a separate instance unless
      // the scope binds one.
      return new SDKLogInteractor(targetScope.getInstance(ErrorLogger.class), targetScope.getInstance(DispatcherProvider.class));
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
