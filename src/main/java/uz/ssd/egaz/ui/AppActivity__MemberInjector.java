/*
 * Fills four fields of an existing AppActivity from a Toothpick scope: the app launcher, the
 * ActionReceiver stored as navigatorHolder, Prefs, and the SystemMessageSender stored as
 * systemMessageNotifier.
 */
package uz.ssd.egaz.ui;

import messages.SystemMessageSender;

import actions.ActionReceiver;

import toothpick.MemberInjector;
import toothpick.Scope;

import uz.ssd.egaz.model.data.storage.Prefs;
import uz.ssd.egaz.presentation.AppLauncher;

public final class AppActivity__MemberInjector implements MemberInjector<AppActivity> {

  @Override public void inject(AppActivity target, Scope scope) {
    target.appLauncher = scope.getInstance(AppLauncher.class);
    target.navigatorHolder = scope.getInstance(ActionReceiver.class);
    target.pref = scope.getInstance(Prefs.class);
    target.systemMessageNotifier = scope.getInstance(SystemMessageSender.class);
  }
}
