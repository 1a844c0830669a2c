/*
 * Row-tap callback that stores the tapped row and its numb in the presenter, then shows that row's
 * item state.
 */
package uz.ssd.egaz.ui.rgs.operations

import uz.ssd.egaz.entity.history.rgs.HistoryRgsList

public class HistoryItemClickHandler(private val fragment: OperationOrdersFragment) :
        (HistoryRgsList) -> Unit {
     override fun invoke(value: HistoryRgsList) {
        fragment.requirePresenter().run {
            // A null acceptedOthers still passes; only true ignores the tap.
            if (value.acceptedOthers != true) {
                page = value.numb
                historyList = value
                viewState.showItemState(value.id, value.accepted_by != null)
            }
        }
    }
}
