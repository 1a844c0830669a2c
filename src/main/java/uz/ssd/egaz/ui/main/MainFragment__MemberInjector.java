/*
 * Sets MainFragment's pref field to the Prefs instance that the scope passed to inject resolves.
 */
package uz.ssd.egaz.ui.main;

import toothpick.MemberInjector;
import toothpick.Scope;

import uz.ssd.egaz.model.data.storage.Prefs;

public final class MainFragment__MemberInjector implements MemberInjector<MainFragment> {
    @Override
    public void inject(MainFragment target, Scope scope) {
        target.pref = scope.getInstance(Prefs.class);
    }
}
