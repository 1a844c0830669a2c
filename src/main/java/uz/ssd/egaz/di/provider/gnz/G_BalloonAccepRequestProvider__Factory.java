/*
 * Toothpick factory that creates G_BalloonAccepRequestProvider from the AppDatabase bound in the
 * requesting scope. getTargetScope returns its input unchanged. With every annotation flag false,
 * Toothpick treats the binding as unscoped and constructs a new provider each time it is
 * requested.
 */
package uz.ssd.egaz.di.provider.gnz;

import toothpick.Scope;
import toothpick.Factory;

import uz.ssd.egaz.model.data.database.AppDatabase;

public final class G_BalloonAccepRequestProvider__Factory implements Factory<G_BalloonAccepRequestProvider> {
    @Override
    public G_BalloonAccepRequestProvider createInstance(Scope scope) {
        // The lookup needs an AppDatabase binding visible from this scope.
        AppDatabase appDatabase = getTargetScope(scope).getInstance(AppDatabase.class);
        G_BalloonAccepRequestProvider g_BalloonAccepRequestProvider = new G_BalloonAccepRequestProvider(appDatabase);
        return g_BalloonAccepRequestProvider;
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
