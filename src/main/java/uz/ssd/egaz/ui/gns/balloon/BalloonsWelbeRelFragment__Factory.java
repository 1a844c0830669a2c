/*
 * Creates a BalloonsWelbeRelFragment for Toothpick. It constructs the fragment with no arguments,
 * then lets BalloonsWelbeRelFragment__MemberInjector set its fields from the requesting scope.
 */
package uz.ssd.egaz.ui.gns.balloon;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class BalloonsWelbeRelFragment__Factory implements Factory<BalloonsWelbeRelFragment> {

  /**
   * This injector is reused for each fragment the factory creates.
   */
  private MemberInjector<BalloonsWelbeRelFragment> memberInjector = new BalloonsWelbeRelFragment__MemberInjector();

  @Override public BalloonsWelbeRelFragment createInstance(Scope scope) {
    Scope toScope = getTargetScope(scope);
    BalloonsWelbeRelFragment balloonsWelbeRelFragment = new BalloonsWelbeRelFragment();
    // Both injected fields, the message sender and Prefs, are null until this call returns.
    memberInjector.inject(balloonsWelbeRelFragment, toScope);
    return balloonsWelbeRelFragment;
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
