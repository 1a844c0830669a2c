/*
 * Stores the inspector picked from a list on one of two fragments, chosen by kind, then refreshes
 * that fragment's save button. The accept screen keeps the inspector's kod, while the request
 * screen keeps its id.
 */
package app.gns.listeners

import android.view.View
import android.widget.AdapterView
import app.dialogs.ScopedFragment
import uz.ssd.egaz.entity.DictionaryInspector
import uz.ssd.egaz.ui.gns.balloon.BalloonsAcceptFragment
import uz.ssd.egaz.ui.gns.balloon.BalloonsRequestFragment

/**
 * kind 0 requires owner to be a BalloonsAcceptFragment, and any other value requires a
 * BalloonsRequestFragment, or the cast throws ClassCastException.
 */
class InspectorSelectionListener(
    val owner: ScopedFragment<*>,
    val kind: Int
) : AdapterView.OnItemClickListener {

    override fun onItemClick(
        parent: AdapterView<*>,
        view: View,
        position: Int,
        id: Long
    ) {
        when (kind) {

            // ----------------------------------------------------------------
            // CASE 0 → BalloonsAcceptFragment
            // ----------------------------------------------------------------
            0 -> {
                val fragment = owner as BalloonsAcceptFragment

                // The adapter item must be a DictionaryInspector.
                val selected = parent.adapter.getItem(position) as DictionaryInspector
                fragment.selectedInspector = selected.kod   //assigning kod value

                fragment.updateSaveButtonState()
            }

            // ----------------------------------------------------------------
            // OTHER → BalloonsRequestFragment
            // ----------------------------------------------------------------
            else -> {
                // Reached for kind 1 and also for any other non-zero kind.
                val fragment = owner as BalloonsRequestFragment

                val selected = parent.adapter.getItem(position) as DictionaryInspector
                fragment.selectedInspector = selected.id  //assigning id value

                fragment.updateSaveButtonState()
            }
        }
    }
}
