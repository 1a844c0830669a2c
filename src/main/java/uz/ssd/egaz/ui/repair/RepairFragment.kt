/*
 * Screen for gathering balloons to send for repair. The user enters a balloon code and presses
 * Enter, or asks the presenter to open a scanner, then picks an organisation and a status from two
 * spinners and saves. Requests go to SaleBalloonsRepairPresenter, which answers through the
 * SaleBalloonsRepairView methods: addRepair, updateRepairs, showRepairId and showRepairDate.
 * Spinner choices are kept as item text and position so that onStart can rebuild both adapters
 * from cached lists and restore the selection. Per-item callbacks from BalloonRepairListAdapter go
 * to the presenter's view state through the action objects and come back here as dialogs, whose
 * results return to the presenter.
 */
package uz.ssd.egaz.ui.repair

import app.repair.adapter.BalloonRepairListAdapter
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import app.dialogs.ScopedFragment
import app.binding.RepairBinding
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import decoration.ListItemDecoration
import app.adapter.watchDelegate
import messages.SystemMessageSender
import moxy.presenter.InjectPresenter
import uz.ssd.egaz.R
import uz.ssd.egaz.entity.DictionaryOrganisation
import uz.ssd.egaz.entity.Tuple2
import uz.ssd.egaz.entity.balloon.BalloonRepair
import uz.ssd.egaz.entity.balloon.BalloonStatus
import uz.ssd.egaz.model.data.storage.Prefs
import uz.ssd.egaz.presentation.repair.SaleBalloonsRepairPresenter
import uz.ssd.egaz.ui.repair.dialog.BalloonStatusDialogFragment
import app.balloon.view.SaleBalloonsRepairView
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import javax.inject.Inject

