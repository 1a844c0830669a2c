/*
 * Shows the balloons being returned for one subscriber, with a running count, a field for typing a
 * code, a scanner button and a save button. The presenter pushes balloons in through showBalloons
 * and showBalloon, and the fragment keeps balloonCount and the amount text in step with what the
 * adapter accepts. The subscriber id argument is bound into the UI scope under the SubscriberId
 * name, and onCreate injects the message sender from that scope. User input goes to the presenter:
 * typed codes to checkBalloon, the scanner button to changeToScannerAnal, and a confirmed save
 * through a dialog listener.
 */
package uz.ssd.egaz.ui.rgs.balloon

import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import adapters.BalloonAdapter
import adapters.BalloonItemDecoration
import app.dialogs.DismissClickListener
import app.dialogs.FragmentClickListener as FragmentDialogClickListener
import android.view.KeyEvent
import app.dialogs.ScopedFragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import app.binding.FragmentReturnRgsBalloonsBinding
import balloons.ui.RemoveBalloonDialogListener
import moxy.presenter.InjectPresenter
import messages.SystemMessageSender
import toothpick.Scope
import toothpick.Toothpick
import toothpick.config.Module
import wf.SubscriberId
import app.ui.ClickThrottleListener
import utils.argument
import util.fadeOut
import util.showRecyclerView
import uz.ssd.egaz.R
import uz.ssd.egaz.entity.TupleBalloon
import uz.ssd.egaz.presentation.rgs.rgs_sale.ReturnBalloonsPresenter
import fh.ReturnBalloonsView
import javax.inject.Inject

class ReturnBalloonsFragment : ScopedFragment<FragmentReturnRgsBalloonsBinding>(), ReturnBalloonsView {

    @InjectPresenter
    lateinit var presenter: ReturnBalloonsPresenter

    /**
     * Number of balloons shown. showBalloons sets it to the size of the pushed list, and
     * showBalloon adds one only when the adapter takes the item.
     */
    @JvmField var balloonCount = 0

    @Inject
    lateinit var systemMessageNotifier: SystemMessageSender

    val subscriberId: String by argument(ARG_SUBSCRIBER_ID)

