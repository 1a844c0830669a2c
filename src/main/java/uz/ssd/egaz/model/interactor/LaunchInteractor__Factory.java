/*
 * Creates a LaunchInteractor for Toothpick from the Prefs binding found in the requesting scope,
 * its only dependency.
 */
package uz.ssd.egaz.model.interactor;

import toothpick.Factory;
import toothpick.Scope;

import uz.ssd.egaz.model.data.storage.Prefs;

public final class LaunchInteractor__Factory implements Factory<LaunchInteractor> {
   @Override
   public LaunchInteractor createInstance(Scope scope) {
      Scope targetScope = this.getTargetScope(scope);
      // If the scope cannot supply Prefs, getInstance fails and no LaunchInteractor is built.
      return new LaunchInteractor(targetScope.getInstance(Prefs.class));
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
      // With every flag false, each request produces a new instance.
      return false;
   }
}
