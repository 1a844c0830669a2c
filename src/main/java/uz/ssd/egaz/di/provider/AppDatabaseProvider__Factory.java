package uz.ssd.egaz.di.provider;

import android.content.Context;

import injection.InjectionScope;
import injection.InstanceFactory;

/**
 * Creates a new AppDatabaseProvider per call; all annotation flags are false, so it is neither
 * scoped nor singleton.
 */
public final class AppDatabaseProvider__Factory implements InstanceFactory<AppDatabaseProvider> {
    @Override
    public AppDatabaseProvider createInstance(InjectionScope scope) {
        // Context must already be bound in the scope, which getTargetScope returns unchanged.
        Context context = getTargetScope(scope).lookup(Context.class);
        AppDatabaseProvider appDatabaseProvider = new AppDatabaseProvider(context);
        return appDatabaseProvider;
    }

    @Override
    public InjectionScope getTargetScope(InjectionScope scope) {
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

    @Override
    public boolean hasSingletonAnnotation() {
        return false;
    }
}
