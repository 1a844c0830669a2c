/*
 * Creates BaseSubscriberFragment2 for the Toothpick container in two steps: the no-argument
 * constructor builds the fragment, then BaseSubscriberFragment2__MemberInjector fills its fields
 * from the scope passed in. The annotation queries all return false, so no scope or singleton
 * handling is requested.
 */
package uz.ssd.egaz.ui.rgs.subscriber.adapter2;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class BaseSubscriberFragment2__Factory implements Factory<BaseSubscriberFragment2> {

    private MemberInjector<BaseSubscriberFragment2> memberInjector = new BaseSubscriberFragment2__MemberInjector();

    @Override
    public BaseSubscriberFragment2 createInstance(Scope scope) {
        Scope targetScope = getTargetScope(scope);
        BaseSubscriberFragment2 baseSubscriberFragment2 = new BaseSubscriberFragment2();
        // Injection has to follow construction, because the fragment's router and pref fields stay
        // unset until this call.
        memberInjector.inject(baseSubscriberFragment2, targetScope);
        return baseSubscriberFragment2;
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
