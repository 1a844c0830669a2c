package uz.ssd.egaz.di.provider.gnz;

import injection.InjectionScope;
import injection.InstanceFactory;

import uz.ssd.egaz.model.data.database.AppDatabase;

/**
 * Creates a new G_HistoryLoadProvider per call; all annotation flags are false, so it is neither
 * scoped nor singleton.
 */
public final class G_HistoryLoadProvider__Factory implements InstanceFactory<G_HistoryLoadProvider> {
    @Override
    public G_HistoryLoadProvider createInstance(InjectionScope scope) {
        // AppDatabase must already be bound in the scope, which getTargetScope returns unchanged.
        AppDatabase appDatabase = getTargetScope(scope).lookup(AppDatabase.class);
        G_HistoryLoadProvider g_HistoryLoadProvider = new G_HistoryLoadProvider(appDatabase);
        return g_HistoryLoadProvider;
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
