/*
 * Creates UpdateApplicationFragment for Toothpick: a fresh fragment from the no-argument
 * constructor on each createInstance call, with its fields then set by
 * UpdateApplicationFragment__MemberInjector from the same scope.
 */
package uz.ssd.egaz.ui.profile;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class UpdateApplicationFragment__Factory implements Factory<UpdateApplicationFragment> {
    private MemberInjector<UpdateApplicationFragment> memberInjector = new UpdateApplicationFragment__MemberInjector();

    @Override
    public UpdateApplicationFragment createInstance(Scope scope) {
        // getTargetScope hands back its argument, so no other scope is substituted here.
        Scope targetScope = getTargetScope(scope);
        UpdateApplicationFragment updateApplicationFragment = new UpdateApplicationFragment();
        memberInjector.inject(updateApplicationFragment, targetScope);
        return updateApplicationFragment;
    }

    @Override
    public Scope getTargetScope(Scope scope) {
        return scope;
    }

    /**
     * All five flag methods return false, so the fragment carries no singleton, scope or
     * releasable marking for Toothpick to honour.
     */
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
