/*
 * Binds one ResultPublisher, created with the module, that is shared by all its consumers.
 */
package app.di

import forms.ResultPublisher
import toothpick.config.Module

class ServiceModule : Module() {
    init {
        bind(ResultPublisher::class.java).toInstance(ResultPublisher())
    }
}
