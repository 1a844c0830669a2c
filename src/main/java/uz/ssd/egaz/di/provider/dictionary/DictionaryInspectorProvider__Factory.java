package uz.ssd.egaz.di.provider.dictionary;

import injection.InjectionScope;
import injection.InstanceFactory;

import uz.ssd.egaz.model.data.database.AppDatabase;

/**
 * Creates a new DictionaryInspectorProvider per call; all annotation flags are false, so it is
 * neither scoped nor singleton.
 */
public final class DictionaryInspectorProvider__Factory implements InstanceFactory<DictionaryInspectorProvider> {
    @Override
    public DictionaryInspectorProvider createInstance(InjectionScope scope) {
        // AppDatabase must already be bound in the scope, which getTargetScope returns unchanged.
        AppDatabase appDatabase = getTargetScope(scope).lookup(AppDatabase.class);
        DictionaryInspectorProvider dictionaryInspectorProvider = new DictionaryInspectorProvider(appDatabase);
        return dictionaryInspectorProvider;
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
