/*
 * Builds ReturnBalloonsFragment for Toothpick: createInstance constructs it, then
 * ReturnBalloonsFragment__MemberInjector fills its fields from the scope that getTargetScope
 * returns, which is the scope passed in.
 */
package uz.ssd.egaz.ui.rgs.balloon;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class ReturnBalloonsFragment__Factory implements Factory<ReturnBalloonsFragment> {
    private MemberInjector<ReturnBalloonsFragment> memberInjector = new ReturnBalloonsFragment__MemberInjector();

    @Override
    public ReturnBalloonsFragment createInstance(Scope scope) {
        // Resolving the target scope first means any change to getTargetScope also changes where
        // the injector looks up dependencies.
        Scope targetScope = getTargetScope(scope);
        ReturnBalloonsFragment returnBalloonsFragment = new ReturnBalloonsFragment();
        memberInjector.inject(returnBalloonsFragment, targetScope);
        return returnBalloonsFragment;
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

    /**
     * False for every annotation flag, so the fragment is unscoped and not a singleton.
     */
    @Override
    public boolean hasScopeAnnotation() {
        return false;
    }

    @Override
    public boolean hasSingletonAnnotation() {
        return false;
    }
}
