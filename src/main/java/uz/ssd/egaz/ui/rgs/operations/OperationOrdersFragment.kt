/*
 * Shows history rows in a RecyclerView and applies ListInfoPresenter's view callbacks to it: list
 * data, loading, a refresh footer, accept results and a per-row action sheet. The presenter comes
 * from the UI scope through providePresenter, and the adapter's retry and row handlers reach it
 * through requirePresenter. createContentView sets the binding that later calls read through
 * requireBinding. A row tap leads to showItemState, whose sheet buttons pass the row id to dialog
 * listeners. showAccepted later writes the accepter's name into the matching rows.
 */
package uz.ssd.egaz.ui.rgs.operations

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.rgs.balloons.HistoryRgsAdapter
import app.dialogs.ScopedFragment
import com.google.android.material.appbar.AppBarLayout
import app.binding.AppBarListBinding
import app.binding.ErrorStateBinding
import decorations.ApplicantItemDecoration
import app.adapter.Scopes
import balloons.ui.DialogClickListener
import dialogactions.RealizationDialogListener
import listitems.LoadingItem
import menulisteners.DrawerMenuItemClick
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import operationactions.AcceptDialogListener
import operationactions.DetailDialogListener
import operationactions.ListPostAction
import common.ProgressStateBinding
import app.navigation.NavigationClickListener as ToolbarClickListener
import utils.hide
import utils.setVisible
import utils.showSnackbar
import uz.ssd.egaz.entity.OneValue
import uz.ssd.egaz.entity.history.rgs.BallonsRealized
import uz.ssd.egaz.entity.history.rgs.HistoryRgsList
import uz.ssd.egaz.model.data.storage.Prefs
import uz.ssd.egaz.presentation.rgs.ListInfoPresenter
import uz.ssd.egaz.R
import app.rgs.view.ListInfoView

class OperationOrdersFragment : ScopedFragment<AppBarListBinding>(), ListInfoView {
    /**
     * Not assigned in this class. showItemState reads its isAccept list for accepted rows, so it
     * must be set before a row sheet opens.
     */
    lateinit var pref: Prefs

    @InjectPresenter
    lateinit var presenter: ListInfoPresenter

    /**
     * Built on first use in onViewCreated. Both handlers keep this fragment and call
     * requirePresenter only when invoked, so the presenter must be set by then.
     */
    val applicantAdapter by lazy {
        HistoryRgsAdapter(
                RetryHandler(this),
                HistoryItemClickHandler(this)
        )
    }

    @ProvidePresenter
    fun providePresenter(): ListInfoPresenter = uiScope.getInstance(ListInfoPresenter::class.java)

    fun requirePresenter() = presenter

