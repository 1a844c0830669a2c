/*
 * Stores the id of the driver picked from a list on the request fragment, then refreshes that
 * fragment's save button state.
 */
package app.gns.listeners

import android.view.View
import android.widget.AdapterView
import uz.ssd.egaz.entity.DictionaryDriver
import uz.ssd.egaz.ui.gns.balloon.BalloonsRequestFragment

class DriverSelectionListener(val fragment: BalloonsRequestFragment) : AdapterView.OnItemClickListener {
    override fun onItemClick(
        parent: AdapterView<*>?,
        view: View?,
        position: Int,
        id: Long
    ) {
        // Throws if parent is null or the picked item is not a DictionaryDriver.
        fragment.selectedDriverId = (parent!!.adapter.getItem(position) as DictionaryDriver).id
        fragment.updateSaveButtonState()
    }
}
