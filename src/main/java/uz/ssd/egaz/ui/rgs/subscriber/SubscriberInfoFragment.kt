/*
 * Shows one subscriber's details and balloon realisation history, then lets the user choose
 * between returning a balloon and continuing realisation. The fragment's Toothpick scope receives
 * the subscriber code and two config strings, and the Moxy presenter is built from that same
 * scope. The presenter then drives the screen through the SubscriberInfoView callbacks. The
 * continue button opens a relations list when showDetails supplied relations, and opens the
 * return/realisation choice directly when it did not. A picked relation's id is kept in
 * presenter.pendingPhone until the realisation choice uses it.
 */
package uz.ssd.egaz.ui.rgs.subscriber

import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.dialogs.ScopedFragment
import app.binding.SubscriberDetailBinding
import pelbevel.DialogConfirmListener
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import decoration.ListDividerDecoration
import app.di.ServiceModule
import logging.Logger
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import app.subscriber.view.SubscriberInfoView
import qualifier.EnableGlobalSubscriber
import qualifier.OfflineSubscriber
import qualifier.SubscriberCode
import subscriber.RelationsListAdapter
import subscriber.RelationsUpdater
import toothpick.Scope
import toothpick.config.Module
import app.ui.ClickThrottleListener
import utils.argument
import util.formatAmount
import util.showSnackbar
import util.showError
import util.visible
import uz.ssd.egaz.R
import uz.ssd.egaz.entity.history.rgs.RealisationHistory
import uz.ssd.egaz.entity.subscriber.Relations
import uz.ssd.egaz.entity.subscriber.SubscriberDetails
import uz.ssd.egaz.presentation.subscriber.SubscriberInfoPresenter
import uz.ssd.egaz.ui.AppActivity

class SubscriberInfoFragment :  ScopedFragment<SubscriberDetailBinding>(),SubscriberInfoView{

    @InjectPresenter
    lateinit var presenter: SubscriberInfoPresenter

    /**
     * Moxy calls this to build the presenter, which is resolved from the fragment scope so it can
     * receive the named String bindings installed in onUiScopeCreated.
     */
    @ProvidePresenter
    fun providePresenter(): SubscriberInfoPresenter =
        scope.getInstance(SubscriberInfoPresenter::class.java)

    /**
     * Read from the fragment arguments under "arg_subscriber_code" and bound into the scope as
     * SubscriberCode.
     */
    val subscriberCode: String by argument("arg_subscriber_code")

    /**
     * Stays empty until showDetails runs, so a continue click before details arrive goes straight
     * to the return dialog.
     */
    var relations: List<Relations> = emptyList()
    /**
     * Kept so the adapter's item click can dismiss the relations dialog before opening the return
     * dialog; replaced on every continue click that has relations.
     */
    private var dialog: AlertDialog? = null

