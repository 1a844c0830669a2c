/*
 * Supplies BaseSubscriberFragment to the Toothpick container: createInstance builds it with the
 * no-argument constructor, then has BaseSubscriberFragment__MemberInjector fill its fields from
 * the given scope. The annotation queries all answer false, so the container adds no scope or
 * singleton rule.
 */
package uz.ssd.egaz.ui.rgs.subscriber.adapter_fragment;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class BaseSubscriberFragment__Factory implements Factory<BaseSubscriberFragment> {

    private MemberInjector<BaseSubscriberFragment> memberInjector = new BaseSubscriberFragment__MemberInjector();

    @Override
    public BaseSubscriberFragment createInstance(Scope scope) {
        Scope targetScope = getTargetScope(scope);
        BaseSubscriberFragment baseSubscriberFragment = new BaseSubscriberFragment();
        // Until this call returns, router and pref are still unset on the new fragment.
        memberInjector.inject(baseSubscriberFragment, targetScope);
        return baseSubscriberFragment;
    }

    @Override
    public boolean hasScopeAnnotation() {
        return false;
    }

    @Override
    public boolean hasProvidesSingletonAnnotation() {
        return false;
    }

    @Override
    public boolean hasSingletonAnnotation() {
        return false;
    }

    @Override
    public boolean hasProvidesReleasableAnnotation() {
        return false;
    }

    @Override
    public boolean hasReleasableAnnotation() {
        return false;
    }

    @Override
    public Scope getTargetScope(Scope scope) {
        return scope;
    }
}
