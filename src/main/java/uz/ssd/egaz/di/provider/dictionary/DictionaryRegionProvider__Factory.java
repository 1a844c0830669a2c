package uz.ssd.egaz.di.provider.dictionary;

import injection.InjectionScope;
import injection.InstanceFactory;

import uz.ssd.egaz.model.data.database.AppDatabase;

/**
 * Creates a new DictionaryRegionProvider per call; all annotation flags are false, so it is
 * neither scoped nor singleton.
 */
public final class DictionaryRegionProvider__Factory implements InstanceFactory<DictionaryRegionProvider> {
    @Override
    public DictionaryRegionProvider createInstance(InjectionScope scope) {
        // AppDatabase must already be bound in the scope, which getTargetScope returns unchanged.
        AppDatabase appDatabase = getTargetScope(scope).lookup(AppDatabase.class);
        DictionaryRegionProvider dictionaryRegionProvider = new DictionaryRegionProvider(appDatabase);
        return dictionaryRegionProvider;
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
