/*
 * Stores the id of the reserve picked from a list on the request fragment; the item must be a
 * DictionaryReserve.
 */
package app.gns.listeners

import android.view.View
import android.widget.AdapterView
import uz.ssd.egaz.entity.DictionaryReserve
import uz.ssd.egaz.ui.gns.balloon.BalloonsRequestFragment

class ReserveSelectionListener(val fragment: BalloonsRequestFragment) : AdapterView.OnItemClickListener {
    override fun onItemClick(
        parent: AdapterView<*>,
        view: View,
        position: Int,
        id: Long
    ) {
        // Unlike the driver and vehicle listeners, this one does not call updateSaveButtonState.
        fragment.selectedReserveId = (parent.adapter.getItem(position) as DictionaryReserve).id
    }
}
