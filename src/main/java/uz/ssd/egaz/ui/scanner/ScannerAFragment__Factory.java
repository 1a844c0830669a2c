/*
 * Supplies ScannerAFragment to the Toothpick container: the no-argument constructor builds it,
 * then ScannerAFragment__MemberInjector fills its fields from the given scope. All annotation
 * queries return false, so no scope or singleton rule is applied.
 */
package uz.ssd.egaz.ui.scanner;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class ScannerAFragment__Factory implements Factory<ScannerAFragment> {

    private MemberInjector<ScannerAFragment> memberInjector = new ScannerAFragment__MemberInjector();

    @Override
    public ScannerAFragment createInstance(Scope scope) {
        Scope targetScope = getTargetScope(scope);
        ScannerAFragment scannerAFragment = new ScannerAFragment();
        // Field injection happens only after construction, so the fragment is incomplete before
        // this call.
        memberInjector.inject(scannerAFragment, targetScope);
        return scannerAFragment;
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
