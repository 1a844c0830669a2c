/*
 * Binds one BoolStateHolder and one StringStateHolder, each created with the module, so all
 * consumers share the same state.
 */
package app.di

import app.presenter.BoolStateHolder
import app.presenter.StringStateHolder
import toothpick.config.Module

class SupportModule : Module(){

    init {
        bind(BoolStateHolder::class.java).toInstance(BoolStateHolder())
        bind(StringStateHolder::class.java).toInstance(StringStateHolder())
    }
}
