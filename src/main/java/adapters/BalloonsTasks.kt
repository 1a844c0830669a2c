package adapters

import androidx.recyclerview.widget.RecyclerView
import uz.ssd.egaz.entity.balloon.rgs.HashCodeBalloon
import uz.ssd.egaz.entity.balloon.rgs.NewBalloonInfo
import uz.ssd.egaz.ui.rgs.db.ListBalloonFragment

private fun <T> LocalRowsAdapter<T>.replace(data: List<T>) {
    items.clear()
    items.addAll(data)
    (this as RecyclerView.Adapter<*>).notifyDataSetChanged()
}

/** Fills the new-balloon list (posted to the main thread by ListBalloonFragment.showBalloons). */
class ShowBalloonsTask(private val fragment: ListBalloonFragment, private val data: List<NewBalloonInfo>) : () -> Unit {
    override fun invoke() = fragment.balloonAdapter.value.replace(data)
}

/** Fills the offline-sales list (posted by ListBalloonFragment.appendBalloons). */
class AppendBalloonsTask(private val fragment: ListBalloonFragment, private val data: List<HashCodeBalloon>) : () -> Unit {
    override fun invoke() = fragment.requestAdapter.value.replace(data)
}
