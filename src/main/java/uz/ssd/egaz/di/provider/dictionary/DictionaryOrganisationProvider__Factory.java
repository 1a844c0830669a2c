/*
 * Toothpick factory that looks up AppDatabase in the requesting scope and constructs
 * DictionaryOrganisationProvider around it. getTargetScope returns its argument, so no other scope
 * is chosen. All annotation flags report false, which makes the binding unscoped with a fresh
 * provider per request.
 */
package uz.ssd.egaz.di.provider.dictionary;

import toothpick.Scope;
import toothpick.Factory;

import uz.ssd.egaz.model.data.database.AppDatabase;

public final class DictionaryOrganisationProvider__Factory implements Factory<DictionaryOrganisationProvider> {
    @Override
    public DictionaryOrganisationProvider createInstance(Scope scope) {
        // Resolution depends on AppDatabase being bound in this scope or one above it.
        AppDatabase appDatabase = getTargetScope(scope).getInstance(AppDatabase.class);
        DictionaryOrganisationProvider dictionaryOrganisationProvider = new DictionaryOrganisationProvider(appDatabase);
        return dictionaryOrganisationProvider;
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
