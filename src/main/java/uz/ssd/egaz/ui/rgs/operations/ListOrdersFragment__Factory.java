/*
 * Toothpick factory for ListOrdersFragment: each createInstance call creates a new fragment and
 * lets ListOrdersFragment__MemberInjector set its fields from the caller's scope before handing it
 * back.
 */
package uz.ssd.egaz.ui.rgs.operations;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class ListOrdersFragment__Factory implements Factory<ListOrdersFragment> {
    /**
     * A single injector, holding no state, is reused by every call.
     */
    private MemberInjector<ListOrdersFragment> memberInjector = new ListOrdersFragment__MemberInjector();

    @Override
    public ListOrdersFragment createInstance(Scope scope) {
        Scope targetScope = getTargetScope(scope);
        ListOrdersFragment listOrdersFragment = new ListOrdersFragment();
        memberInjector.inject(listOrdersFragment, targetScope);
        return listOrdersFragment;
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
     * Returning false from this and the other flag methods keeps the fragment unscoped and out of
     * any singleton caching.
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
