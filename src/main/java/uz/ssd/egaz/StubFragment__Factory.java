/*
 * Toothpick factory that builds StubFragment with its no-argument constructor and then fills its
 * fields through StubFragment__MemberInjector in the given scope. getTargetScope returns the scope
 * unchanged, and every annotation flag is false, so Toothpick treats the binding as unscoped and
 * creates a fresh fragment per request.
 */
package uz.ssd.egaz;

import toothpick.MemberInjector;
import toothpick.Scope;
import toothpick.Factory;

public final class StubFragment__Factory implements Factory<StubFragment> {

    private MemberInjector<StubFragment> memberInjector = new StubFragment__MemberInjector();

    @Override
    public StubFragment createInstance(Scope scope) {
        Scope getTargetScope = getTargetScope(scope);
        StubFragment stubFragment = new StubFragment();

        // Injection has to follow construction; skipping it leaves the injected router field
        // unset.
        memberInjector.inject(stubFragment, getTargetScope);
        return stubFragment;
    }

    @Override
    public Scope getTargetScope(Scope scope) {
        return scope;
    }

    @Override
    public boolean hasProvidesReleasableAnnotation() {
        return false;
    }

    @Override
    public boolean hasProvidesSingletonAnnotation() {
        return false;
    }

    @Override
    public boolean hasReleasableAnnotation() {
        return false;
    }

    @Override
    public boolean hasScopeAnnotation() {
        return false;
    }

    @Override
    public boolean hasSingletonAnnotation() {
        return false;
    }

}
