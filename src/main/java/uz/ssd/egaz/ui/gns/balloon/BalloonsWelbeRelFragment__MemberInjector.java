/*
 * Sets two fields of the fragment from one scope: systemMessageNotifier from the bound
 * SystemMessageSender, and pref from Prefs, assigned in that order.
 */
package uz.ssd.egaz.ui.gns.balloon;

import toothpick.MemberInjector;
import toothpick.Scope;

import messages.SystemMessageSender;

import uz.ssd.egaz.model.data.storage.Prefs;

public final class BalloonsWelbeRelFragment__MemberInjector implements MemberInjector<BalloonsWelbeRelFragment> {

  @Override public void inject(BalloonsWelbeRelFragment target, Scope scope) {
    target.systemMessageNotifier = scope.getInstance(SystemMessageSender.class);
    target.pref = scope.getInstance(Prefs.class);
  }
}
