package uz.ssd.egaz;

import actions.ActionSender;
import injection.FieldInjector;
import injection.InjectionScope;

public final class StubFragment__MemberInjector implements FieldInjector<StubFragment> {
    @Override
    public void inject(StubFragment obj, InjectionScope scope) {
        StubFragment obj2 = obj;

        // router is looked up as ActionSender from the given scope.
        obj2.router = scope.lookup(ActionSender.class);
    }
}