    /**
     * Created once and reused by every relations dialog; a clicked relation's id becomes
     * pendingPhone, which the realisation button later passes to continueWithRealisated.
     */
    val relationsAdapter by lazy { RelationsListAdapter { relation ->
        dialog?.dismiss()
        presenter.pendingPhone = relation.id
        Logger.log("id = ${relation.id}")
        Logger.log("name = ${relation.name}")
        Logger.log("pinfl = ${relation.pinfl}")
        showReturnDialog()
    }
}
    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        return SubscriberDetailBinding.inflate(inflater, container, false)
            .also { binding = it }
            .root
    }

    override fun onUiScopeCreated(scope: Scope) {
        super.onUiScopeCreated(scope)
        scope.installModules(ServiceModule())
        // Named qualifiers keep the three String bindings apart; the cast throws if the host
        // activity is not an AppActivity.
        scope.installModules(object : Module() {
            init {
                bind(String::class.java).withName(SubscriberCode::class.java).toInstance(subscriberCode)
                bind(String::class.java).withName(EnableGlobalSubscriber::class.java)
                    .toInstance((activity as AppActivity).getStringConfig("enable_global_subscriber"))
                bind(String::class.java).withName(OfflineSubscriber::class.java)
                    .toInstance((activity as AppActivity).getStringConfig("offline_subscriber"))
            }
        })
    }

    /**
     * Back is not handled locally: the presenter's router is told to cancel.
     */
    override fun onBackPressed() {
        presenter.router.sendCancel()
    }

    /**
     * With show true the error text goes to emptyView; with false emptyView is only hidden.
     */
    override fun showError(error: String?, show: Boolean) {
        if(show) {
            requireBinding().emptyView.showError(error)
        }
        else{
            requireBinding().emptyView.visible(false)
        }
    }

    override fun showDetails(subscriber: SubscriberDetails) {
        // A null relations list becomes empty, so the continue button treats "none" and "missing"
        // the same way.
        relations = subscriber.relations ?: emptyList()
        requireBinding().apply {
            contentLayout.visible(true)
            // Shows the account and balloon rows and adds the email, passport and inspector rows
            btnDetail.setOnClickListener(DialogConfirmListener(this, this@SubscriberInfoFragment, subscriber, 2))
            tvName.text = subscriber.fullName
            tvPhoneNumber.text = subscriber.phoneNumber
            tvStatus.text = subscriber.status
            tvNeighborhood.text = subscriber.neighborhood
            tvAddress.text = subscriber.address
            tvQtyLives.text = subscriber.qtyLives.toString()
            // The formatAmount result is used as the format pattern and the R.string.sum text
            // fills its placeholder; if the pattern has no placeholder, String.format drops the
            // extra argument.
            tvDeposit.text = String.format(
                formatAmount(subscriber.deposit, true), getString(
                    R.string.sum
                )
            )
            tvLastReal.text = subscriber.last_real
            tvLastPaid.text = subscriber.last_paid
            // The values are set either way, but each label is shown only when its date string is
            // non-empty.
            if (subscriber.last_real.isEmpty()) {
                labelLastReal.visible(false)
            } else {
                labelLastReal.visible(true)
            }

            if (subscriber.last_paid.isNotEmpty()) {
                labelLastPaid.visible(true)
            } else {
                labelLastPaid.visible(false)
            }
        }
    }

    /**
     * Turns the status text red and disables the continue button.
     */
    override fun showRetry() {
        requireBinding().tvStatus.setTextColor(ContextCompat.getColor(requireContext(), R.color.red))
        setButtonEnabled(false)
    }

    /**
     * Rows with an empty value are skipped; a row with dt_action shows it in tvAdditional and goes
     * to balloonContainer, otherwise it goes to accountContainer. Inflating against
     * accountContainer with attachToRoot false only supplies layout params.
     */
    fun addInfoRow(label: String, value: String, dt_action: String?) {
        if (value.isEmpty()) return
        val row = layoutInflater.inflate(R.layout.item_subsriber_info, requireBinding().accountContainer, false)
        row.id = View.generateViewId()
        val labelView = row.findViewById<TextView>(R.id.tvLabel)
        val valueView = row.findViewById<TextView>(R.id.tvValue)
        if (dt_action != null) {
            val textView = row.findViewById<TextView>(R.id.tvAdditional)
            textView.visible(true)
            textView.text = dt_action
        }
        labelView.text = label
        valueView.text = value
        if(dt_action != null)
            requireBinding().balloonContainer.addView(row)
        else
            requireBinding().accountContainer.addView(row)
    }

    /**
     * Appends one row per entry, labelled balloon_realisated with kod as its value. A second call
     * adds duplicate rows, and entries with an empty kod add nothing.
     */
    override fun showHistory(items: List<RealisationHistory>) {
        for (history in items) {
            addInfoRow(getString(R.string.balloon_realisated), history.kod, history.dt_action)

        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each click either lists relations or, when there are none, opens the return/realisation
        // choice.
        requireBinding().btnContinue.setOnClickListener(object : ClickThrottleListener() {
            override fun onDebouncedClick() {
                        if (relations.isNotEmpty()) {

                            Logger.log(relations.joinToString { relation ->
                                "id = ${relation.id}, name = ${relation.name}, pinfl = ${relation.pinfl}"
                            })
                    val dialogView = layoutInflater.inflate(R.layout.dialog_relations, null)
                    val contextWrapper = ContextThemeWrapper(
                        requireContext(),
                        R.style.MaterialDialog
                    )
                    // A new dialog is built on every click and stored in the field, so the adapter
                    // callback dismisses the latest one.
                    dialog = MaterialAlertDialogBuilder(contextWrapper).create().apply {
                        setView(dialogView)
                    }

                            postToMain {
                                RelationsUpdater(this@SubscriberInfoFragment)()
                            }

                            val rv = dialogView.findViewById<RecyclerView>(R.id.rvRelations)
                            rv.layoutManager = LinearLayoutManager(contextWrapper)
                            rv.addItemDecoration(ListDividerDecoration(contextWrapper))
                            // The same lazily created adapter is attached to each new
                            // RecyclerView.
                            rv.adapter = relationsAdapter
                            dialog!!.show()

                        }
                else {
                    // Without relations, pendingPhone keeps whatever value it already had when the
                    // realisation button is chosen.
                    showReturnDialog()
                }
            }
        })
    }


    /**
     * The positive button returns the balloon; the negative one continues realisation with the
     * stored pendingPhone. Without a context, only a snackbar message appears.
     */
    fun showReturnDialog() {
        context?.let {
            MaterialAlertDialogBuilder(
                ContextThemeWrapper(
                    requireContext(),
                    R.style.MaterialDialog
                )
            )
                .setPositiveButton(getString(R.string.return_balloon))
                {
                    _, _ -> presenter.returnBalloon()
                }
                .setNegativeButton(R.string.realisation)
                {
                    _, _ -> presenter.continueWithRealisated(presenter.pendingPhone)
                }
                .show()
        } ?: showMessage(getString(R.string.error_context_null))
    }

    override fun showMessage(message: String) {
        showSnackbar(message)
    }

    override fun showProgress(isShown: Boolean) {
        requireBinding().buttonProgress.visible(isShown)
    }

    /**
     * Nothing is hidden here: the deposit turns red and the continue button is disabled.
     */
    override fun hideContent() {
        requireBinding().tvDeposit.setTextColor(ContextCompat.getColor(requireContext(), R.color.red))
        setButtonEnabled(false)
    }

    override fun setButtonEnabled(isEnabled: Boolean) {
        requireBinding().btnContinue.isEnabled = isEnabled
    }

    override fun showFullscreenProgress(isVisible: Boolean) {
        requireBinding().fullscreenProgressView.root.visible(isVisible)
    }

    companion object

}
