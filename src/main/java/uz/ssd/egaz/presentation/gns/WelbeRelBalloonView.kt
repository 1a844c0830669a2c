/*
 * Moxy view for a screen that shows dictionary lists to pick from. List methods use
 * AddToEndSingleStrategy, so a reattached view gets the latest call of each replayed, while
 * progress and messages run once. WelbeRelBalloonViewState implements the interface directly and
 * records each call through command with a strategy. The provider class returns a new such state
 * for Moxy.
 */
package uz.ssd.egaz.presentation.gns

import app.presenter.CommandViewState
import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType
import uz.ssd.egaz.entity.DictionaryDriver
import uz.ssd.egaz.entity.DictionaryInspector
import uz.ssd.egaz.entity.DictionaryOrganisation
import uz.ssd.egaz.entity.DictionaryReserve
import uz.ssd.egaz.entity.dictionary.DictionaryMahallas
import uz.ssd.egaz.entity.dictionary.DictionaryVehicle

/** The GNS request and accept screens: the dictionaries to pick from. */
@StateStrategyType(AddToEndSingleStrategy::class)
interface WelbeRelBalloonView : MvpView {
    fun showOrganisations(list: List<DictionaryOrganisation>)
    fun showReserves(list: List<DictionaryReserve>)
    fun showDrivers(list: List<DictionaryDriver>)
    fun showVehicles(list: List<DictionaryVehicle>)
    fun showMahallas(list: List<DictionaryMahallas>)
    fun showInspectors(list: List<DictionaryInspector>)

    /**
     * Runs once, so a recreated view does not replay an old progress state or message.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showProgress(show: Boolean)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showMessage(message: String)
}

class WelbeRelBalloonViewState : CommandViewState<WelbeRelBalloonView>(), WelbeRelBalloonView {
    /**
     * These two classes are what command receives and they mirror the interface annotations;
     * changing a method's strategy means changing both its annotation and its command line.
     */
    private val last = AddToEndSingleStrategy::class.java
    private val once = OneExecutionStateStrategy::class.java
    override fun showOrganisations(list: List<DictionaryOrganisation>) = command("showOrganisations", last) { it.showOrganisations(list) }
    override fun showReserves(list: List<DictionaryReserve>) = command("showReserves", last) { it.showReserves(list) }
    override fun showDrivers(list: List<DictionaryDriver>) = command("showDrivers", last) { it.showDrivers(list) }
    override fun showVehicles(list: List<DictionaryVehicle>) = command("showVehicles", last) { it.showVehicles(list) }
    override fun showMahallas(list: List<DictionaryMahallas>) = command("showMahallas", last) { it.showMahallas(list) }
    override fun showInspectors(list: List<DictionaryInspector>) = command("showInspectors", last) { it.showInspectors(list) }
    override fun showProgress(show: Boolean) = command("showProgress", once) { it.showProgress(show) }
    override fun showMessage(message: String) = command("showMessage", once) { it.showMessage(message) }
}

/**
 * Moxy looks this class up by the presenter's name plus $$ViewStateProvider, so the name must
 * match WelbeRelBalloonPresenter exactly.
 */
class `WelbeRelBalloonPresenter$$ViewStateProvider` : moxy.ViewStateProvider() {
    override fun getViewState(): moxy.viewstate.MvpViewState<out MvpView> = WelbeRelBalloonViewState()
}
