/*
 * Shows the detail of one loaded history entry. The id from the arguments becomes a named Tracker
 * in the UI scope, and the injected presenter calls back into setLoadingVisible,
 * showStatusAnimation and showDetails. showDetails fills the inspector, RGS, acceptance, driver,
 * vehicle and mahalla fields and passes a copy of the balloons to the BalloonAdapter attached in
 * onViewCreated. showStatusAnimation hides the list and showDetails shows it again, so whichever
 * of the two runs last decides whether the list is seen.
 */
package uz.ssd.egaz.ui.gns.history.loaded

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import app.dialogs.ScopedFragment
import app.ui.LazyValue
import app.ui.setVisible
import app.ui.showRecyclerView
import moxy.presenter.InjectPresenter
import toothpick.Scope
import detailsui.HistoryDetailsView as HistoryDetailView
import toothpick.config.Module
import app.history.BalloonAdapter
import uz.ssd.egaz.R
import uz.ssd.egaz.entity.history.gns.HistoryLoadedDetail
import uz.ssd.egaz.presentation.history.HistoryDetailsPresenter
import app.binding.HistoryDetailBinding
import app.adapter.HistoryId
import app.di.binding.Tracker

class HistoryDetailFragment : ScopedFragment<HistoryDetailBinding>(), HistoryDetailView {

    @InjectPresenter
    lateinit var presenter: HistoryDetailsPresenter

    // Reads the history id from the fragment arguments
    private val historyId: Int by LazyValue { thisRef: Fragment ->
        val value = thisRef.arguments?.get(ARG_HISTORY_ID)
        // A present value of another type throws a ClassCastException that names the key. A
        // missing one fails at the cast below.
        if (value != null && value !is Int) {
            throw ClassCastException("Property $ARG_HISTORY_ID has different class type")
        }
        value as Int
    }
    /**
     * The adapter gets an empty lambda, so whatever it calls back with does nothing here.
     */
    private val adapter by lazy { BalloonAdapter{} }

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?) =
        HistoryDetailBinding.inflate(inflater, container).apply { binding = this }.root

    override fun onUiScopeCreated(scope: Scope) {
        super.onUiScopeCreated(scope)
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

    override fun setLoadingVisible(visible: Boolean) {
        requireBinding().progressOverlay.root.setVisible(visible)
    }

    override fun showStatusAnimation(text: String?, visible: Boolean) {
        requireBinding().zeroViewHolder.root.setVisible(visible)
        requireBinding().recyclerView.setVisible(false)
        if (visible) {
            requireBinding().zeroViewHolder.animationView.speed = 0.6f
            requireBinding().zeroViewHolder.animationView.resumeAnimation()
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireBinding().recyclerView.run {
            layoutManager = LinearLayoutManager(context)
            setHasFixedSize(true)
            adapter = this@HistoryDetailFragment.adapter
        }
        requireBinding().toolbar.setNavigationOnClickListener {
            requireActivity().onBackPressed()
        }
    }

    @SuppressLint("SetTextI18n")
    override fun showDetails(visible: Boolean, data: HistoryLoadedDetail) {

        requireBinding().recyclerView.showRecyclerView()

        val view = requireBinding()
        view.tvInspectorRGS.text = data.row.insp_rgs
        view.tvRgsName.text = data.row.rgs_name

        view.layoutAccepted.run {
            // layoutAccepted is made visible on each call, and nothing in this fragment hides it
            // again.
            if (visibility != View.VISIBLE) visibility = View.VISIBLE
        }

        // When accepted_by is null, the text is the not_accepted string. Otherwise it is two
        // lines: accepted_by, then accepted_at.
        view.tvAcceptedBy.text =
            if (data.row.accepted_by == null) getString(R.string.not_accepted)
            else String.format("%s\n%s", data.row.accepted_by, data.row.accepted_at)

        view.tvInspectorGNS.text = data.row.insp_gns

        postToMain {
            // The adapter gets its own ArrayList copy instead of data.ballons itself.
            adapter.items = ArrayList(data.ballons)
            adapter.notifyDataSetChanged()
        }
        // A null driver or vehicle leaves that field's previous text in place.
        data.driver?.let {
            view.tvDriver.text = it.toString()
        }
        data.vehicle?.let {
            view.tvVehicle.text = it.toString()
        }

        // isEmptyMahalla is true when the list has entries, so llMahalla shows only for a
        // non-null, non-empty list.
        val isEmptyMahalla = data.mahallas.isNullOrEmpty().not()
        requireBinding().llMahalla.isVisible = isEmptyMahalla

        // Entries are joined by a comma and a space, so two entries give "A, B". A null list sets
        // the text to null.
        val mahallas = data.mahallas?.joinToString(", ")
        view.tvMahalla.text = mahallas
    }


    companion object {
        const val ARG_HISTORY_ID = "arg_history_detail"
    }
}
