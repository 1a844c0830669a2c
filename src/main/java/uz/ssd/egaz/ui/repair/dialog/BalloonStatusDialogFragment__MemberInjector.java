/*
 * Fills BalloonStatusDialogFragment's prefs field with the Prefs instance resolved from the scope
 * handed to inject; no other field is touched.
 */
package uz.ssd.egaz.ui.repair.dialog;

import toothpick.MemberInjector;
import toothpick.Scope;

import uz.ssd.egaz.model.data.storage.Prefs;

public final class BalloonStatusDialogFragment__MemberInjector implements MemberInjector<BalloonStatusDialogFragment> {
    @Override
    public void inject(BalloonStatusDialogFragment target, Scope scope) {
        target.prefs = scope.getInstance(Prefs.class);
    }
}