class RepairFragment : ScopedFragment<RepairBinding>(), SaleBalloonsRepairView,
        BalloonStatusDialogFragment.StatusSelectionListener, AdapterView.OnItemSelectedListener {

    /**
     * Count of repairs appended through addRepair, formatted into tvAmount with amount_balloon.
     */
    private var repairCount = 0

    @Inject
    lateinit var pref: Prefs

    /**
     * Filled by Moxy through RepairFragment$$PresentersBinder from uiScope; the action classes
     * read it through this property, so it must be set before any item callback runs.
     */
    @InjectPresenter
    lateinit var presenter: SaleBalloonsRepairPresenter

    @Inject
    lateinit var systemMessageNotifier: SystemMessageSender

    /**
     * Built lazily on first access, so the actions can capture this fragment. The callbacks are,
     * in order, a no-op, one that opens the status dialog and one that opens the date picker.
     */
    private val repairAdapter: BalloonRepairListAdapter by lazy {
        BalloonRepairListAdapter(
                NoOpRepairAction,
                OpenStatusDialogAction(this),
                PickRepairDateAction(this)
        )
    }

    /**
     * Holds the text of the selected organisation spinner item, which is a DictionaryOrganisation
     * name, and submitRepairs matches it by name.
     */
    private var selectedOrganisationId: String = "-1"
    /**
     * Text of the selected status item, compared with Tuple2.name in submitRepairs.
     */
    private var selectedStatusId: String = "1"
    /**
     * -1 means nothing chosen yet, so setSelection is skipped; otherwise the index is reapplied to
     * whatever list the adapter holds.
     */
    private var organisationPosition = -1
    private var statusPosition = -1
    /**
     * Cached so that onStart can rebuild the spinner adapters and submitRepairs can map texts back
     * to objects.
     */
    private var organisations: List<DictionaryOrganisation> = emptyList()
    private var balloonStatuses: List<Tuple2> = emptyList()

    override fun createContentView(inflater: LayoutInflater, parent: ViewGroup?): View {
        val repairBinding = RepairBinding.inflate(inflater, parent, false)
        binding = repairBinding
        return repairBinding.root
    }

    override fun onBackPressed() {
        presenter.initRouter()
    }

    /**
     * Resolves both spinner texts back to their objects by name. balloonStatus!! throws if
     * selectedStatusId matches no name in balloonStatuses, and pref.account must be set whenever
     * the organisation fallback is taken.
     */
    fun submitRepairs() {
        val org = organisations.firstOrNull {
            selectedOrganisationId == it.name
        }
        val balloonStatus = balloonStatuses.firstOrNull { selectedStatusId == it.name }
        // Without a matching organisation the user's own organisation is used
        presenter.repairBalloons(org?.id ?: pref.account!!.id_org, balloonStatus!!.id)
    }

    /**
     * The counter text changes at once, while the append to the adapter is handed to postToMain.
     */
    override fun addRepair(data: BalloonRepair) {
        repairCount++
        requireBinding().tvAmount.text = getString(R.string.amount_balloon).format(repairCount)
        postToMain {
            repairAdapter.appendBalloon(data)
        }
    }

    override fun showRepairId(repairId: Int) {
        // Stores the current statuses in prefs as BalloonStatus objects before the dialog opens.
        // Each Tuple2 id must be non-null numeric text, or !! or toInt() throws.
        balloonStatuses.map { BalloonStatus(it.id!!.toInt(), it.name) }.also { pref.balloonStatuses = it }
        val fragmentManager = requireFragmentManager()
        val newFragment = BalloonStatusDialogFragment()
        // The dialog gets the repair id under "balloon_id" and this fragment, a
        // StatusSelectionListener, as its target.
        val args = Bundle().apply { putInt("balloon_id", repairId) }
        newFragment.arguments = args
        newFragment.setTargetFragment(this, 0)
        newFragment.show(fragmentManager, BalloonStatusDialogFragment::class.java.simpleName)
    }

    override fun showLoading(isShow: Boolean) {
        showProgress2(isShow)
    }

    override fun showMessage(message: String) {
        systemMessageNotifier.send(message)
    }

    /**
     * The spinner lists names in the same order as items, so a spinner position indexes
     * organisations.
     */
    override fun showOrganisations(items: List<DictionaryOrganisation>) {
        this.organisations = items
        val list = mutableListOf<String>()
        items.forEach { list.add(it.name) }

        val dataAdapter = ArrayAdapter(
                requireContext(),
                android.R.layout.simple_spinner_item,
                list
        )

        // Drop down layout style - list view with radio button
        dataAdapter.setDropDownViewResource(
                android.R.layout.simple_spinner_dropdown_item
        )

        requireBinding().spinnerDictionary.adapter = dataAdapter

        // Restores the earlier choice by index, not by name.
        if (organisationPosition != -1) {
            requireBinding().spinnerDictionary.setSelection(organisationPosition)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        watchDelegate(this, uiScope)
    }

    /**
     * Both spinners share this listener, so the view id tells them apart. The item text and
     * position are kept for submitRepairs and onStart.
     */
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        if (parent?.id == R.id.spinnerDictionary) {
            organisationPosition = position
            selectedOrganisationId = parent.getItemAtPosition(position).toString()
        } else if (parent?.id == R.id.spBalloonStatus) {
            statusPosition = position
            selectedStatusId = parent.getItemAtPosition(position).toString()
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {

    }

    /**
     * Repopulates both spinners each time the fragment starts. Organisations appear only once
     * showOrganisations has filled the cache, while statuses fall back to defaults.
     */
    override fun onStart() {
        super.onStart()
        if (organisations.isNotEmpty()) {

            val list = mutableListOf<String>()
            organisations.forEach { list.add(it.name) }

            val dataAdapter = ArrayAdapter(
                    requireContext(),
                    android.R.layout.simple_spinner_item,
                    list
            )

            // Drop down layout style - list view with radio button
            dataAdapter.setDropDownViewResource(
                    android.R.layout.simple_spinner_dropdown_item
            )

            requireBinding().spinnerDictionary.adapter = dataAdapter

            if (organisationPosition != -1) {
                requireBinding().spinnerDictionary.setSelection(organisationPosition)
            }
        }

        if (balloonStatuses.isNotEmpty()) {

            val list = mutableListOf<String>()
            balloonStatuses.forEach { list.add(it.name) }

            val dataAdapter = ArrayAdapter(
                    requireContext(),
                    android.R.layout.simple_spinner_item,
                    list
            )

            // Drop down layout style - list view with radio button
            dataAdapter.setDropDownViewResource(
                    android.R.layout.simple_spinner_dropdown_item
            )

            requireBinding().spBalloonStatus.adapter = dataAdapter

            if (statusPosition != -1) {
                requireBinding().spBalloonStatus.setSelection(statusPosition)
            }
        } else {
            // With no cached statuses, the defaults from getBalloonStatusInfo also become the
            // cache used by submitRepairs and showRepairId.
            balloonStatuses = BalloonStatus().getBalloonStatusInfo()

            val list = mutableListOf<String>()
            balloonStatuses.forEach { list.add(it.name) }

            val dataAdapter = ArrayAdapter(
                    requireContext(),
                    android.R.layout.simple_spinner_item,
                    list
            )

            // Drop down layout style - list view with radio button
            dataAdapter.setDropDownViewResource(
                    android.R.layout.simple_spinner_dropdown_item
            )

            requireBinding().spBalloonStatus.adapter = dataAdapter

            if (statusPosition != -1) {
                requireBinding().spBalloonStatus.setSelection(statusPosition)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireBinding().apply {
            // The navigation icon pops the back stack directly, whereas onBackPressed goes through
            // presenter.initRouter.
            toolbar.setNavigationOnClickListener { requireFragmentManager().popBackStack() }
            tvAmount.text = getString(R.string.amount_balloon).format(repairCount)
            repairRecyclerView.run {
                setHasFixedSize(true)
                layoutManager = LinearLayoutManager(context)
                addItemDecoration(ListItemDecoration(context))
                adapter = repairAdapter
            }

            spinnerDictionary.onItemSelectedListener = this@RepairFragment
            spBalloonStatus.onItemSelectedListener = this@RepairFragment

            btnOpenScanner.setOnClickListener {
                presenter.openScanner()
            }
            // Acts on Enter at key-down only, so one press adds one balloon. Returning true
            // consumes that event, and false lets every other key through.
            etBalloonContinue.setOnKeyListener { _, keyCode, event ->
                if (event.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_ENTER) {
                    presenter.addBalloon(etBalloonContinue.text.toString())
                    true
                } else {
                    false
                }
            }

            btnSave.setOnClickListener {
                submitRepairs()
            }
        }
    }

    /**
     * Passes the dialog's item id and chosen status straight to the presenter.
     */
    override fun onStatusSelected(itemId: Int, status: BalloonStatus) {
        presenter.updateStatus(itemId, status)
    }

    /**
     * Shows the full list size with count_item and replaces the adapter contents, whereas
     * addRepair appends one item.
     */
    override fun updateRepairs(data: List<BalloonRepair>) {
        requireBinding().tvAmount.text = getString(R.string.count_item).format(data.size)
        postToMain {
            repairAdapter.setBalloons(data)
        }
    }

    /**
     * Opens a picker set to the repair's current date. The picker's zero-based monthOfYear goes
     * straight into GregorianCalendar, which also counts months from zero, so choosing 5 March
     * gives month 2 and a Date at local midnight.
     */
    override fun showRepairDate(repairId: Int, date: Date) {
        val calendar: Calendar = GregorianCalendar()
        calendar.time = date
        DatePickerDialog.newInstance(
                DatePickerDialog.OnDateSetListener { _, year, monthOfYear, dayOfMonth ->
                    presenter.updateRepairDate(
                            repairId,
                            GregorianCalendar(year, monthOfYear, dayOfMonth).time
                    )
                },
                calendar
        ).show(requireFragmentManager(), null)
    }

}
