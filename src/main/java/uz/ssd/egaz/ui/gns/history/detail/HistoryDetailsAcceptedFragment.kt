/*
 * Shows the detail of one accepted history entry. The history id is read from the fragment
 * arguments and bound into the UI scope as a named Tracker. The injected presenter then drives the
 * screen through the view callbacks. showHistoryList fills the inspector and RGS fields and hands
 * the balloons to the single AcceptedBalloonAdapter, which onViewCreated attaches to the recycler
 * view.
 */
package uz.ssd.egaz.ui.gns.history.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import app.dialogs.ScopedFragment
import app.ui.LazyValue
import app.ui.setVisible
import app.ui.showRecyclerView
import moxy.presenter.InjectPresenter
import toothpick.Scope
import toothpick.config.Module
import historyui.HistoryDetailView as HistoryDetailsAcceptedView
import app.history.AcceptedBalloonAdapter
import uz.ssd.egaz.entity.history.gns.HistoryAcceptedDetail
import uz.ssd.egaz.presentation.history.HistoryDetailsAcceptedPresenter
import app.binding.HistoryDetailBinding
import app.adapter.HistoryId
import app.di.binding.Tracker

class HistoryDetailsAcceptedFragment : ScopedFragment<HistoryDetailBinding>(),
    HistoryDetailsAcceptedView {

    @InjectPresenter
    lateinit var presenter: HistoryDetailsAcceptedPresenter

    // Reads the history id from the fragment arguments
    private val historyId: Int by LazyValue { thisRef: Fragment ->
        val value = thisRef.arguments?.get(ARG_HISTORY_ID)
        // A present value of another type throws a ClassCastException that names the key. A
        // missing argument fails at the cast below, so ARG_HISTORY_ID must be set before historyId
        // is first read.
        if (value != null && value !is Int) {
            throw ClassCastException("Property $ARG_HISTORY_ID has different class type")
        }
        value as Int
    }
    private val adapter by lazy { AcceptedBalloonAdapter() }

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?) =
        HistoryDetailBinding.inflate(inflater, container).apply { binding = this }.root

    override fun onUiScopeCreated(scope: Scope) {
        super.onUiScopeCreated(scope)
        // This reads historyId, so the arguments must already hold the id when the UI scope is
        // created. The id is stored as its decimal string, so 42 becomes "42".
        scope.installModules(object : Module() {
            init {
                bind(Tracker::class.java)
                    .withName(HistoryId::class.java)
                    .toInstance(Tracker(historyId.toString()))
            }
        })
    }

    override fun onBackPressed() {
        presenter.start()
    }

    override fun showEmptyProgress(visible: Boolean) {
        requireBinding().progressOverlay.root.setVisible(visible)
    }

    override fun showEmptyError(text: String?, visible: Boolean) {
        val holder = requireBinding().zeroViewHolder
        holder.root.setVisible(visible)
        // Speed and resume are applied only when the empty state is shown. Hiding it leaves the
        // animation as it was.
        if (visible) {
            holder.animationView.speed = 0.6f
            holder.animationView.resumeAnimation()
        }
    }

    override fun showHistoryList(visible: Boolean, data: HistoryAcceptedDetail) {

        val view = requireBinding()
        view.run {
            tvInspectorRGS.text = data.row.rgs_inspector
            tvRgsName.text = data.row.rgs_name
            tvInspectorGNS.text = data.row.gns_inspector
        }
        view.recyclerView.showRecyclerView()
        // The adapter's items are replaced wholesale and the whole list is redrawn inside the
        // postToMain callback rather than inline.
        postToMain {
            adapter.items = data.ballons
            adapter.notifyDataSetChanged()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireBinding().recyclerView.run {
            layoutManager = LinearLayoutManager(context)
            setHasFixedSize(true)
            adapter = this@HistoryDetailsAcceptedFragment.adapter
        }

        requireBinding().toolbar.setNavigationOnClickListener {
            requireActivity().onBackPressed()
        }
    }

    companion object {
        const val ARG_HISTORY_ID = "arg_history_detail_accepted"
    }
}
