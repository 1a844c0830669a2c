package decorations

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Spaces the order rows of the list apart; rows isHeader accepts get no gap below. */
class ApplicantItemDecoration(private val recyclerView: RecyclerView, private val isHeader: (Int) -> Boolean) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position != RecyclerView.NO_POSITION && !isHeader(position))
            outRect.bottom = (4 * recyclerView.resources.displayMetrics.density).toInt()
    }
}
