/*
 * Supplies BalloonStatusDialogFragment instances to Toothpick: each createInstance call constructs
 * a new dialog fragment and runs BalloonStatusDialogFragment__MemberInjector on it against the
 * caller's scope before returning it.
 */
package uz.ssd.egaz.ui.repair.dialog;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class BalloonStatusDialogFragment__Factory implements Factory<BalloonStatusDialogFragment> {
    /**
     * Kept for the life of the factory and shared across all createInstance calls.
     */
    private MemberInjector<BalloonStatusDialogFragment> memberInjector = new BalloonStatusDialogFragment__MemberInjector();

    @Override
    public BalloonStatusDialogFragment createInstance(Scope scope) {
        Scope targetScope = getTargetScope(scope);
        BalloonStatusDialogFragment balloonStatusDialogFragment = new BalloonStatusDialogFragment();
        memberInjector.inject(balloonStatusDialogFragment, targetScope);
        return balloonStatusDialogFragment;
    }

    @Override
    public Scope getTargetScope(Scope scope) {
        return scope;
    }

    /**
     * Like the four flag methods after it, this returns false, so the dialog fragment is neither a
     * singleton nor bound to a scope for Toothpick.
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
