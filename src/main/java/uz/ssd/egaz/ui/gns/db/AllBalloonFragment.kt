/*
 * Shows two balloon lists from ListBalloonPresenter in two RecyclerViews and opens bottom-sheet
 * dialogs for acting on one balloon or filtering the lists. The presenter pushes data through
 * showAcceptedBalloons and showRequestedBalloons. Each of these toggles one recycler and hands the
 * list to an update object. Tapping an item runs the adapter's action object, which opens a dialog
 * through the presenter's view state. The dialog buttons then call the presenter or hand off to
 * listener objects. Every view access goes through requireBinding, so createContentView must have
 * stored the binding first.
 */
package uz.ssd.egaz.ui.gns.db

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import clicks.ClearClickListener
import pelbevel.AcceptedBalloonAdapter
import pelbevel.AcceptedListUpdate
import pelbevel.BalloonClickListener
import pelbevel.BalloonLongClickListener
import pelbevel.DialogConfirmListener
import pelbevel.RequestBalloonAdapter
import pelbevel.RequestListUpdate
import app.balloon.gns2.BalloonListView
import app.dialogs.ScopedFragment
import app.binding.AddBalloonListBinding
import util.setVisible
import util.showSnackbar
import app.ui.handlers.DialogClickListener
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import uz.ssd.egaz.R
import uz.ssd.egaz.entity.balloon.gns.BalloonGInfo
import uz.ssd.egaz.presentation.gns.db.ListBalloonPresenter

class AllBalloonFragment : ScopedFragment<AddBalloonListBinding>(), BalloonListView {


    @InjectPresenter
    lateinit var presenter: ListBalloonPresenter

    /**
     * Lazy, so the adapter is built on first use in onViewCreated. Item taps here open the request
     * dialog, which offers delete or send.
     */
    val requestAdapter : Lazy<RequestBalloonAdapter> = lazy { RequestBalloonAdapter (ShowAcceptedOptionsAction(this)) }
    /**
     * Item taps here open the accept dialog, whose buttons confirm through DialogConfirmListener
     * or send the balloon.
     */
    val acceptedAdapter : Lazy<AcceptedBalloonAdapter> = lazy { AcceptedBalloonAdapter (ShowRequestOptionsAction(this)) }

    @ProvidePresenter
    fun providePresenter(): ListBalloonPresenter = scope.getInstance(ListBalloonPresenter::class.java)

    override fun showAcceptedBalloons(list: List<BalloonGInfo>, visible: Boolean) {
        // requestRecycler holds acceptedAdapter (see onViewCreated), so this toggles the recycler
        // that receives the accepted balloons.
        requireBinding().requestRecycler.setVisible(visible)
        // The update object is built with this fragment and the new list, then invoked at once.
        AcceptedListUpdate (this, list)()
    }

