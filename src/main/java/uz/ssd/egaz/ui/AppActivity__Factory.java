/*
 * Creates an AppActivity for Toothpick through its no-argument constructor. It then fills the
 * activity's injected fields through AppActivity__MemberInjector, using the same scope.
 */
package uz.ssd.egaz.ui;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class AppActivity__Factory implements Factory<AppActivity> {

  /**
   * One injector instance is held per factory and reused for every activity this factory creates.
   */
  private MemberInjector<AppActivity> memberInjector = new AppActivity__MemberInjector();

  @Override public AppActivity createInstance(Scope scope) {
    Scope toScope = getTargetScope(scope);
    AppActivity appActivity = new AppActivity();
    // Fields are set only after construction, so they are still unset while the constructor runs.
    memberInjector.inject(appActivity, toScope);
    return appActivity;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
