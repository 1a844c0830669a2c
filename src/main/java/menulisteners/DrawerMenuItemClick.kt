package menulisteners

import android.text.InputType
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import android.view.MenuItem
import app.rgs.view.ListInfoLoadListHandler
import app.rgs.view.ListInfoRetryErrorHandler
import uz.ssd.egaz.R
import uz.ssd.egaz.ui.rgs.operations.OperationOrdersFragment

/**
 * Toolbar menu of the order list (kind names the screen). search asks for an order number and
 * shows that order (stored one first, else from the server); showAll reloads the list; filter
 * sorts it by date or by GNS.
 */
class DrawerMenuItemClick(private val kind: Int, private val fragment: OperationOrdersFragment) : Toolbar.OnMenuItemClickListener {
    override fun onMenuItemClick(item: MenuItem): Boolean {
        val presenter = fragment.requirePresenter()
        when (item.itemId) {
            R.id.search -> {
                val field = EditText(fragment.requireContext()).apply { inputType = InputType.TYPE_CLASS_NUMBER }
                val dialog = AlertDialog.Builder(fragment.requireContext()).setTitle(R.string.id_zayavka).setView(field)
                    .setPositiveButton(R.string.search, null).setNegativeButton(R.string.cancel, null).show()
                dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener {
                    // A non-number leaves the dialog open with an error on the field.
                    val numb = field.text.toString().toIntOrNull()
                    if (numb == null) field.error = fragment.getString(R.string.empty_data)
                    else {
                        presenter.addSubscription(presenter.interactor.getOrders(numb)
                            .subscribe(ListInfoLoadListHandler(presenter, numb)::invoke, ListInfoRetryErrorHandler(presenter, numb)))
                        dialog.dismiss()
                    }
                }
            }
            R.id.showAll -> if (presenter.isOnline) presenter.paginator.state.onRetried() else presenter.loadFromDatabase()
            R.id.filter -> AlertDialog.Builder(fragment.requireContext()).setTitle(R.string.filter)
                .setItems(arrayOf(fragment.getString(R.string.date), fragment.getString(R.string.role_gns))) { _, which ->
                    fragment.applicantAdapter.sortItems(if (which == 0) 0 else 2)
                }.show()
        }
        return true
    }
}
