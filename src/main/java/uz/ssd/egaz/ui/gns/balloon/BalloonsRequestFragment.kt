/*
 * Collects an organisation, reserve, vehicle, driver, inspector and a multi-pick of mahallas into
 * nullable fields, and btnSave opens the send screen with them via
 * presenterGNS.openSale(arguments()). The presenter feeds each dropdown through the show* methods,
 * and fill gives each one a labelled adapter. Mahallas are toggled by isSelected on the adapter's
 * own items, and the picked set is rebuilt after each tap. updateSaveButtonState decides when save
 * is allowed, and arguments() turns the fields into the Bundle.
 */
package uz.ssd.egaz.ui.gns.balloon

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AutoCompleteTextView
import android.widget.Button
import android.widget.LinearLayout
import androidx.appcompat.widget.Toolbar
import app.dialogs.DateUtils
import app.dialogs.ScopedFragment
import app.gns.listeners.DriverSelectionListener
import app.gns.listeners.DropdownSelectionListener
import app.gns.listeners.InspectorSelectionListener
import app.gns.listeners.ReserveSelectionListener
import app.gns.listeners.VehicleSelectionListener
import messages.SystemMessageSender
import moxy.presenter.InjectPresenter
import uz.ssd.egaz.R
import uz.ssd.egaz.entity.DictionaryDriver
import uz.ssd.egaz.entity.DictionaryInspector
import uz.ssd.egaz.entity.DictionaryOrganisation
import uz.ssd.egaz.entity.DictionaryReserve
import uz.ssd.egaz.entity.dictionary.DictionaryMahallas
import uz.ssd.egaz.entity.dictionary.DictionaryVehicle
import uz.ssd.egaz.presentation.gns.WelbeRelBalloonPresenter
import uz.ssd.egaz.presentation.gns.WelbeRelBalloonView

/**
 * GNS balloon request: pick the RGS organisation, then reserve, vehicle, driver and mahalla;
 * "continue" opens the send screen (BalloonsWelbeRelFragment, type 0) with the picks.
 */
class BalloonsRequestFragment : ScopedFragment<BalloonsRequestFragment.Binding>(), WelbeRelBalloonView {

    /**
     * Views are looked up once in createContentView, so handlers and show* calls reach them
     * through requireBinding.
     */
    class Binding(val root: View, val toolbar: Toolbar, val spOrganisation: AutoCompleteTextView, val layoutDetails: LinearLayout,
                  val spReserve: AutoCompleteTextView, val spVehicle: AutoCompleteTextView, val spDriver: AutoCompleteTextView,
                  val spMahalla: AutoCompleteTextView, val spInspector: AutoCompleteTextView, val btnSave: Button)

    @InjectPresenter
    lateinit var presenterGNS: WelbeRelBalloonPresenter

    lateinit var systemMessageNotifier: SystemMessageSender

