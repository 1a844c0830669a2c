/*
 * Lists one subscriber's payments. The code from arg_subscriber_code is bound into the UI scope by
 * the SubscriberCode name, and the binder below takes PaySubscriberPresenter from that scope. As
 * its request runs, the presenter calls setLoading, showPayHistory and showMessage.
 */
package uz.ssd.egaz.ui.rgs.subscriber.adapter_fragment.realisation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.dialogs.ScopedFragment
import history.view.PayHistoryAdapter
import history.view.PayHistoryView
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.InjectPresenter
import moxy.presenter.PresenterField
import qualifier.SubscriberCode
import toothpick.Scope
import toothpick.config.Module
import util.visible
import uz.ssd.egaz.R
import uz.ssd.egaz.entity.history.rgs.PayHistory

/** A subscriber's payments tab (arg_subscriber_code). */
class PaySubscriberFragment : ScopedFragment<View>(), PayHistoryView {
    @InjectPresenter
    lateinit var presenter: PaySubscriberPresenter

    private val adapter = PayHistoryAdapter()

    override fun onUiScopeCreated(scope: Scope) {
        super.onUiScopeCreated(scope)
        scope.installModules(object : Module() {
            // If arg_subscriber_code is absent, this throws before anything is bound.
            init { bind(String::class.java).withName(SubscriberCode::class.java).toInstance(requireArguments().getString("arg_subscriber_code")!!) }
        })
    }

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View =
        inflater.inflate(R.layout.fragment_subscriber_history, container, false).also { binding = it }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<RecyclerView>(R.id.recyclerView).also { it.layoutManager = LinearLayoutManager(context); it.adapter = adapter }
    }

    override fun showPayHistory(payHistory: List<PayHistory>) {
        // The adapter gets its own copy of the list.
        adapter.items = ArrayList(payHistory)
        adapter.notifyDataSetChanged()
    }

    /**
     * The progress and error views come from fragment_subscriber_history, the same layout the
     * realisations tab inflates.
     */
    override fun setLoading(loading: Boolean) = requireBinding().findViewById<View>(R.id.progress).visible(loading)

    /**
     * Every call makes the text visible. Nothing here hides it again.
     */
    override fun showMessage(message: String, isError: Boolean) =
        requireBinding().findViewById<TextView>(R.id.tvError).run { text = message; visible(true) }
}

class `PaySubscriberFragment$$PresentersBinder` : PresenterBinder<PaySubscriberFragment>() {
    override fun getPresenterFields(): List<PresenterField<in PaySubscriberFragment>> =
        listOf(object : PresenterField<PaySubscriberFragment>("presenter", null, PaySubscriberPresenter::class.java) {
            override fun bind(target: PaySubscriberFragment, presenter: MvpPresenter<*>) { target.presenter = presenter as PaySubscriberPresenter }
            // The cast in bind depends on uiScope returning a PaySubscriberPresenter for this
            // class.
            override fun providePresenter(target: PaySubscriberFragment): MvpPresenter<*> = target.uiScope.getInstance(PaySubscriberPresenter::class.java)
        })
}
