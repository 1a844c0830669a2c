package dialogactions

import android.app.Dialog
import android.view.View
import navigation.Screens
import uz.ssd.egaz.ui.rgs.operations.OperationOrdersFragment

/**
 * The order sheet's realisation button: keeps the order as the current request (its id, and its number, which the sale's
 * success reads to drop the order's local history) and opens the subscriber search.
 */
class RealizationDialogListener(private val fragment: OperationOrdersFragment, private val id: Int, private val dialog: Dialog) : View.OnClickListener {
    override fun onClick(view: View?) {
        val presenter = fragment.requirePresenter()
        presenter.prefs.requestId = id.toString()
        presenter.prefs.idNumberRequest = presenter.historyList?.numb ?: 0
        presenter.router.sendRequest(analytics.SubscriberScreen)
        dialog.dismiss()
    }
}
