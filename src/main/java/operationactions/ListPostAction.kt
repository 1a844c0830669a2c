package operationactions

import uz.ssd.egaz.ui.rgs.operations.OperationOrdersFragment

/** Puts a new list of orders into the fragment's adapter (posted to the main thread by showList). */
class ListPostAction(private val fragment: OperationOrdersFragment, private val data: List<Any>) : () -> Unit {
    override fun invoke() {
        fragment.applicantAdapter.apply {
            items.clear()
            items.addAll(data)
            notifyDataSetChanged()
        }
    }
}
