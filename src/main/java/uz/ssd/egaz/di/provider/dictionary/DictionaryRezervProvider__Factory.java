/*
 * Toothpick factory that builds DictionaryRezervProvider from the AppDatabase found in the
 * requesting scope. getTargetScope returns the same scope it receives. Because all annotation
 * flags are false, each request yields a new, unscoped provider.
 */
package uz.ssd.egaz.di.provider.dictionary;

import toothpick.Scope;
import toothpick.Factory;

import uz.ssd.egaz.model.data.database.AppDatabase;

public final class DictionaryRezervProvider__Factory implements Factory<DictionaryRezervProvider> {
    @Override
    public DictionaryRezervProvider createInstance(Scope scope) {
        // The AppDatabase binding must be reachable from this scope.
        AppDatabase appDatabase = getTargetScope(scope).getInstance(AppDatabase.class);
        DictionaryRezervProvider dictionaryRezervProvider = new DictionaryRezervProvider(appDatabase);
        return dictionaryRezervProvider;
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
