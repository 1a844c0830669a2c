/*
 * Toothpick factory for RepairFragment that constructs a new fragment and then injects it via
 * RepairFragment__MemberInjector, using the scope it was given unchanged.
 */
package uz.ssd.egaz.ui.repair;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class RepairFragment__Factory implements Factory<RepairFragment> {
    private MemberInjector<RepairFragment> memberInjector = new RepairFragment__MemberInjector();

    @Override
    public RepairFragment createInstance(Scope scope) {
        Scope targetScope = getTargetScope(scope);
        RepairFragment repairFragment = new RepairFragment();
        // Injection must follow construction and precede the return, since the injector writes
        // directly into the new fragment's fields.
        memberInjector.inject(repairFragment, targetScope);
        return repairFragment;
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
     * No scope or singleton flag is set, so Toothpick treats the fragment as unscoped.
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
