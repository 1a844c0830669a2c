/*
 * Collects balloon codes into a list, either typed into the edit field or delivered by a scanner,
 * and then submits the whole list through SaleBalloonPresenter. createContentView builds the
 * binding by hand, and onViewCreated wires the toolbar, list, scanner, input listeners and save
 * button, then copies region-based config flags into the presenter. A typed code goes to
 * presenter.submit, and the presenter answers through showBalloonSold, which clears the field,
 * adds the item to the adapter and refreshes the count. Save asks for confirmation, after which
 * submitBalloons calls submitMonth when type is 1 or saveBalloons otherwise. The broadcast
 * receiver is registered in onViewCreated and must be unregistered in onDestroyView.
 */
package uz.ssd.egaz.ui.gns.balloon

import adapters.BalloonAdapter
import adapters.BalloonItemDecoration
import android.content.IntentFilter
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.dialogs.ScopedFragment
import app.dialogs.SimpleDialogClickListener
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.textfield.TextInputLayout
import app.ui.ActionCallback
import app.ui.ClickThrottleListener
import app.ui.ViewUtils
import utils.argument
import app.binding.SaleBalloonsBinding
import app.adapter.Scopes
import javax.inject.Inject
import listeners.BalloonKeyListener
import ui.keys.DismissDialogClickListener
import app.gns.listeners.ScannerCallbackListener
import messages.SystemMessageSender
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import app.sale.balloon.SaleBalloonView
import screens.CameraScannerScreen
import screens.DeviceScannerScreen
import uz.ssd.egaz.R
import uz.ssd.egaz.entity.TupleBalloon
import uz.ssd.egaz.model.data.storage.Prefs
import uz.ssd.egaz.presentation.gns.sale.SaleBalloonPresenter
import uz.ssd.egaz.ui.AppActivity
import uz.ssd.egaz.ui.scanner.ScanReceiver
import watchers.SimpleTextWatcher

/**
 * Implements SaleBalloonView, so the presenter drives this screen only through showBalloonSold,
 * showLoading and showMessage.
 */
class BalloonsWelbeRelFragment : ScopedFragment<SaleBalloonsBinding>(), SaleBalloonView {

    /**
     * Created by moxy through providePresenter, not by the injector.
     */
    @InjectPresenter
    lateinit var presenter: SaleBalloonPresenter

    /**
     * Filled by Scopes.inject in onCreate, which runs before onViewCreated reads scannerVersion.
     */
    @Inject
    lateinit var pref: Prefs

    @Inject
    lateinit var systemMessageNotifier: SystemMessageSender

    /**
     * Passed as the first argument to every presenter submit call, and copied into
     * presenter.selectedIndex before the camera scanner opens.
     */
    val idOrg by argument<Int>("arg_id")
    private val inspectorKod by argument<String>("arg_inspector_kod")
    private val inspectorId by argument<String>("arg_inspector_id")
    /**
     * The three nullable arguments are only forwarded to saveBalloons and are never read on the
     * type 1 path.
     */
    private val idVehicle by argument<Long?>("arg_vehicle_id")
    private val idDriver by argument<String?>("arg_driver_id")
    private val mahallas by argument<LongArray?>("arg_mahallas_id")
    private val date by argument<String>("arg_date")
    /**
     * A value of 1 picks the alternate toolbar title and the submitMonth path, and any other value
     * uses saveBalloons.
     */
    private val type by argument<Int>("arg_type")
    private val reserveId by argument<Int>("arg_reserve_id")
    /**
     * Holds a value only while the receiver is registered with the activity, so onDestroyView can
     * tell whether there is anything to unregister.
     */
    var scannerReceiver: ScanReceiver? = null
    val idOrg2 get() = idOrg

    /**
     * Kotlin lazy creates one adapter per fragment instance, so collected items survive view
     * recreation. Each delete builds a new BalloonDeleteAction for this fragment and the clicked
     * item.
     */
    val adapter by lazy {
        BalloonAdapter(
            { app.gns.listeners.BalloonDeleteAction(
                this, it
            ).apply() }
        )
    }

    /**
     * Taken from uiScope, the same scope that onCreate injects fields from.
     */
    @ProvidePresenter
    fun providePresenter(): SaleBalloonPresenter = uiScope.getInstance(SaleBalloonPresenter::class.java)

