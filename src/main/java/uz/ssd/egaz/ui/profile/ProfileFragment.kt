/*
 * Shows the signed-in user's profile screen and turns its taps into presenter or router requests,
 * acting as the Moxy ProfileView for ProfilePresenter. The presenter pushes data in through
 * showProfile, showProfileData, setLoading, showError and showEmptyState. The fragment renders
 * that data and wires dialog buttons to listener classes that are handed this fragment, so they
 * can call back into it. The injected notifier is filled in onCreate from uiScope. The chosen
 * organisation and the balloon-code adapter live in fields, so they carry over between openings of
 * the balloon dialog.
 */
package uz.ssd.egaz.ui.profile

import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.Spinner
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import javax.inject.Inject
import moxy.presenter.InjectPresenter
import app.binding.ProfileFragmentBinding
import app.dialogs.ScopedFragment
import app.profile.ui.DialogClickListener
import app.profile.ui.LanguageChangeListener
import app.profile.ui.SaveOrganisationClickListener
import app.profile.ui.Tuple2Adapter
import app.ui.ViewUtils
import screens.AboutPhoneAction
import screens.CheckAbonentAction
import screens.CheckAbonentV4Action
import screens.ChangePasswordAction
import balloons.ui.DialogShowListener
import balloons.ui.ListDialog
import app.dialogs2.DialogClickListener as LogoutClickListener
import messages.SystemMessage
import messages.SystemMessageSender
import app.adapter.Scopes
import material.MaterialDialogBuilder
import utils.ActivityUtils
import handlers.CloseDialogClickListener
import uz.ssd.egaz.R
import uz.ssd.egaz.entity.DictionaryOrganisation
import uz.ssd.egaz.entity.Tuple2
import uz.ssd.egaz.presentation.profile.ProfilePresenter
import uz.ssd.egaz.presentation.profile.ProfileView

