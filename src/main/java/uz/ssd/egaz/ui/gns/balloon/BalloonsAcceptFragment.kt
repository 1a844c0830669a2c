/*
 * Lets the user fill two values, selectedId from the organisation dropdown and selectedInspector
 * from the inspector dropdown or its typed text. updateSaveButtonState enables save only when both
 * are set. WelbeRelBalloonPresenter fills the two dropdowns through showOrganisations and
 * showInspectors, and the reserve, driver, vehicle and mahalla view calls do nothing on this
 * screen. A tap on save packs the two values, today's date and a type into a Bundle for
 * presenter.openSale.
 */
package uz.ssd.egaz.ui.gns.balloon

import android.os.Bundle
import android.text.Editable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AutoCompleteTextView
import android.widget.Button
import androidx.appcompat.widget.Toolbar
import app.dialogs.DateUtils
import app.dialogs.ScopedFragment
import app.gns.listeners.DropdownSelectionListener
import app.gns.listeners.InspectorSelectionListener
import com.google.android.material.textfield.TextInputLayout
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
import watchers.SimpleTextWatcher

/**
 * GNS accept: pick the organisation, then give the inspector's kod; "continue" opens the send
 * screen in the monthly flow (type 1), which sends the codes with that kod.
 */
class BalloonsAcceptFragment : ScopedFragment<BalloonsAcceptFragment.Binding>(), WelbeRelBalloonView {

    class Binding(val root: View, val toolbar: Toolbar, val spOrganisation: AutoCompleteTextView, val tilInspector: TextInputLayout,
                  val spInspector: AutoCompleteTextView, val btnSave: Button)

    @InjectPresenter
    lateinit var presenter: WelbeRelBalloonPresenter

    /**
     * showMessage reads this lateinit field, so it must be set before the presenter posts a
     * message, or the read throws.
     */
    lateinit var systemMessageNotifier: SystemMessageSender

    /**
     * Both start null. The save button's rule that both must be non-null is what keeps the
     * selectedId!! in the save handler from throwing.
     */
    var selectedId: Int? = null
    var selectedInspector: String? = null

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        val v = inflater.inflate(R.layout.fragment_balloons_accept, container, false)
        binding = Binding(v, v.findViewById(R.id.toolbar), v.findViewById(R.id.spOrganisation), v.findViewById(R.id.tilInspector),
            v.findViewById(R.id.spInspector), v.findViewById(R.id.btnSave))
        return v
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injects from uiScope, the same scope WelbeRelPresentersBinder takes this screen's
        // presenter from.
        toothpick.Toothpick.inject(this, uiScope)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireBinding().run {
            toolbar.setNavigationOnClickListener { presenter.exit() }
            // the inspector field appears and the organisation's inspectors load; a kod may also be typed
            spOrganisation.onItemClickListener = DropdownSelectionListener(this@BalloonsAcceptFragment, 0)
            spInspector.onItemClickListener = InspectorSelectionListener(this@BalloonsAcceptFragment, 0)
            spInspector.addTextChangedListener(object : SimpleTextWatcher() {
                override fun afterTextChanged(s: Editable) {
                    // Trimming means blank or whitespace-only text becomes null and disables save;
                    // for example "  12 " is stored as "12".
                    selectedInspector = s.toString().trim().ifEmpty { null }
                    updateSaveButtonState()
                }
            })
            btnSave.setOnClickListener {
                presenter.openSale(Bundle().apply {
                    // Relies on btnSave being enabled only while selectedId is set.
                    putInt("arg_id", selectedId!!)
                    putString("arg_inspector_kod", selectedInspector)
                    // The date is formatted by DateUtils at tap time, so it is the day of the tap,
                    // not of screen creation.
                    putString("arg_date", DateUtils.formatToday(DateUtils))
                    putInt("arg_type", 1)
                })
            }
        }
    }

    /** System Back leaves the screen, as the toolbar's arrow does. */
    override fun onBackPressed() {
        presenter.exit()
    }

    /**
     * Runs after every inspector text change. Whatever sets selectedId must call it as well, or
     * the button keeps its old state.
     */
    fun updateSaveButtonState() {
        requireBinding().btnSave.isEnabled = selectedId != null && selectedInspector != null
    }

    override fun showOrganisations(list: List<DictionaryOrganisation>) = requireBinding().spOrganisation.fill(list) { it.name }
    /**
     * This layout has no reserve, driver, vehicle or mahalla fields, so these view commands are
     * ignored.
     */
    override fun showReserves(list: List<DictionaryReserve>) {}
    override fun showDrivers(list: List<DictionaryDriver>) {}
    override fun showVehicles(list: List<DictionaryVehicle>) {}
    override fun showMahallas(list: List<DictionaryMahallas>) {}
    /**
     * Rows show the name, a space and the kod; for example name "A" with kod "12" shows "A 12".
     */
    override fun showInspectors(list: List<DictionaryInspector>) = requireBinding().spInspector.fill(list) { "${it.name} ${it.kod}" }
    override fun showProgress(show: Boolean) = showProgress2(show)
    override fun showMessage(message: String) = systemMessageNotifier.send(message)
}
