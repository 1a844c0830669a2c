/*
 * Supplies NotSoldBalloonFragment to the Toothpick container: createInstance takes the scope,
 * calls the no-argument constructor, then passes the fragment to
 * NotSoldBalloonFragment__MemberInjector so its fields are filled from that same scope. Every
 * annotation query answers false, so the container applies no scope or singleton rule to it.
 */
package uz.ssd.egaz.ui.rgs.operations.operation;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class NotSoldBalloonFragment__Factory implements Factory<NotSoldBalloonFragment> {

    private MemberInjector<NotSoldBalloonFragment> memberInjector = new NotSoldBalloonFragment__MemberInjector();

    @Override
    public NotSoldBalloonFragment createInstance(Scope scope) {
        Scope targetScope = getTargetScope(scope);
        NotSoldBalloonFragment notSoldBalloonFragment = new NotSoldBalloonFragment();
        // Fields are set only here, so the fragment is incomplete until this call returns.
        memberInjector.inject(notSoldBalloonFragment, targetScope);
        return notSoldBalloonFragment;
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
