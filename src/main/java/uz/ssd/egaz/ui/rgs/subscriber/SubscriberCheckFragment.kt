/*
 * Shows one subscriber's account details and realisation history, with a Moxy presenter driving
 * the screen. The subscriber code comes from the fragment arguments. When the UI scope is created,
 * that code and two string configs from the host activity are bound into the scope under named
 * qualifiers, and providePresenter then resolves the presenter from that scope. The presenter
 * pushes data through the view methods: showDetails fills the header fields, and showHistory adds
 * rows through addInfoRow. Navigation from back presses and the detail button goes through the
 * presenter's router.
 */
package uz.ssd.egaz.ui.rgs.subscriber

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat

import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

import toothpick.Scope
import toothpick.config.Module

import uz.ssd.egaz.R
import uz.ssd.egaz.entity.history.rgs.RealisationHistory
import uz.ssd.egaz.entity.subscriber.SubscriberDetails
import uz.ssd.egaz.presentation.subscriber.SubscriberInfoPresenter
import uz.ssd.egaz.ui.AppActivity

import binding.FragmentSubscriberCheckBinding
import app.dialogs.ScopedFragment
import app.subscriber.view.SubscriberInfoView
import utils.argument
import util.formatAmount
import util.showSnackbar
import util.showError
import util.visible

import qualifier.EnableGlobalSubscriber as EnableGlobalSubscriberName
import qualifier.OfflineSubscriber as OfflineSubscriberName
import qualifier.SubscriberCode as SubscriberCodeName
import analytics.SubscriberBalloonsScreen

class SubscriberCheckFragment : ScopedFragment<FragmentSubscriberCheckBinding>(), SubscriberInfoView {
    companion object {
        const val ARG_SUBSCRIBER_CODE = "arg_subscriber_code"

    }

    /**
     * Read from the arguments under ARG_SUBSCRIBER_CODE and bound into the UI scope as the
     * SubscriberCodeName string.
     */
    private val subscriberCode by argument<String>(ARG_SUBSCRIBER_CODE)

    @InjectPresenter lateinit var presenter: SubscriberInfoPresenter

    /**
     * The presenter comes from uiScope, so it resolves against the bindings installed in
     * onUiScopeCreated.
     */
    @ProvidePresenter
    fun providePresenter(): SubscriberInfoPresenter =
        uiScope.getInstance(SubscriberInfoPresenter::class.java)

    override fun createContentView(inflater: LayoutInflater, parent: ViewGroup?): View {
        return FragmentSubscriberCheckBinding.inflate(inflater, parent, false)
            .also { binding = it }
            .root
    }

    override fun onUiScopeCreated(scope: Scope) {
        super.onUiScopeCreated(scope)
        // All three bindings are Strings, so only the qualifier names tell them apart. The casts
        // require the host activity to be an AppActivity.
        scope.installModules(object : Module() {
            init {
                bind(String::class.java).withName(SubscriberCodeName::class.java).toInstance(subscriberCode)
                bind(String::class.java).withName(EnableGlobalSubscriberName::class.java)
                    .toInstance((activity as AppActivity).getStringConfig("enable_global_subscriber"))
                bind(String::class.java).withName(OfflineSubscriberName::class.java)
                    .toInstance((activity as AppActivity).getStringConfig("offline_subscriber"))
            }
        })
    }

    override fun onBackPressed() {
        presenter.router.sendCancel()

    }

    fun addInfoRow(label: String, value: String, additional: String? = null) {
        // An empty value adds no row at all, even when additional text is present.
        if(value.isEmpty()) return
        // accountContainer supplies layout params only; the row is attached at the end. Each row
        // gets a fresh id because the same layout is inflated repeatedly.
        val itemLayout = layoutInflater.inflate(R.layout.item_subsriber_info,  requireBinding().accountContainer, false).apply {
           id =  View.generateViewId()
        }
        val textViewLabel = itemLayout.findViewById<TextView>(R.id.tvLabel)
        val textViewValue = itemLayout.findViewById<TextView>(R.id.tvValue)
        // A non-null but empty additional string still makes tvAdditional visible and routes the
        // row to balloonContainer.
        if(additional!=null) {
            val tvAdditional = itemLayout.findViewById<TextView>(R.id.tvAdditional)
            tvAdditional.visible(true)
            tvAdditional.text = additional
        }
        textViewLabel.text = label
        textViewValue.text = value
        // Rows with extra text belong to the balloon list, the rest to the account details
        if(additional!=null) requireBinding().balloonContainer.addView(itemLayout)
        else requireBinding().accountContainer.addView(itemLayout)
    }

    override fun showDetails(subscriber: SubscriberDetails) = with(requireBinding()) {
        contentLayout.visible(true)
        btnDetail.setOnClickListener{ moveBallonsToDetailScreen(subscriber)  }
        tvName.text = subscriber.fullName
        tvPhoneNumber.text = subscriber.phoneNumber
        tvStatus.text = subscriber.status
        tvNeighborhood.text = subscriber.neighborhood
        tvAddress.text = subscriber.address
        tvLastReal.text = subscriber.last_real
        tvLastPaid.text = subscriber.last_paid
        tvQtyLives.text = subscriber.qtyLives.toString()
        // The formatted amount is used as the format pattern and the currency string is its
        // argument; a pattern without a placeholder drops the currency.
        tvDeposit.text = String.format(subscriber.deposit.formatAmount(true), getString(R.string.sum))
        // Only the labels are toggled; the value views are set even when empty.
        labelLastReal.visible(subscriber.last_real.isNotEmpty())
        labelLastPaid.visible(subscriber.last_paid.isNotEmpty())

    }

    private fun moveBallonsToDetailScreen(details: SubscriberDetails) {
      presenter.router.sendRequest(SubscriberBalloonsScreen(details.subscriberCode))
    }

    /**
     * Each call appends rows without clearing earlier ones. A non-null dt_action sends the row to
     * balloonContainer.
     */
    override fun showHistory(items: List<RealisationHistory>) {
        items.forEach {
            addInfoRow(getString(R.string.balloon_realisated), it.kod, it.dt_action)
        }
    }

    override fun showProgress(enable: Boolean) {

    }

    override fun showFullscreenProgress(enable: Boolean) {
        requireBinding().fullscreenProgressView.root.visible(enable)
    }

    /**
     * Signals a retry state only by turning the status text red.
     */
    override fun showRetry() {
        requireBinding().tvStatus.setTextColor(ContextCompat.getColor(requireContext(), R.color.red))
    }
    override fun hideContent() {
        requireBinding().tvDeposit.setTextColor(ContextCompat.getColor(requireContext(), R.color.red))
    }

    override fun setButtonEnabled(enable: Boolean) {

    }

    /**
     * With retry the error text goes to emptyView. Otherwise emptyView is hidden and the error
     * text is not shown.
     */
    override fun showError(error: String?, retry: Boolean) {
        if(retry) requireBinding().emptyView.showError(error)
        else requireBinding().emptyView.visible(false)
    }

    override fun showMessage(message: String) {
        showSnackbar(message)
    }
}
