/*
 * Sets BaseSubscriberFragment2's router and pref fields to the ScreenRouter and Prefs bindings of
 * the scope; the factory calls it right after the constructor.
 */
package uz.ssd.egaz.ui.rgs.subscriber.adapter2;

import navigation.ScreenRouter;

import toothpick.MemberInjector;
import toothpick.Scope;

import uz.ssd.egaz.model.data.storage.Prefs;

public final class BaseSubscriberFragment2__MemberInjector implements MemberInjector<BaseSubscriberFragment2> {

    @Override
    public void inject(BaseSubscriberFragment2 target, Scope scope) {
        target.router = scope.getInstance(ScreenRouter.class);
        target.pref = scope.getInstance(Prefs.class);
    }
}
