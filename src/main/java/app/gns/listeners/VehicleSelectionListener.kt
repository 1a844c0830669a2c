/*
 * Stores the id of the vehicle picked from a list on the request fragment, then refreshes that
 * fragment's save button state.
 */
package app.gns.listeners

import android.view.View
import android.widget.AdapterView
import uz.ssd.egaz.entity.dictionary.DictionaryVehicle
import uz.ssd.egaz.ui.gns.balloon.BalloonsRequestFragment

class VehicleSelectionListener(val fragment: BalloonsRequestFragment) : AdapterView.OnItemClickListener {
    override fun onItemClick(
        parent: AdapterView<*>?,
        view: View?,
        position: Int,
        id: Long
    ) {
        // Throws if parent is null or the picked item is not a DictionaryVehicle.
        fragment.selectedVehicleId = (parent!!.adapter.getItem(position) as DictionaryVehicle).id
        fragment.updateSaveButtonState()
    }
}
