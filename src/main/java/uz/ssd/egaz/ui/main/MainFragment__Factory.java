/*
 * Lets Toothpick build MainFragment: createInstance calls the no-argument constructor, then passes
 * the new fragment and the scope to MainFragment__MemberInjector, which sets its fields. Every
 * annotation flag answers false, so the fragment is treated as unscoped and not a singleton.
 */
package uz.ssd.egaz.ui.main;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class MainFragment__Factory implements Factory<MainFragment> {
    /**
     * Created once with the factory and reused for every createInstance call.
     */
    private MemberInjector<MainFragment> memberInjector = new MainFragment__MemberInjector();

    @Override
    public MainFragment createInstance(Scope scope) {
        Scope targetScope = getTargetScope(scope);
        MainFragment mainFragment = new MainFragment();
        memberInjector.inject(mainFragment, targetScope);
        return mainFragment;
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
