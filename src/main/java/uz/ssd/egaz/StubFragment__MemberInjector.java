/*
 * Fills StubFragment's router field with the ActionSender that the given Toothpick scope resolves.
 */
package uz.ssd.egaz;

import actions.ActionSender;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class StubFragment__MemberInjector implements MemberInjector<StubFragment> {
    @Override
    public void inject(StubFragment obj, Scope scope) {
        StubFragment obj2 = obj;

        obj2.router = scope.getInstance(ActionSender.class);
    }
}
