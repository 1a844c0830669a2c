/*
 * Sets UpdateApplicationFragment's router field to the ActionSender resolved from the given scope;
 * that scope is asked for Prefs first, so it must be able to supply both types.
 */
package uz.ssd.egaz.ui.profile;

import toothpick.MemberInjector;
import toothpick.Scope;

import actions.ActionSender;
import uz.ssd.egaz.model.data.storage.Prefs;

public final class UpdateApplicationFragment__MemberInjector implements MemberInjector<UpdateApplicationFragment> {
    @Override
    public void inject(UpdateApplicationFragment target, Scope scope) {
        // Resolved from the scope but not stored on the fragment.
        Prefs prefs = scope.getInstance(Prefs.class);
        target.router = scope.getInstance(ActionSender.class);
    }
}
