/*
 * Toothpick factory that resolves a Context from the requesting scope and passes it to a new
 * AppDatabaseProvider. getTargetScope returns the scope unchanged, so lookup starts where the
 * request was made. All annotation flags are false, so the binding is unscoped and not a
 * singleton.
 */
package uz.ssd.egaz.di.provider;

import android.content.Context;

import toothpick.Scope;
import toothpick.Factory;

public final class AppDatabaseProvider__Factory implements Factory<AppDatabaseProvider> {
    @Override
    public AppDatabaseProvider createInstance(Scope scope) {
        // Context must be bound in this scope or one of its parents.
        Context context = getTargetScope(scope).getInstance(Context.class);
        AppDatabaseProvider appDatabaseProvider = new AppDatabaseProvider(context);
        return appDatabaseProvider;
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

    @Override
    public boolean hasScopeAnnotation() {
        return false;
    }

    @Override
    public boolean hasSingletonAnnotation() {
        return false;
    }
}
