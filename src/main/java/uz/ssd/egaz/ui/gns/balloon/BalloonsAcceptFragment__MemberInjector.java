/*
 * Sets the fragment's systemMessageNotifier field to the SystemMessageSender bound in the given
 * scope.
 */
package uz.ssd.egaz.ui.gns.balloon;

import toothpick.MemberInjector;
import toothpick.Scope;

import messages.SystemMessageSender;

public final class BalloonsAcceptFragment__MemberInjector implements MemberInjector<BalloonsAcceptFragment> {

  @Override public void inject(BalloonsAcceptFragment target, Scope scope) {
    target.systemMessageNotifier = scope.getInstance(SystemMessageSender.class);
  }
}
