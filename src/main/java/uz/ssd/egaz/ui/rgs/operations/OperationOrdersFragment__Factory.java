/*
 * Creates OperationOrdersFragment for Toothpick: the fragment is constructed, then
 * OperationOrdersFragment__MemberInjector injects it using the unchanged scope from
 * getTargetScope, and the filled fragment is returned.
 */
package uz.ssd.egaz.ui.rgs.operations;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class OperationOrdersFragment__Factory implements Factory<OperationOrdersFragment> {
    private MemberInjector<OperationOrdersFragment> memberInjector = new OperationOrdersFragment__MemberInjector();

    @Override
    public OperationOrdersFragment createInstance(Scope scope) {
        Scope targetScope = getTargetScope(scope);
        OperationOrdersFragment operationOrdersFragment = new OperationOrdersFragment();
        memberInjector.inject(operationOrdersFragment, targetScope);
        return operationOrdersFragment;
    }

    /**
     * The scope argument is returned as is, so dependencies come from the requesting scope.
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

    @Override
    public boolean hasScopeAnnotation() {
        return false;
    }

    /**
     * All annotation flags are false, so Toothpick treats the fragment as an unscoped,
     * non-singleton type.
     */
    @Override
    public boolean hasSingletonAnnotation() {
        return false;
    }
}
