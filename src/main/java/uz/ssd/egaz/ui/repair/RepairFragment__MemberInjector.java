/*
 * Sets RepairFragment's systemMessageNotifier from the scope's SystemMessageSender and then its
 * pref field from the scope's Prefs, both drawn from the scope passed to inject.
 */
package uz.ssd.egaz.ui.repair;

import toothpick.MemberInjector;
import toothpick.Scope;

import messages.SystemMessageSender;
import uz.ssd.egaz.model.data.storage.Prefs;

public final class RepairFragment__MemberInjector implements MemberInjector<RepairFragment> {
    @Override
    public void inject(RepairFragment target, Scope scope) {
        target.systemMessageNotifier = scope.getInstance(SystemMessageSender.class);
        target.pref = scope.getInstance(Prefs.class);
    }
}