    /**
     * All picks start null. Save needs only the organisation, vehicle and driver, while reserve,
     * inspector and mahallas may stay null and arguments() defaults or omits them.
     */
    var selectedOrganisationId: Int? = null
    var selectedInspector: String? = null
    var selectedDriverId: String? = null
    var selectedVehicleId: Long? = null
    var selectedReserveId: Int? = null
    var selectedMahallas: LongArray? = null

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        val v = inflater.inflate(R.layout.fragment_balloons_request, container, false)
        binding = Binding(v, v.findViewById(R.id.toolbar), v.findViewById(R.id.spOrganisation), v.findViewById(R.id.layoutDetails),
            v.findViewById(R.id.spReserve), v.findViewById(R.id.spVehicle), v.findViewById(R.id.spDriver), v.findViewById(R.id.spMahalla), v.findViewById(R.id.spInspector), v.findViewById(R.id.btnSave))
        return v
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        toothpick.Toothpick.inject(this, uiScope)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireBinding().run {
            toolbar.setNavigationOnClickListener { presenterGNS.exit() }
            // the details appear and the organisation's inspectors, drivers, vehicles and mahallas load
            spOrganisation.onItemClickListener = DropdownSelectionListener(this@BalloonsRequestFragment, 1)
            spInspector.onItemClickListener = InspectorSelectionListener(this@BalloonsRequestFragment, 1)
            spReserve.onItemClickListener = ReserveSelectionListener(this@BalloonsRequestFragment)
            spVehicle.onItemClickListener = VehicleSelectionListener(this@BalloonsRequestFragment)
            spDriver.onItemClickListener = DriverSelectionListener(this@BalloonsRequestFragment)
            // a tap picks a mahalla or drops it again (isSelected); the field names the picked ones
            spMahalla.setOnItemClickListener { parent, _, position, _ ->
                (parent.adapter.getItem(position) as DictionaryMahallas).run { isSelected = isSelected != true }
                // The pick is rebuilt from every adapter item after each tap instead of tracking
                // the change, so it always matches what isSelected marks. For example, tapping A,
                // then B, then A again leaves only B.
                val picked = (0 until parent.adapter.count).map { parent.adapter.getItem(it) as DictionaryMahallas }.filter { it.isSelected == true }
                // An empty pick becomes null rather than an empty array.
                selectedMahallas = picked.map { it.id }.toLongArray().takeIf { it.isNotEmpty() }
                // Passing false keeps the filter from running, so the dropdown list is not
                // narrowed to the joined names.
                spMahalla.setText(picked.joinToString { it.name }, false)
            }
            // The fields are read at tap time, not when the listener is set.
            btnSave.setOnClickListener { presenterGNS.openSale(arguments()) }
        }
    }

    override fun onBackPressed() {
        presenterGNS.exit()
    }

    /** The send screen's arguments; the date is today's. */
    fun arguments() = Bundle().apply {
        // Relies on save being enabled only once an organisation is picked.
        putInt("arg_id", selectedOrganisationId!!)
        // A missing reserve is sent as 0, not left out.
        putInt("arg_reserve_id", selectedReserveId ?: 0)
        // putLong cannot take null, so with no vehicle the key is absent rather than zero.
        selectedVehicleId?.let { putLong("arg_vehicle_id", it) }
        putString("arg_driver_id", selectedDriverId)
        putString("arg_inspector_id", selectedInspector)
        putLongArray("arg_mahallas_id", selectedMahallas)
        putString("arg_date", DateUtils.formatToday(DateUtils))
        // Type 0 marks the request path; the accept screen sends 1.
        putInt("arg_type", 0)
    }

    /** Continue needs the organisation, the vehicle and the driver. */
    fun updateSaveButtonState() {
        requireBinding().btnSave.isEnabled = selectedOrganisationId != null && selectedVehicleId != null && selectedDriverId != null
    }

    override fun showOrganisations(list: List<DictionaryOrganisation>) = requireBinding().spOrganisation.fill(list) { it.name }
    override fun showReserves(list: List<DictionaryReserve>) = requireBinding().spReserve.fill(list) { it.name }
    override fun showDrivers(list: List<DictionaryDriver>) = requireBinding().spDriver.fill(list) { it.name }
    /**
     * Vehicles show the name, a space and the number, so two vehicles of the same name can be told
     * apart.
     */
    override fun showVehicles(list: List<DictionaryVehicle>) = requireBinding().spVehicle.fill(list) { "${it.name} ${it.number}" }
    override fun showMahallas(list: List<DictionaryMahallas>) = requireBinding().spMahalla.fill(list) { it.name }
    /**
     * Rows show the name only, unlike the accept screen, which adds the kod.
     */
    override fun showInspectors(list: List<DictionaryInspector>) = requireBinding().spInspector.fill(list) { it.name }
    override fun showProgress(show: Boolean) = showProgress2(show)
    override fun showMessage(message: String) = systemMessageNotifier.send(message)
}
