/*
 * Fills the fragment's prefs and router fields from the given scope with Prefs and then
 * ScreenRouter, and also asks that scope for a DictionaryInteractor, so the scope must be able to
 * supply all three types.
 */
package uz.ssd.egaz.ui.profile;

import toothpick.MemberInjector;
import toothpick.Scope;

import navigation.ScreenRouter;
import uz.ssd.egaz.model.data.storage.Prefs;
import uz.ssd.egaz.model.interactor.DictionaryInteractor;

public final class AboutApplicationFragment__MemberInjector implements MemberInjector<AboutApplicationFragment> {
    @Override
    public void inject(AboutApplicationFragment target, Scope scope) {
        target.prefs = scope.getInstance(Prefs.class);
        target.router = scope.getInstance(ScreenRouter.class);
        // Resolved from the scope but not stored on the fragment.
        DictionaryInteractor dictionaryInteractor = scope.getInstance(DictionaryInteractor.class);
    }
}
