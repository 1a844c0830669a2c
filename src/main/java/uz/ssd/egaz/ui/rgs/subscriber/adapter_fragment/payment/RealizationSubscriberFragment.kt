/*
 * Shows a subscriber's realisation rows in a RecyclerView. The subscriber code from the arguments
 * is bound into the fragment's UI scope under the SubscriberCode name. The presenter binder below
 * takes RealisationSubscriberPresenter from that scope. The presenter then drives the progress,
 * the error text and the list through the view methods.
 */
package uz.ssd.egaz.ui.rgs.subscriber.adapter_fragment.payment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.dialogs.ScopedFragment
import app.drasarex.RealisationHistoryAdapter
import app.realisation.view.RealisationHistoryView
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.InjectPresenter
import moxy.presenter.PresenterField
import pairs.Pair2
import qualifier.SubscriberCode
import toothpick.Scope
import toothpick.config.Module
import util.visible
import uz.ssd.egaz.R
import uz.ssd.egaz.entity.history.rgs.RealisationHistory

/** A subscriber's realisations tab (arg_subscriber_code). */
class RealizationSubscriberFragment : ScopedFragment<View>(), RealisationHistoryView {
    @InjectPresenter
    lateinit var presenter: RealisationSubscriberPresenter

    private val adapter = RealisationHistoryAdapter {}

    override fun onUiScopeCreated(scope: Scope) {
        super.onUiScopeCreated(scope)
        scope.installModules(object : Module() {
            // A missing arg_subscriber_code fails here with a NullPointerException instead of
            // binding null. The binding is keyed by String plus the SubscriberCode name.
            init { bind(String::class.java).withName(SubscriberCode::class.java).toInstance(requireArguments().getString("arg_subscriber_code")!!) }
        })
    }

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View =
        inflater.inflate(R.layout.fragment_subscriber_history, container, false).also { binding = it }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<RecyclerView>(R.id.recyclerView).also { it.layoutManager = LinearLayoutManager(context); it.adapter = adapter }
    }

    override fun showRealisationHistory(realisations: Pair2<List<RealisationHistory>, List<String>>) {
        // The rows are copied into a new ArrayList. The deposits in second are not shown; the
        // presenter has already stored them in prefs.
        adapter.items = ArrayList(realisations.first)
        // Every row is redrawn, because the adapter gets no per-item change information.
        adapter.notifyDataSetChanged()
    }

    /**
     * Uses the root view that createContentView stored in binding, so it can only run while that
     * view exists.
     */
    override fun showEmptyProgress(visible: Boolean) = requireBinding().findViewById<View>(R.id.progress).visible(visible)

    /**
     * The message may be null. Before loading, the presenter passes null with visible false to
     * clear an earlier error.
     */
    override fun showEmptyError(message: String?, visible: Boolean) =
        requireBinding().findViewById<TextView>(R.id.tvError).run { text = message; visible(visible) }
}

class `RealizationSubscriberFragment$$PresentersBinder` : PresenterBinder<RealizationSubscriberFragment>() {
    override fun getPresenterFields(): List<PresenterField<in RealizationSubscriberFragment>> =
        listOf(object : PresenterField<RealizationSubscriberFragment>("presenter", null, RealisationSubscriberPresenter::class.java) {
            override fun bind(target: RealizationSubscriberFragment, presenter: MvpPresenter<*>) { target.presenter = presenter as RealisationSubscriberPresenter }
            // The presenter is resolved from uiScope, which holds the SubscriberCode binding
            // installed in onUiScopeCreated. That module must be installed before Moxy asks for
            // the presenter.
            override fun providePresenter(target: RealizationSubscriberFragment): MvpPresenter<*> = target.uiScope.getInstance(RealisationSubscriberPresenter::class.java)
        })
}
