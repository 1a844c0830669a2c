package operationactions

import android.app.Dialog
import android.view.View
import navigation.Screens
import uz.ssd.egaz.ui.rgs.operations.OperationOrdersFragment

/** The order sheet's "detail" button: opens the order's detail tabs (DetailRGS). */
class DetailDialogListener(private val fragment: OperationOrdersFragment, private val id: Int, private val dialog: Dialog) : View.OnClickListener {
    override fun onClick(view: View?) {
        fragment.requirePresenter().router.sendRequest(analytics.DetailRGS(id))
        dialog.dismiss()
    }
}
