/*
 * Toothpick factory that resolves AppDatabase from the requesting scope and hands it to a new
 * DictionaryInspectorProvider. The target scope is the caller's own scope. With every annotation
 * flag false, Toothpick keeps no singleton, so each request builds a new provider.
 */
package uz.ssd.egaz.di.provider.dictionary;

import toothpick.Scope;
import toothpick.Factory;

import uz.ssd.egaz.model.data.database.AppDatabase;

public final class DictionaryInspectorProvider__Factory implements Factory<DictionaryInspectorProvider> {
    @Override
    public DictionaryInspectorProvider createInstance(Scope scope) {
        // AppDatabase must be bound in this scope or a parent for the lookup to succeed.
        AppDatabase appDatabase = getTargetScope(scope).getInstance(AppDatabase.class);
        DictionaryInspectorProvider dictionaryInspectorProvider = new DictionaryInspectorProvider(appDatabase);
        return dictionaryInspectorProvider;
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
