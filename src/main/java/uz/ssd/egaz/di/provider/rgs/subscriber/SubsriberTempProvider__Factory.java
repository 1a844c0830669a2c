/*
 * Toothpick factory that constructs SubsriberTempProvider from the AppDatabase resolved in the
 * scope the request arrives with.
 */
package uz.ssd.egaz.di.provider.rgs.subscriber;

import toothpick.Factory;
import toothpick.Scope;

import uz.ssd.egaz.model.data.database.AppDatabase;

/**
 * Creates a new SubsriberTempProvider per call from the scope's AppDatabase; neither scoped nor singleton.
 */
public final class SubsriberTempProvider__Factory implements Factory<SubsriberTempProvider> {
    @Override
    public SubsriberTempProvider createInstance(Scope scope) {
        // getTargetScope returns its argument unchanged, so AppDatabase is looked up in the
        // requesting scope and nowhere else.
        return new SubsriberTempProvider(getTargetScope(scope).getInstance(AppDatabase.class));
    }

    @Override
    public Scope getTargetScope(Scope scope) {
        return scope;
    }

    /**
     * Each flag returns false, so Toothpick binds no scope and caches or releases nothing.
     */
    @Override
    public boolean hasScopeAnnotation() {
        return false;
    }

    @Override
    public boolean hasSingletonAnnotation() {
        return false;
    }

    @Override
    public boolean hasReleasableAnnotation() {
        return false;
    }

    @Override
    public boolean hasProvidesSingletonAnnotation() {
        return false;
    }

    @Override
    public boolean hasProvidesReleasableAnnotation() {
        return false;
    }
}
