/*
 * Toothpick factory for R_LocalBalloonsProvider: createInstance asks getTargetScope for a scope,
 * gets back the requesting one, and pulls AppDatabase from it for the constructor.
 */
package uz.ssd.egaz.di.provider.rgs;

import toothpick.Factory;
import toothpick.Scope;

import uz.ssd.egaz.model.data.database.AppDatabase;

/**
 * Creates a new R_LocalBalloonsProvider per call from the scope's AppDatabase; neither scoped nor singleton.
 */
public final class R_LocalBalloonsProvider__Factory implements Factory<R_LocalBalloonsProvider> {
    @Override
    public R_LocalBalloonsProvider createInstance(Scope scope) {
        // AppDatabase has to be resolvable from the scope the injection came from, since
        // getTargetScope picks no other.
        return new R_LocalBalloonsProvider(getTargetScope(scope).getInstance(AppDatabase.class));
    }

    @Override
    public Scope getTargetScope(Scope scope) {
        return scope;
    }

    /**
     * With every flag false, Toothpick neither caches nor releases what this factory builds.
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