    override fun createContentView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ) = AddBalloonListBinding.inflate(inflater,container).run{
        // Stored before the root is returned, because every later requireBinding call depends on
        // it.
        binding = this
        root
    }

    override fun onBackPressed() {
        // A back press and the toolbar navigation both end in the router's cancel.
        presenter.router.sendCancel()
    }

    private fun createBottomSheetDialog (dialogView : View) : Dialog{
        // A full-width, content-high dialog pinned to the bottom behaves like a bottom sheet, and
        // setCancelable lets a back press close it.
        return Dialog(requireActivity(), R.style.MaterialDialogSheet).apply {
            setContentView(dialogView)
            setCancelable(true)
            window?.setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
            window?.setGravity(Gravity.BOTTOM)
        }
    }

    private fun showFilterDialog () {
        // Reuses the two-button option layout: btnDelete is relabelled as the accepted filter,
        // btnSendServer as the request filter, and the clear button is made visible.
        val view = layoutInflater.inflate(R.layout.dialog_bottom_option, null)
        val btnAccept = view.findViewById<Button>(R.id.btnDelete)
        val btnRequest = view.findViewById<Button>(R.id.btnSendServer)
        val btnClear = view.findViewById<Button>(R.id.btnClear)

        btnRequest.text = getString(R.string.show_only_request_balloon)
        btnAccept.text = getString(R.string.show_only_accepted_balloon)
        btnClear.setVisible(true)

        createBottomSheetDialog(view).apply {
            // Listeners are attached after show(). Each gets this fragment and a numeric choice: 0
            // for accepted, 1 for request, 2 for clear. The first two listeners also receive the
            // dialog itself.
            show()
            btnAccept.setOnClickListener(BalloonClickListener(this@AllBalloonFragment, 0, this))
            btnRequest.setOnClickListener(DialogClickListener(this@AllBalloonFragment, 1, this))
            // The clear button reacts to both a long press and a plain click, through separate
            // listeners.
            btnClear.setOnLongClickListener(BalloonLongClickListener(this@AllBalloonFragment))
            btnClear.setOnClickListener(ClearClickListener(2, this@AllBalloonFragment))
        }
    }

    override fun showRequestedBalloons(list: List<BalloonGInfo>, visible: Boolean) {
        // acceptRecycler holds requestAdapter, so this toggles the recycler that shows the
        // requested balloons.
        requireBinding().acceptRecycler.setVisible(visible)
        RequestListUpdate(this, list)()
    }

    override fun showAcceptDialog(info: BalloonGInfo) {
        // Uses the same layout as the filter dialog but keeps the layout's own button texts. Here
        // btnDelete goes through DialogConfirmListener with code 0 instead of acting directly.
        val view = layoutInflater.inflate(R.layout.dialog_bottom_option, null)
        val btnAccept = view.findViewById<Button>(R.id.btnDelete)
        val btnRequest = view.findViewById<Button>(R.id.btnSendServer)

        createBottomSheetDialog(view).apply {
            show()
            btnAccept.setOnClickListener(DialogConfirmListener(this@AllBalloonFragment, info, this, 0))
            // The balloon is handed to the presenter first, then the sheet closes.
            btnRequest.setOnClickListener { presenter.sendBalloon(info); dismiss() }
        }
    }

    override fun setProgressVisible(visible: Boolean){
        requireBinding().progressState.root.setVisible(visible)
    }

    override fun showRequestDialog(info: BalloonGInfo) {
        val view = layoutInflater.inflate(R.layout.dialog_bottom_option, null)
        val btnReject = view.findViewById<Button>(R.id.btnDelete)
        val btnSendToServer = view.findViewById<Button>(R.id.btnSendServer)

        createBottomSheetDialog(view).apply {
            show()
            // Both actions run immediately, with no confirmation step, and each closes the sheet.
            btnReject.setOnClickListener { presenter.deleteBalloon(info); dismiss() }
            btnSendToServer.setOnClickListener { presenter.sendBalloon(info); dismiss() }
        }
    }

    override fun showEmptyMessage(message: String, visible: Boolean) {
        requireBinding().emptyState.root.setVisible(visible)
    }

    override fun showMessage(message: String) = showSnackbar(message)


    override fun setRefreshing(refreshing: Boolean) {}

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Only the filter item is handled here, and the superclass result is returned whether or
        // not it was handled.
        if(item.itemId == R.id.filter)showFilterDialog()
        return super.onOptionsItemSelected(item)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireBinding().apply {

            toolbar.setNavigationOnClickListener { presenter.router.sendCancel() }
            acceptRecycler.apply {
                layoutManager = LinearLayoutManager(context)
                // Fixed size tells RecyclerView that adapter content changes never resize the
                // recycler itself.
                setHasFixedSize(true)
                // First access to .value creates the adapter. acceptRecycler gets the request
                // adapter and requestRecycler the accepted one.
                adapter = requestAdapter.value
            }

            requestRecycler.apply {
                layoutManager = LinearLayoutManager(context)
                setHasFixedSize(true)
                adapter = acceptedAdapter.value
            }

            // Toolbar menu clicks are routed into onOptionsItemSelected so that the filter item
            // opens the dialog.
            toolbar.setOnMenuItemClickListener { onOptionsItemSelected(it) }
        }
    }

    /** The filter's "only accepted", a second after the swap: the progress goes and the accepted list loads again. */
    fun fetchBalloonsForAccept() {
        showProgress2(false)
        presenter.loadAcceptedBalloons()
    }

    companion object {

        const val DEFAULT_MODE = 0
    }
}
