package pelbevel

import android.view.View

/** A requested balloon's row: passes the row's item (at the position bound) to the adapter's click action. */
class RequestClickListener(private val adapter: RequestBalloonAdapter, private val position: Int, private val mode: Int) : View.OnClickListener {
    override fun onClick(view: View?) = adapter.onItemClick(adapter.items[position])
}