    /**
     * Created on first use, which is either in onViewCreated or in the first posted addItems.
     * Tapping a row opens a delete prompt: OK hands that balloon to RemoveBalloonDialogListener,
     * and No has no listener, so it only closes the dialog.
     */
    val adapter by lazy {
        BalloonAdapter { balloon ->
            MaterialAlertDialogBuilder(
                ContextThemeWrapper(
                    requireContext(),
                    R.style.MaterialDialog
                )
            ).run {
                setTitle(getString(R.string.delete))
                setPositiveButton(getString(R.string.ok), RemoveBalloonDialogListener(this@ReturnBalloonsFragment, balloon))
                setNegativeButton(getString(R.string.agr_no), null)
                show()
            }
        }
    }

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        // The view is inflated unattached, because the container attaches it, and then it is bound
        // so requireBinding works afterwards.
        return inflater.inflate(R.layout.fragment_return_rgs_balloons, container, false).also { view ->
            binding = FragmentReturnRgsBalloonsBinding.bind(view)
        }
    }

    override fun onUiScopeCreated(scope: Scope) {
        super.onUiScopeCreated(scope)
        // Any object built from this scope that asks for a String named SubscriberId receives this
        // fragment's subscriber argument.
        scope.installModules(object : Module() {
            init {
                bind(String::class.java).withName(SubscriberId::class.java).toInstance(subscriberId)
            }
        })
    }

    override fun onBackPressed() {
        // Back, whether from the key or the toolbar arrow, is reported to the presenter's router
        // as a cancel.
        presenter.router.sendCancel()
    }

    override fun setProgress(inProgress: Boolean) {
        showProgress2(inProgress)
    }

    override fun showMessage(message: String) {
        systemMessageNotifier.send(message)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Toothpick.inject(this, scope)
    }

    /**
     * The counter and its text change at once, but the rows are added in a later main-thread post.
     * For a moment the text can therefore show, say, 3 while the list still shows its old rows.
     */
    override fun showBalloons(balloons: List<TupleBalloon>) {
        requireBinding().emptyTextView.fadeOut()
        requireBinding().creditRecyclerView.showRecyclerView()
        balloonCount = balloons.size
        postToMain { adapter.addItems(balloons) }
        updateAmountText()
    }

    override fun showBalloon(balloon: TupleBalloon) {
        postToMain {
            // Only a balloon not yet in the list changes the counter
            if (adapter.addItem(balloon)) {
                balloonCount++
                updateAmountText()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireBinding().run {
            toolbar.setNavigationOnClickListener { onBackPressed() }
            toolbar.title = getString(R.string.return_balloon)
            updateAmountText()
            // Sets up the list: fixed size, vertical linear layout, balloon spacing and the lazy
            // adapter.
            creditRecyclerView.setHasFixedSize(true)
            creditRecyclerView.layoutManager = LinearLayoutManager(creditRecyclerView.context)
            creditRecyclerView.addItemDecoration(BalloonItemDecoration(creditRecyclerView.context))
            creditRecyclerView.adapter = adapter
            etBalloonContinue.setOnKeyListener { _, keyCode, event -> onCodeKey(keyCode, event) }
            btnOpenScanner.setOnClickListener(object : ClickThrottleListener() {
                override fun onDebouncedClick() {
                    presenter.changeToScannerAnal(25)
                }
            })
            btnSaveRGS.setOnClickListener(object : ClickThrottleListener() {
                override fun onDebouncedClick() {
                    // When attached, it asks first. OK reaches FragmentDialogClickListener with
                    // code 2, and No uses DismissClickListener with 1. Without an activity,
                    // requireContext would throw, so the presenter returns the balloons directly.
                    if (activity != null) {
                        MaterialAlertDialogBuilder(
                            ContextThemeWrapper(
                                requireContext(),
                                R.style.MaterialDialog
                            )
                        ).run {
                            setTitle(getString(R.string.save))
                            setPositiveButton(
                                getString(R.string.ok),
                                FragmentDialogClickListener(this@ReturnBalloonsFragment, 2)
                            )
                            setNegativeButton(getString(R.string.agr_no), DismissClickListener(1))
                            // run yields the dialog built by create(), which is then shown.
                            create()
                        }.show()
                    } else {
                        presenter.returnBalloons()
                    }
                }
            })
        }
    }

    /**
     * Enter on the typed code (SearchEnterKeyListener type 1): a code of more than 10 characters is
     * checked and added, and the field is cleared; a shorter one gets an error.
     */
    private fun onCodeKey(keyCode: Int, event: KeyEvent): Boolean {
        // Only the release of Enter is handled. Every other key or action returns false, so the
        // field processes it normally.
        if (keyCode != KeyEvent.KEYCODE_ENTER || event.action != KeyEvent.ACTION_UP) return false
        val input = requireBinding().etBalloonContinue
        // More than 10 means at least 11 characters: "12345678901" is sent on, while "1234567890"
        // gets the error.
        if (input.text.toString().length > 10) {
            // Text that is not a valid Long, such as letters or a number too large, is sent as 0.
            presenter.checkBalloon(input.text.toString().toLongOrNull() ?: 0L)
            input.setText("")
        } else {
            input.setError("минимум 10 символов", null)
        }
        // Enter is consumed in both branches, so it never reaches the field as input.
        return true
    }

    fun updateAmountText() {
        // Formats amount_balloon with the counter. It needs the binding, so it may only run while
        // the view exists.
        requireBinding().tvAmount.text = String.format(getString(R.string.amount_balloon), balloonCount)
    }

    companion object {
        /**
         * Bundle key under which the subscriber id argument is read.
         */
        private const val ARG_SUBSCRIBER_ID = "arg_subscriber_id"
    }
}
