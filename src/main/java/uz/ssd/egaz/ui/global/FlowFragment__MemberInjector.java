package uz.ssd.egaz.ui.global;

import actions.ActionReceiver;
import actions.ActionSender;

import toothpick.MemberInjector;
import toothpick.Scope;

import uz.ssd.egaz.model.data.storage.Prefs;

public final class FlowFragment__MemberInjector implements MemberInjector<FlowFragment> {

  /**
   * Only the two navigation fields are set. The later Prefs lookup still needs a Prefs binding in
   * the scope.
   */
  @Override public void inject(FlowFragment target, Scope scope) {
    target.navigatorHolder = scope.getInstance(ActionReceiver.class);
    target.router = scope.getInstance(ActionSender.class);
    // Prefs is resolved from the scope, but the fragment keeps no reference to it
    scope.getInstance(Prefs.class);
  }
}