class ProfileFragment(
) : ScopedFragment<ProfileFragmentBinding>(), ProfileView {

    companion object {
        const val defaultLanguageIndex = 0
    }

    /**
     * Spinner position last picked in the balloon dialog, kept on the fragment so a reopened
     * dialog starts on the same organisation; it is 0, the first item, before any pick.
     */
    private var selectedOrganisation = 0

    @InjectPresenter
    lateinit var presenter: ProfilePresenter

    @Inject
    lateinit var systemMessageNotifier: SystemMessageSender

    /**
     * Created on first access and then shared by every balloon dialog this fragment opens, so each
     * showProfileData call replaces its userBalloonCodes instead of building a new adapter.
     */
    private val adapterLazy: Lazy<Tuple2Adapter> =
        lazy { Tuple2Adapter() }

    /**
     * Inflates without attaching to root and stores the binding, which requireBinding reads in
     * every later callback.
     */
    override fun createContentView(inflater: LayoutInflater, root: ViewGroup?): View {
        return inflater
            .inflate(R.layout.fragment_profile, root, false)
            .also { binding = ProfileFragmentBinding.bind(it) }
    }

    override fun onBackPressed() {
        // Back is handed to the presenter's router as a cancel rather than left to default
        // fragment popping.
        this.presenter.router.sendCancel()
    }

    override fun showProfile(details: ProfileView.ProfileInfo) {
        requireBinding().tvFullName.setText(details.fullName)
        requireBinding().tvPhoneNumber.setText(details.pinfl)
        requireBinding().tilName.setHelperText(details.inspektorRole)

        // For privilegesId 6 the subscriber-check row and viewSubscriber are hidden; nothing here
        // shows them again, so a later call with another id leaves them hidden.
        if (details.privilegesId == 6) {
            ViewUtils.hide(requireBinding().layoutCheckAbonent)
            ViewUtils.hide(requireBinding().viewSubscriber)
        }
    }

    override fun showProfileData(
        items: List<DictionaryOrganisation>,
        tupleList: List<Tuple2>?
    ) {
        // A fresh dialog view is inflated on every call, so the listeners and the spinner adapter
        // below are rebuilt each time; only selectedOrganisation and adapterLazy carry over.
        val view = layoutInflater.inflate(R.layout.dialog_balloon, null)
        val contextThemeWrapper =
            ContextThemeWrapper(requireContext(), R.style.MaterialDialog)
        val dialog = MaterialDialogBuilder(contextThemeWrapper).create()
        dialog.setView(view)
        view.apply {
            val spOrganisations: Spinner = findViewById(R.id.spOrganisations)
            // Spinner rows are the DictionaryOrganisation objects themselves, so ArrayAdapter
            // takes each row's text from their toString.
            val regionAdapter =
                ArrayAdapter(
                    requireContext(),
                    android.R.layout.simple_spinner_item,
                    items
                )
            regionAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
            spOrganisations.apply {
                adapter = regionAdapter
                onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                    override fun onItemSelected(
                        p0: AdapterView<*>?,
                        p1: View?,
                        pos: Int,
                        p3: Long
                    ) {
                        // The position is recorded only when the event comes from spOrganisations.
                        when (p0!!.id) {
                            R.id.spOrganisations -> {
                                selectedOrganisation = pos
                            }
                        }
                    }

                    override fun onNothingSelected(p0: AdapterView<*>?) {}
                }
                // Restores the previous pick; it runs after the adapter is set, so the index
                // refers to the new items list.
                setSelection(selectedOrganisation)
            }
            val etBalloonCode = findViewById<EditText>(R.id.etBalloonCode)
            // The scan icon and the Next button receive the spinner, the dialog and this fragment,
            // so those listeners read the current selection and entered code themselves when
            // tapped.
            findViewById<ImageView>(R.id.imgScan).setOnClickListener(
                DialogClickListener(spOrganisations, dialog, this@ProfileFragment, 0)
            )
            findViewById<Button>(R.id.btnNext).setOnClickListener(
                SaveOrganisationClickListener(
                    spOrganisations, etBalloonCode, this@ProfileFragment, dialog
                )
            )
            findViewById<Button>(R.id.btnCancel).setOnClickListener(
                CloseDialogClickListener(4, dialog)
            )
            // A non-null tupleList shows the balloon list and the info block and feeds the shared
            // adapter; null clears the adapter and hides the info block, so codes from an earlier
            // opening are not listed.
            tupleList?.let {
                val rcBalloonCode = findViewById<RecyclerView>(R.id.rcBalloon)
                rcBalloonCode.run {
                    ViewUtils.setVisible(this, true)
                    setHasFixedSize(true)
                    adapter = adapterLazy.value
                }
                val llInfo = findViewById<View>(R.id.llInfo)
                ViewUtils.setVisible(llInfo, true)
                // Each entry writes its name into a label and its id into the value beside it, and
                // the entry's index picks the row.
                for ((i, tuple2) in it.withIndex()) {
                    when (i) {
                        1 -> {
                            findViewById<TextView>(R.id.tvLabel1).text = tuple2.name
                            findViewById<TextView>(R.id.tvValue1).text = tuple2.id
                        }

                        2 -> {
                            findViewById<TextView>(R.id.tvLabel2).text = tuple2.name
                            findViewById<TextView>(R.id.tvValue2).text = tuple2.id
                        }

                        3 -> {
                            findViewById<TextView>(R.id.tvLabel3).text = tuple2.name
                            findViewById<TextView>(R.id.tvValue3).text = tuple2.id
                        }

                        else -> {
                            findViewById<TextView>(R.id.tvLabel4).text = tuple2.name
                            findViewById<TextView>(R.id.tvValue4).text = tuple2.id
                        }
                    }
                }
                adapterLazy.value.apply {
                    userBalloonCodes = it
                }
            }
            if (tupleList == null) {
                adapterLazy.value.apply {
                    userBalloonCodes = emptyList()
                }

                findViewById<View>(R.id.llInfo).run {
                    ViewUtils.setVisible(this, false)
                }
            }
        }
        // No reference to the dialog is kept here; it is reachable only through the listeners that
        // received it.
        dialog.show()
    }

    override fun setLoading(state: Boolean) {
        showProgress2(state)
    }

    override fun showError(message: String) {
        // Errors go out through the shared message stream, so whatever subscribes to
        // systemMessageNotifier.messages decides how they appear.
        systemMessageNotifier.messages.accept(SystemMessage(message))
    }

    /**
     * Shows the logout confirmation: Cancel only dismisses, while the logout button and the show
     * listener are built with this fragment so they can call back into it.
     */
    override fun showEmptyState() {
        val contextThemeWrapper =
            ContextThemeWrapper(requireContext(), R.style.MaterialDialog)
        MaterialDialogBuilder(contextThemeWrapper).apply {
            setMessage(R.string.ps_logout_alert_msg)
            setNegativeButton(R.string.cancel, null)
            val listener = LogoutClickListener(1, this@ProfileFragment)
            setPositiveButton(R.string.ps_logout, listener)
            create().apply {
                setOnShowListener(DialogShowListener(this, this@ProfileFragment, 1))
            }.show()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Fills the @Inject fields from the fragment's uiScope; systemMessageNotifier cannot be
        // used until this has run.
        Scopes.inject(this, uiScope)
    }

    override fun onResume() {
        super.onResume()
        val activity = this.activity
        // The activity null check skips the scroll-view link when the fragment is not attached to
        // an activity.
        if (activity != null) {
            val binding = requireBinding()
            ActivityUtils.attachScrollView(activity, binding.scrollView)
        }
    }

    override fun onStart() {
        super.onStart()
        val activity = this.activity
        if (activity != null) {
            val binding = requireBinding()
            ActivityUtils.attachScrollView(activity, binding.scrollView)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireBinding().apply {
            ViewUtils.setOnDebouncedClick(layoutChangePassword) {
                presenter.router.sendRequests(ChangePasswordAction)
            }

            ViewUtils.setOnDebouncedClick(layoutLogout) {
                // Goes through the presenter's viewState rather than calling showEmptyState
                // directly, so Moxy routes the command back to the attached view.
                presenter.viewState.showEmptyState()
            }

            ViewUtils.setOnDebouncedClick(layoutCheckBalloon) {
                presenter.checkBalloons()
            }

            ViewUtils.setOnDebouncedClick(layoutChangeLanguage) {
                showLanguageChooseDialog()
            }

            ViewUtils.setOnDebouncedClick(layoutContact) {}

            ViewUtils.setOnDebouncedClick(layoutAboutPhone) {
                presenter.router.sendRequests(AboutPhoneAction)
            }

            ViewUtils.setOnDebouncedClick(layoutCheckAbonent) {
                // Scanner version 4 opens a different check screen
                if (presenter.prefs.scannerVersion == 4) {
                    presenter.router.sendRequests(CheckAbonentV4Action(22))
                } else {
                    presenter.router.sendRequests(CheckAbonentAction(22))
                }
            }
        }
    }

    private fun showLanguageChooseDialog() {
        val ru = getString(R.string.russian_lang)
        val uz = getString(R.string.uzbek_lang)

        val contextThemeWrapper =
            requireContext()

        // The dialog lists the tags ru and uz, while the localized names stay in tuple2List, which
        // LanguageChangeListener receives; position 1 in langTags is the same entry as
        // tuple2List[1], id uz.
        listOf(Tuple2(id = "ru", name = ru), Tuple2(id = "uz", name = uz))
            .let { tuple2List ->
                tuple2List.map { it.id }
                    .toTypedArray()
                    .let { langTags ->
                        val listener = LanguageChangeListener(
                            this@ProfileFragment, tuple2List
                        )
                        // The builder is turned into a ListDialog through its constructor
                        // reference, and the let chains return that dialog so show is called on
                        // it.
                        ListDialog.Builder(contextThemeWrapper)
                            .setMessage(getString(R.string.change_language))
                            .setItems(langTags, listener)
                            .apply { setIconRes(R.drawable.ic_language) }
                            .setAutoDismiss(true)
                            .setClickable(true)
                            .let(::ListDialog)
                    }
            }
            .show()
    }
}
