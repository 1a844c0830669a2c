/*
 * Toothpick factory that resolves AppDatabase in the caller's scope and constructs
 * G_AcceptBalloonProvider with it. No separate target scope is chosen. All annotation flags return
 * false, so the provider is unscoped and rebuilt on each request.
 */
package uz.ssd.egaz.di.provider.gnz;

import toothpick.Scope;
import toothpick.Factory;

import uz.ssd.egaz.model.data.database.AppDatabase;

public final class G_AcceptBalloonProvider__Factory implements Factory<G_AcceptBalloonProvider> {
    @Override
    public G_AcceptBalloonProvider createInstance(Scope scope) {
        // AppDatabase needs a binding in this scope or a parent scope.
        AppDatabase appDatabase = getTargetScope(scope).getInstance(AppDatabase.class);
        G_AcceptBalloonProvider g_AcceptBalloonProvider = new G_AcceptBalloonProvider(appDatabase);
        return g_AcceptBalloonProvider;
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
