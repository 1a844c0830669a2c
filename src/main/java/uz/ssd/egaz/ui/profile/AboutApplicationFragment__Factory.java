/*
 * Produces AboutApplicationFragment objects for Toothpick in two steps: construct the fragment,
 * then inject its fields through AboutApplicationFragment__MemberInjector using the scope returned
 * by getTargetScope.
 */
package uz.ssd.egaz.ui.profile;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class AboutApplicationFragment__Factory implements Factory<AboutApplicationFragment> {
    private MemberInjector<AboutApplicationFragment> memberInjector = new AboutApplicationFragment__MemberInjector();

    @Override
    public AboutApplicationFragment createInstance(Scope scope) {
        Scope targetScope = getTargetScope(scope);
        AboutApplicationFragment aboutApplicationFragment = new AboutApplicationFragment();
        // Fields are set before the fragment is returned, so a caller never receives it
        // half-filled.
        memberInjector.inject(aboutApplicationFragment, targetScope);
        return aboutApplicationFragment;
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
     * With the scope and singleton flags false, Toothpick treats the fragment as unscoped and not
     * a singleton.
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
