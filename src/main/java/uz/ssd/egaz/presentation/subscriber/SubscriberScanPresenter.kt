/*
 * Relays scanner results and stores location. From the first view attach onward it listens to the
 * ResultPublisher's event stream and shows the data of matching events as text, while saveLocation
 * overwrites the stored longLat string and logs it.
 */
package uz.ssd.egaz.presentation.subscriber

import logging.Logger
import moxy.InjectViewState
import navigation.ScreenRouter
import app.presenter.BasePresenter
import forms.ResultPublisher
import uz.ssd.egaz.model.data.storage.Prefs
import app.subscriber.view.MessageView

@InjectViewState
class SubscriberScanPresenter(
    val router: ScreenRouter,
    val prefs: Prefs,
    private val codeScannerController: ResultPublisher
) : BasePresenter<MessageView>() {

    fun saveLocation(values: String) {
        prefs.longLat = values
        Logger.log("Location = $values")
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // only scanner events with code 22 are passed to the view
        addSubscription(
            codeScannerController.eventStream.subscribe {
                if (it.code == 22) {
                    viewState.showText(it.data)
                }
            }
        )
    }
}
