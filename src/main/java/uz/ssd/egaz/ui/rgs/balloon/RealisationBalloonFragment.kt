/*
 * Shows a list of balloons for a realisation and passes user actions to SaleBalloonsPresenter,
 * which Moxy puts into the presenter field. Subscriber ids from the fragment arguments are bound
 * into the UI scope in onUiScopeCreated, the same scope the presenter is resolved from. The
 * presenter calls back through the SaleBalloonsView methods to switch progress, fill the list and
 * run the dispose check. The scanner and save buttons send their work through the presenter's
 * router or a confirmation dialog.
 */
package uz.ssd.egaz.ui.rgs.balloon

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import adapters.BalloonAdapter
import androidx.recyclerview.widget.DividerItemDecoration
import app.dialogs.ScopedFragment
import databinding.FragmentSaleRgsBalloonsBinding
import wf.SubscriberId
import wf.SubscriberRelationId
import toothpick.Scope
import toothpick.config.Module
import moxy.presenter.InjectPresenter
import screens.ScannerScreen
import screens.ScannerV4Screen
import app.ui.MessageDialog
import app.ui.NoOpAction
import utils.argument
import util.setOnDebouncedClick
import uz.ssd.egaz.R
import uz.ssd.egaz.entity.TupleBalloon
import uz.ssd.egaz.presentation.rgs.rgs_sale.SaleBalloonsPresenter
import fh.SaleBalloonsCheckReturnable
import fh.SaleBalloonsView
import uz.ssd.egaz.entity.balloon.BalloonInfoData

class RealisationBalloonFragment : ScopedFragment<FragmentSaleRgsBalloonsBinding>(), SaleBalloonsView {

    @InjectPresenter
    lateinit var presenter: SaleBalloonsPresenter

    /**
     * Built lazily on first use, which is in onViewCreated when the adapter is attached to the
     * recycler view; the delete handler keeps a reference to this fragment.
     */
    private val adapter by lazy { BalloonAdapter(DeleteBalloonHandler(this)) }
    private val subscriberId by argument<String>(ARG_SUBSCRIBER_ID)
    /**
     * Optional argument; when it is null, onUiScopeCreated binds subscriberId under the relation
     * name as well.
     */
    private val subscriberRelationID by argument<String?>(ARG_SUBSCRIBER_RELATION_ID)
    private val mobileVery by argument<Boolean>(ARG_MOBILE_VERIFY)

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentSaleRgsBalloonsBinding.inflate(inflater, container, false)
            .also { binding = it }
            .root

    // Binds the subscriber ids from the arguments into this screen's scope
    override fun onUiScopeCreated(scope: Scope) {
        super.onUiScopeCreated(scope)
        // Each module binds a String under its own name qualifier, so injections of String are
        // told apart by SubscriberId or SubscriberRelationId.
        scope.installModules(object : Module() {
            init { bind(String::class.java).withName(SubscriberId::class.java).toInstance(subscriberId) }
        })
        scope.installModules(object : Module() {
            // Example: with subscriber id "A" and no relation id, "A" is bound under both names.
            init { bind(String::class.java).withName(SubscriberRelationId::class.java).toInstance(subscriberRelationID ?: subscriberId) }
        })

    }

    override fun onBackPressed() {
        presenter.router.sendCancel()
    }

    override fun setProgress(isProgress: Boolean) {
        showProgress2(isProgress)
    }

    /**
     * The empty text is hidden and the list shown even for an empty list; only the save button
     * reflects emptiness: enabled and green with at least one item, disabled with the inactive
     * background otherwise.
     */
    override fun showBalloons(data: List<TupleBalloon>) {
        requireBinding().emptyTextView.setVisibility(View.GONE)
        requireBinding().creditRecyclerView.setVisibility(View.VISIBLE)
        // Only the adapter update goes through postToMain; the visibility and button changes
        // around it run directly in this call.
        postToMain { adapter.s(data) }
        if (data.isNotEmpty()) {
            requireBinding().btnSaveRGS.setEnabled(true)
            requireBinding().btnSaveRGS.setBackgroundResource(R.drawable.bg_button_green)
        } else {
            requireBinding().btnSaveRGS.setEnabled(false)
            requireBinding().btnSaveRGS.setBackgroundResource(R.drawable.bg_button_normal_inactive)
        }
    }

    /**
     * Wraps the presenter in a SaleBalloonsCheckReturnable, calls it with the balloon info and
     * returns that call's result.
     */
    override fun showDisposeCheck(info: BalloonInfoData) = SaleBalloonsCheckReturnable(presenter)(info)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = requireBinding()
        // The navigation icon makes the same router call as onBackPressed.
        binding.toolbar.setNavigationOnClickListener { presenter.router.sendCancel() }
        binding.toolbar.setTitle(getString(R.string.realisation))
        binding.creditRecyclerView.setHasFixedSize(true)
        binding.creditRecyclerView.layoutManager = LinearLayoutManager(binding.creditRecyclerView.context)
        binding.creditRecyclerView.addItemDecoration(DividerItemDecoration(binding.creditRecyclerView.context, DividerItemDecoration.VERTICAL))
        binding.creditRecyclerView.adapter = adapter

        binding.btnOpenScanner.setOnDebouncedClick {
            // Scanner version 4 selects ScannerV4Screen and any other value selects ScannerScreen;
            // both are sent as router requests with the same argument, 20.
            if (presenter.prefs.scannerVersion == 4) {
                presenter.router.sendRequest(ScannerV4Screen(20))

            } else {
                presenter.router.sendRequest(ScannerScreen(20))


            }
        }



        binding.btnSaveRGS.setOnDebouncedClick {

            // With an activity attached, the sale waits for the dialog: the negative action does
            // nothing and the positive action is a SaveConfirmListener holding this fragment.
            // Without an activity, requireActivity could not show the dialog, so sellBalloons runs
            // at once.
            if (activity != null) {
                MessageDialog().apply {
                    title = getString(R.string.save)
                    positiveAction = SaveConfirmListener(this@RealisationBalloonFragment)
                    negativeAction = NoOpAction()
                }.show(requireActivity())
            } else {
                presenter.sellBalloons()
            }
        }
    }

    companion object {
        /**
         * Keys read by the argument delegates above; callers must use the same keys when they
         * build the arguments.
         */
        private const val ARG_SUBSCRIBER_ID = "arg_subscriber_id"
        private const val ARG_SUBSCRIBER_RELATION_ID = "arg_subscriber_relation_id"
        private const val ARG_MOBILE_VERIFY = "arg_mobile_verify"
    }
}