    /**
     * Looks up appbar, fullscreenProgressView, layoutZero, recyclerView and toolbar in that order
     * and throws, naming the first absent one. The error-state binding serves only as a check and
     * is not kept. The root must be a LinearLayout.
     */
    override fun createContentView(inflater: LayoutInflater, parent: ViewGroup?): View {
        val layout = inflater.inflate(R.layout.fragment_rgs_list, parent, false)
        // id of the view that is looked up next, reported when it is missing
        var missingId = R.id.appbar
        val appBar = ViewBindings.findChildViewById<AppBarLayout>(layout, R.id.appbar)
        if (appBar != null) {
            missingId = R.id.fullscreenProgressView
            val progressView = ViewBindings.findChildViewById<View>(layout, R.id.fullscreenProgressView)
            if (progressView != null) {
                val progressState = ProgressStateBinding.bind(progressView)
                missingId = R.id.layoutZero
                val errorState = ViewBindings.findChildViewById<View>(layout, R.id.layoutZero)
                if (errorState != null) {
                    ErrorStateBinding.bind(errorState)
                    missingId = R.id.recyclerView
                    val recyclerView = ViewBindings.findChildViewById<RecyclerView>(layout, R.id.recyclerView)
                    if (recyclerView != null) {
                        missingId = R.id.toolbar
                        val toolbar = ViewBindings.findChildViewById<Toolbar>(layout, R.id.toolbar)
                        if (toolbar != null) {
                            binding = AppBarListBinding(
                                    layout as LinearLayout,
                                    appBar,
                                    progressState,
                                    recyclerView, toolbar
                            )
                            return layout
                        }
                    }
                }
            }
        }
        val resourceName = layout.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onBackPressed() {
        // Back goes straight to the presenter's router.
        requirePresenter().router.sendCancel()
    }

    override fun showResult(result: String?, isPost: Boolean) {

    }

    override fun showAccepted(id: Int, name: String) {
        // toList copies only the list, so oldList and items share the same row objects, and the
        // new name lands on both sides before the diff runs. notifyItemChanged then redraws the
        // matched row whatever the diff finds.
        val oldList = applicantAdapter.items.toList()
        applicantAdapter.items.clear()
        // Every item with a matching id gets the name, and index keeps the last match, whose row
        // is refreshed. With no match, no update is dispatched.
        var index: Int? = null
        for ((i, item) in oldList.withIndex()) {
            applicantAdapter.items.add(item)
            if (item is HistoryRgsList) {
                if (item.id == id) {
                    index = i
                    (applicantAdapter.items[i] as HistoryRgsList).accepted_by = name
                }
            }
        }
        if (index != null) {
            DiffUtil.calculateDiff(HistoryRgsAdapter.HistoryRgsDiffCallback(applicantAdapter.items,
                    oldList)).run {
                dispatchUpdatesTo(applicantAdapter)
            }
            // Example: with ids 5, 7, 5 and id 5, rows 0 and 2 get the name, and this call redraws
            // row 2.
            applicantAdapter.notifyItemChanged(index)
        }
    }

    override fun onCreate(state: Bundle?) {
        super.onCreate(state)
        Scopes.inject(this, uiScope)
    }

    // true for positions whose item is a String
    private class ApplicantItemCheck(private val recyclerView: RecyclerView) : (Int) -> Boolean {
        /**
         * Example: with items [a String, a HistoryRgsList], the check gives true at 0, false at 1,
         * and false at -1 or 2.
         */
        override fun invoke(position: Int): Boolean {
            // The bounds check keeps out RecyclerView.NO_POSITION (-1) and stale positions past
            // the end. The adapter must be a HistoryRgsAdapter, or the cast throws.
            return position >= 0 && position < recyclerView.adapter!!.itemCount &&
                    ((recyclerView.adapter as HistoryRgsAdapter).items[position] is String)
        }
    }

    override fun onViewCreated(view: View, savedState: Bundle?) {
        super.onViewCreated(view, savedState)
        requireBinding().apply {
            appBar.setVisible(true)
            toolbar.setNavigationOnClickListener(ToolbarClickListener(6, this@OperationOrdersFragment))
            toolbar.setOnMenuItemClickListener(DrawerMenuItemClick(17, this@OperationOrdersFragment))
            applicantAdapter.let {
                recyclerView.apply {

                    layoutManager = LinearLayoutManager(context)
                    // Declares that item changes do not alter the list's own size, so RecyclerView
                    // can skip a full relayout on updates.
                    setHasFixedSize(true)
                    adapter = it

                    // The decoration gets this check, so it can tell String items from other rows
                    // by position.
                    val isItem: (Int) -> Boolean = ApplicantItemCheck(this)
                    addItemDecoration(ApplicantItemDecoration(this, isItem))
                }
            }
        }
    }

    override fun setLoading(isLoading: Boolean) {
        // The container must be a FrameLayout or the cast throws; loading only toggles its
        // visibility.
        val progress = requireBinding().progressState.container as FrameLayout
        progress.setVisible(isLoading)
    }

    /** The accept's and its error's message also end the accept's progress. */
    override fun showMessage(message: String) {
        setLoading(false)
        showSnackbar(message)
    }

    /** The accepted order's realized balloons: their codes in a list under "Sotilgan ballonlar" and the order's number. */
    override fun showRealizedBallons(balloons: List<BallonsRealized>, numb: Int) {
        // Example: numb 3 gives the amount_realisationed string followed by ": 3". No item click
        // listener is set.
        AlertDialog.Builder(requireContext())
            .setTitle("${getString(R.string.amount_realisationed)}: $numb")
            .setItems(balloons.map { it.kod }.toTypedArray(), null)
            .show()
    }

    override fun setButtonsEnabled(isEnabled: Boolean) {
        showProgress(isEnabled)
    }

    override fun setRefreshing(refreshing: Boolean) {
        // The change is deferred through postToMain. A LoadingItem is appended only when the
        // adapter has none, and the last item is removed only when one exists, so repeated calls
        // with the same flag change nothing. Removal takes the last item, so the loader must be
        // last. Example: with 10 rows, true puts the loader at index 10 and notifies an insert
        // there; false then removes index 10.
        postToMain {
            val adapter = applicantAdapter
            val oldList = adapter.items.toList()

            if (refreshing && !adapter.hasLoader()) {
                adapter.items += LoadingItem
                adapter.notifyItemRangeInserted(adapter!!.items.lastIndex, 1)
            } else if (!refreshing && adapter.hasLoader()) {
                adapter.items.remove(adapter.items.last())
                adapter.notifyItemRangeRemoved(oldList.lastIndex, 1)
            }
        }
    }

    /**
     * Looks up btnAccept, btnDetail, btnRealization and btnReturn in that order, throwing with the
     * first absent one's name. Without an activity, nothing is shown and no listeners are set.
     */
    override fun showItemState(id: Int, isAccepted: Boolean) {
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_bottom_card, null, false)
        // id of the view that is looked up next, reported when it is missing
        var missingId = R.id.btnAccept
        val btnAccept = ViewBindings.findChildViewById<AppCompatButton>(view, R.id.btnAccept)
        if (btnAccept != null) {
            missingId = R.id.btnDetail
            val btnReal = ViewBindings.findChildViewById<AppCompatButton>(view, R.id.btnDetail)
            if (btnReal != null) {
                missingId = R.id.btnRealization
                val btnRealization = ViewBindings.findChildViewById<AppCompatButton>(view, R.id.btnRealization)
                if (btnRealization != null) {
                    missingId = R.id.btnReturn
                    val btnReturn = ViewBindings.findChildViewById<AppCompatButton>(view, R.id.btnReturn)
                    if (btnReturn != null) {
                        val layout = view as LinearLayout
                        if (activity != null) {
                            // The sheet spans the window width at the bottom, sized to its
                            // content, and back cancels it.
                            val mBottomSheetDialog = Dialog(requireActivity(), R.style.MaterialDialogSheet)
                            mBottomSheetDialog.setContentView(layout)
                            mBottomSheetDialog.setCancelable(true)
                            mBottomSheetDialog.window?.setLayout(
                                    WindowManager.LayoutParams.MATCH_PARENT,
                                    WindowManager.LayoutParams.WRAP_CONTENT
                            )
                            mBottomSheetDialog.window?.setGravity(Gravity.BOTTOM)
                            mBottomSheetDialog.show()

                            // Every button listener receives the row id and this dialog.
                            val detailDit = DetailDialogListener(this, id, mBottomSheetDialog)
                            btnReal.setOnClickListener(detailDit)

                            val acceptDit = AcceptDialogListener(this, id, isAccepted, mBottomSheetDialog)
                            btnAccept.setOnClickListener(acceptDit)

                            // Accepted rows relabel the accept button add_to_cache. If the prefs'
                            // isAccept list also holds OneValue(id), matched by OneValue's
                            // equality, realization and return become visible and accept is
                            // hidden. Rows not accepted get the accept label, and realization and
                            // return keep the layout's visibility.
                            if (isAccepted) {
                                if (pref.isAccept != null) {
                                    val list = pref.isAccept!!
                                    if (list.contains(OneValue(id))) {
                                        if (btnRealization.visibility != View.VISIBLE) {
                                            btnRealization.visibility = View.VISIBLE
                                        }
                                        if (btnReturn.visibility != View.VISIBLE) {
                                            btnReturn.visibility = View.VISIBLE
                                        }
                                        btnAccept.hide()
                                    }
                                }
                                btnAccept.text = getString(R.string.add_to_cache)
                            } else {
                                btnAccept.text = getString(R.string.accept)
                            }

                            val realizationDit = RealizationDialogListener(this, id, mBottomSheetDialog)
                            btnRealization.setOnClickListener(realizationDit)

                            btnReturn.setOnClickListener(DialogClickListener(this, id, mBottomSheetDialog))
                        }
                        return
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun showList(data: List<Any>, isProgress: Boolean) {
        // List visibility follows isProgress. The data itself is applied later by ListPostAction,
        // posted through postToMain.
        requireBinding().recyclerView.setVisible(isProgress)
        postToMain(ListPostAction(this, data))
    }

    companion object {
        const val initialIndex = 0
    }
}