    /**
     * Looks up each required view itself, and a missing id fails at once with a
     * NullPointerException that names the resource.
     */
    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        val view = inflater.inflate(R.layout.fragment_sale_balloons, container, false)
        val btnOpenScanner: ImageButton = view.findViewById<ImageButton>(R.id.btnOpenScanner)
            ?: throw missingView(view, R.id.btnOpenScanner)
        val btnSave: AppCompatButton = view.findViewById<AppCompatButton>(R.id.btnSave)
            ?: throw missingView(view, R.id.btnSave)
        val creditRecyclerView: RecyclerView = view.findViewById<RecyclerView>(R.id.creditRecyclerView)
            ?: throw missingView(view, R.id.creditRecyclerView)
        val etBalloonContinue: AppCompatEditText = view.findViewById<AppCompatEditText>(R.id.etBalloonContinue)
            ?: throw missingView(view, R.id.etBalloonContinue)
        val fragmentMobilePayNumberLayout: LinearLayout = view.findViewById<LinearLayout>(R.id.fragment_mobile_pay_number_layout)
            ?: throw missingView(view, R.id.fragment_mobile_pay_number_layout)
        val imgDone: AppCompatImageView = view.findViewById<AppCompatImageView>(R.id.imgDone)
            ?: throw missingView(view, R.id.imgDone)
        val tilInput: TextInputLayout = view.findViewById<TextInputLayout>(R.id.tilInput)
            ?: throw missingView(view, R.id.tilInput)
        val toolbar: Toolbar = view.findViewById<Toolbar>(R.id.toolbar)
            ?: throw missingView(view, R.id.toolbar)
        val tvAmount: TextView = view.findViewById<TextView>(R.id.tvAmount)
            ?: throw missingView(view, R.id.tvAmount)
        // Assumes the layout root is a LinearLayout, and any other root would throw
        // ClassCastException here.
        val root = view as LinearLayout
        this.binding = SaleBalloonsBinding(
            root,
            btnOpenScanner,
            btnSave,
            creditRecyclerView,
            etBalloonContinue,
            imgDone,
            tilInput,
            toolbar,
            tvAmount
        )
        return root
    }

    /**
     * Returns the exception instead of throwing it, so each lookup can write ?: throw
     * missingView(...).
     */
    private fun missingView(view: View, id: Int): NullPointerException {
        val resourceName = view.resources.getResourceName(id)
        return NullPointerException("Missing required view with ID: " + resourceName)
    }

    /**
     * Cancels through the router only after the user presses OK, and the negative button just
     * closes the dialog.
     */
    override fun onBackPressed() {
        showConfirmDialog(getString(R.string.ps_logout_alert_msg)
        ) { presenter.router.sendCancel() }
    }

    /**
     * The theme wrapper gives the Material dialog its style, and the callback runs only through
     * the positive button's SimpleDialogClickListener.
     */
    fun showConfirmDialog(message: String, callback: ActionCallback) {
        val contextThemeWrapper =
            ContextThemeWrapper(requireContext(), R.style.MaterialDialog)

        val dialogBuilder = MaterialAlertDialogBuilder(contextThemeWrapper)
        dialogBuilder.setMessage(message)
        dialogBuilder.setPositiveButton(getString(R.string.ok), SimpleDialogClickListener(
            1, callback
        ))
        .setNegativeButton(getString(R.string.agr_no),  DismissDialogClickListener())
        .show()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Scopes.inject(this, uiScope)
    }

    override fun onDestroyView() {
        // Unregisters from the same activity that registered the receiver. Clearing the field lets
        // the next onViewCreated register a fresh receiver.
        scannerReceiver?.let { requireActivity().unregisterReceiver(it) }
        scannerReceiver = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = requireBinding()


        binding.toolbar.setNavigationOnClickListener { onBackPressed() }
        binding.toolbar.setTitle(
            if (type == 1) getString(R.string.create_ballon_gns_new)
            else getString(R.string.create_ballon_gns)
    )



        // Shown at once because the lazy adapter may already hold items when the view is
        // recreated.
        updateAmountText()

        // The adapter and decoration are attached again to each new RecyclerView instance.
        with(binding.creditRecyclerView) {
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(BalloonItemDecoration(context))
            adapter = this@BalloonsWelbeRelFragment.adapter
        }

        // The save button hides while the user drags the list and comes back when scrolling stops.
        binding.creditRecyclerView.addOnScrollListener(
            SaveButtonScrollListener(binding)
        )
        // Scanner version 4 reads codes through the "com.zkc.*" broadcasts, so the camera button
        // is hidden. The receiver is created and registered once per view and unregistered when
        // the view is destroyed.
        if (pref.scannerVersion == 4) {
            ViewUtils.setVisible(binding.btnOpenScanner, false)
            if (scannerReceiver == null) {
                scannerReceiver = ScanReceiver()
                val filter = IntentFilter()
                filter.addAction("com.zkc.scancode") //Bar Code广播
                filter.addAction("com.zkc.keycode") //Bar Code广播


                requireActivity().registerReceiver(scannerReceiver, filter)
            }
            // Reassigned on every view creation, so scan results reach the current view even when
            // the receiver was already in place.
            scannerReceiver!!.callback = ScannerCallbackListener(this)
        } else {
            // Debounced, so fast repeated taps open the scanner screen once. The scanner screen is
            // opened with argument 2.
            binding.btnOpenScanner.setOnClickListener(object : ClickThrottleListener() {
                override fun onDebouncedClick() {
                    presenter.selectedIndex = idOrg
                    when {
                        presenter.prefs.scannerVersion == 4 -> {
                            presenter.router.sendRequest(DeviceScannerScreen(2))
                        }
                        else -> {
                            presenter.router.sendRequest(CameraScannerScreen(2))
                        }
                    }
                }
            })
        }

        // Codes can be confirmed through the done icon or the key listener, and the watcher
        // decides whether the icon is shown.
        binding.imgDone.setOnClickListener(BalloonNumberClickListener(binding, this))
        binding.etBalloonContinue.addTextChangedListener(BalloonNumberWatcher(binding, this))
        binding.etBalloonContinue.setOnKeyListener(BalloonKeyListener(binding, this))

        binding.btnSave.setOnClickListener(object : ClickThrottleListener() {
            override fun onDebouncedClick() {
                // Asks for confirmation while attached to an activity, and otherwise submits
                // straight away without a dialog.
                if (activity != null) {
                    showConfirmDialog(getString(R.string.save)
                    ) { Companion.submitBalloons(this@BalloonsWelbeRelFragment) }
                } else {
                    submitBalloons(this@BalloonsWelbeRelFragment)
                }

            }
        })


        // Each string config is checked against the current region by presenter.isRegionAllowed
        // before it is stored.
        val isAllowedCheckBalloon = (activity as AppActivity).getStringConfig("scan_qr_gns_balloon_is_return1")
        val isAllowedBalloon = (activity as AppActivity).getStringConfig("scan_qr_gns_balloon")

        val offlineMode = (activity as AppActivity).getStringConfig("scan_offline_mode_gns")
        val isMonthBalloon = (activity as AppActivity).getStringConfig("gns_is_month_balloon")

        val isReturnAllowedRegion = presenter.isRegionAllowed(isAllowedCheckBalloon)
        val isScanedAllowedRegion = presenter.isRegionAllowed(isAllowedBalloon)
        val isOfflineMode = presenter.isRegionAllowed(offlineMode)
        val isMonthBalloonBool = presenter.isRegionAllowed(isMonthBalloon)



        // This flag is read as a plain boolean with no region check, unlike the three flags below
        // it.
        presenter.online = ( activity as AppActivity).getBooleanConfig("scan_qr_gns_balloon_is_return")
        presenter.returnable = isReturnAllowedRegion
        presenter.offline = isOfflineMode
        presenter.confirmed = isMonthBalloonBool


        // TYPE_NULL stops the soft keyboard from opening, so in these regions codes come from the
        // scanner.
        if (isScanedAllowedRegion) {
            binding.etBalloonContinue.inputType = InputType.TYPE_NULL
            binding.etBalloonContinue.isClickable = false
        }

    }

    /**
     * SCROLL_STATE_SETTLING matches neither branch, so the button keeps the visibility it had
     * during the drag.
     */
    private class SaveButtonScrollListener(
        private val binding: SaleBalloonsBinding
    ) : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            when(newState) {
                RecyclerView.SCROLL_STATE_IDLE -> ViewUtils.setVisible(binding.btnSave, true)
                RecyclerView.SCROLL_STATE_DRAGGING -> ViewUtils.setVisible(binding.btnSave, false)
            }
        }
    }

    /**
     * Checks only the length of the text. For example, 17 characters show the done icon, hide the
     * scanner button and clear the error, while 15 characters do the reverse and set the error.
     */
    private class BalloonNumberWatcher(
        private val binding: SaleBalloonsBinding,
        private val fragment: BalloonsWelbeRelFragment
    ) : SimpleTextWatcher() {
        override fun afterTextChanged(s: Editable) {
            when {
                // Empty text only switches the two buttons and leaves tilInput's error as it was.
                s.isEmpty() -> {
                    ViewUtils.setVisible(binding.imgDone, false)
                    ViewUtils.setVisible(binding.btnOpenScanner, true)
                }
                else -> {
                    val input = s.toString()
                    when {
                        isValidBalloonCode(input) -> {
                            ViewUtils.setVisible(binding.imgDone, true)
                            ViewUtils.setVisible(binding.btnOpenScanner, false)
                            binding.tilInput.error = null
                        }
                        else -> {
                            ViewUtils.setVisible(binding.imgDone, false)
                            ViewUtils.setVisible(binding.btnOpenScanner, true)
                            binding.tilInput.error = fragment.getString(R.string.at_lest_17_simbol)
                        }
                    }

                }
            }
        }
    }

    private class BalloonNumberClickListener(
        private val binding: SaleBalloonsBinding,
        private val fragment: BalloonsWelbeRelFragment
    ) : ClickThrottleListener() {
        /**
         * Submits any text that parses as a Long, whatever its length: "12345" is submitted, while
         * "ABC" or a 19-digit value above Long.MAX_VALUE shows the message instead.
         */
        override fun onDebouncedClick() {
            val text = binding.etBalloonContinue.text.toString()
            when {
                text.toLongOrNull() != null ->
                    fragment.presenter.submit(fragment.idOrg, text.toLong())
                else -> {
                    // Goes through viewState with enabled false, so showMessage also disables the
                    // save button.
                    fragment.presenter.viewState.showMessage(
                        fragment.presenter.resourceManager.getString(
                    R.string.at_lest_17_simbol), false
                    )
                }
            }

        }
    }


    /**
     * Re-enables save after an earlier showMessage(..., false) and clears the field for the next
     * code.
     */
    override fun showBalloonSold(data: TupleBalloon) {
        val binding = requireBinding()
        when (binding.btnSave.isEnabled) {
            false -> binding.btnSave.isEnabled = true
            else -> {}
        }
        binding.etBalloonContinue.setText("")
        // The add and the count refresh run later on the main thread through postToMain.
        postToMain { handleAddToCredit(data) }
    }

    /**
     * The count is refreshed only when adapter.add reports that the item was added.
     */
    private fun handleAddToCredit(item: TupleBalloon) {
        val isAdded = adapter.add(item)
        if (isAdded) updateAmountText()
    }

    fun updateAmountText() {
        val binding = requireBinding()
        // Fills the amount string with the adapter's current count.
        binding.tvAmount.setText(getString(R.string.amount_balloon, adapter.getCount().toString()))
    }

    override fun showLoading(loading: Boolean) {
        showProgress2(loading)
    }

    /**
     * The enabled flag sets the save button state, so a failed entry keeps save disabled until the
     * next showBalloonSold.
     */
    override fun showMessage(message: String, enabled: Boolean) {
        requireBinding().btnSave.isEnabled = enabled
        systemMessageNotifier.send(message)
    }

    /**
     * Private to this class, but its members can still be used from the nested listener classes,
     * as the watcher does with isValidBalloonCode.
     */
    private companion object {

        /**
         * Sends the kod of each TupleBalloon in the adapter, and filterIsInstance drops items of
         * any other type.
         */
        fun submitBalloons(fragment: BalloonsWelbeRelFragment) {
            if (fragment.type == 1){
                fragment.presenter.submitMonth(
                    fragment.idOrg,
                    fragment.inspectorKod,
                    fragment.date,
                    fragment.adapter.items.filterIsInstance<TupleBalloon>().map { it.kod }
                )
            } else {
                fragment.presenter.saveBalloons(
                    fragment.idOrg,
                    fragment.reserveId,
                    fragment.idVehicle,
                    fragment.idDriver,
                    fragment.inspectorId,
                    fragment.date,
                    fragment.mahallas,
                    fragment.adapter.items.filterIsInstance<TupleBalloon>().map { it.kod }
                )
            }


        }

        /**
         * Accepts only lengths 16, 17 and 18 and does not check the characters, so a 17-letter
         * string passes.
         */
        private fun isValidBalloonCode(
            input: String
        ) : Boolean = input.length == 17 || input.length == 18 || input.length == 16
    }
}
