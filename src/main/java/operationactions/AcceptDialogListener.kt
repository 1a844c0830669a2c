package operationactions

import android.app.Dialog
import android.view.View
import app.rgs.view.ListInfoAcceptHandler
import app.rgs.view.ListInfoMessageErrorCallback
import app.rgs.view.ListInfoSubmitHandler
import uz.ssd.egaz.ui.rgs.operations.OperationOrdersFragment

/**
 * The order sheet's accept button. It loads the order's detail; a new order is then accepted on the
 * server (ListInfoSubmitHandler), an accepted one has its balloons added to the local cache
 * (ListInfoAcceptHandler).
 */
class AcceptDialogListener(
    private val fragment: OperationOrdersFragment, private val id: Int,
    private val isAccepted: Boolean, private val dialog: Dialog
) : View.OnClickListener {
    override fun onClick(view: View?) {
        val presenter = fragment.requirePresenter()
        val onDetail = if (isAccepted) ListInfoAcceptHandler(presenter, id) else ListInfoSubmitHandler(presenter, id)
        presenter.addSubscription(presenter.interactor.loadBalloonDetail(id)
            .doOnSubscribe { presenter.viewState.setLoading(true) }
            .doFinally { presenter.viewState.setLoading(false) }
            .subscribe(onDetail, ListInfoMessageErrorCallback(presenter)))
        dialog.dismiss()
    }
}
