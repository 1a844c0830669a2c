/*
 * Makes HistoryInteractor a single, lazily created instance in whichever scope installs this
 * module.
 */
package app.di

import toothpick.config.Module
import uz.ssd.egaz.model.interactor.HistoryInteractor

class HistoryModule : Module() {
    init {
        bind(HistoryInteractor::class.java).singleton()
    }
}
