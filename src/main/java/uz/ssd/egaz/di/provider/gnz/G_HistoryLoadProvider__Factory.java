/*
 * Toothpick factory that constructs G_HistoryLoadProvider around the AppDatabase resolved in the
 * requesting scope. getTargetScope leaves the scope unchanged. All annotation flags are false, so
 * Toothpick creates a fresh, unscoped provider for every request.
 */
package uz.ssd.egaz.di.provider.gnz;

import toothpick.Scope;
import toothpick.Factory;

import uz.ssd.egaz.model.data.database.AppDatabase;

public final class G_HistoryLoadProvider__Factory implements Factory<G_HistoryLoadProvider> {
    @Override
    public G_HistoryLoadProvider createInstance(Scope scope) {
        // Resolution needs AppDatabase bound in this scope or above it.
        AppDatabase appDatabase = getTargetScope(scope).getInstance(AppDatabase.class);
        G_HistoryLoadProvider g_HistoryLoadProvider = new G_HistoryLoadProvider(appDatabase);
        return g_HistoryLoadProvider;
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
