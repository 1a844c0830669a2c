/*
 * Sets OperationOrdersFragment's pref field to the Prefs instance resolved from the scope given to
 * inject.
 */
package uz.ssd.egaz.ui.rgs.operations;

import toothpick.MemberInjector;
import toothpick.Scope;

import uz.ssd.egaz.model.data.storage.Prefs;

public final class OperationOrdersFragment__MemberInjector implements MemberInjector<OperationOrdersFragment> {
    @Override
    public void inject(OperationOrdersFragment target, Scope scope) {
        target.pref = scope.getInstance(Prefs.class);
    }
}
