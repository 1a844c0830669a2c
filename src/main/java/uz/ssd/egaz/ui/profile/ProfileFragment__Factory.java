/*
 * Builds ProfileFragment for Toothpick by constructing it and then letting
 * ProfileFragment__MemberInjector fill its fields from the scope.
 */
package uz.ssd.egaz.ui.profile;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class ProfileFragment__Factory implements Factory<ProfileFragment> {
    /**
     * One injector instance serves every fragment this factory creates.
     */
    private MemberInjector<ProfileFragment> memberInjector = new ProfileFragment__MemberInjector();

    @Override
    public ProfileFragment createInstance(Scope scope) {
        Scope targetScope = getTargetScope(scope);
        ProfileFragment profileFragment = new ProfileFragment();
        memberInjector.inject(profileFragment, targetScope);
        return profileFragment;
    }

    /**
     * Returns the incoming scope unchanged, so injection looks up dependencies in exactly the
     * scope createInstance was called with.
     */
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
     * False here and in the other flag methods marks the fragment as unscoped, not a singleton and
     * not releasable.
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
