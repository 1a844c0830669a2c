/*
 * Shows the realisation history for one abonent code typed into a dialog, and serves as the Moxy
 * view of AlroTixPresenter. onViewCreated opens the code dialog through showToast(null). A later
 * showToast with non-null text writes that text into the stored code field. Next passes the code
 * to presenter.loadHistory, and the presenter answers through showProgress, showErrorMessage and
 * showHistory. showHistory refills a single lazily built adapter on the main thread. The
 * abonentCodeField reference is shared by the dialog builder, showToast and onNext.
 */
package uz.ssd.egaz.ui.rgs.history_realisation

import android.content.Context
import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import app.dialogs.ScopedFragment
import app.binding.AddBalloonListBinding
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import androidx.appcompat.app.AlertDialog
import screens.ScannerScreen
import utils.setVisible
import app.drasarex.RealisationHistoryAdapter
import moxy.presenter.InjectPresenter
import app.alrotix.AlroTixView
import uz.ssd.egaz.R
import uz.ssd.egaz.entity.history.rgs.RealisationHistory
import uz.ssd.egaz.presentation.rgs.history_realisation.AlroTixPresenter

class AlroTixFragment : ScopedFragment<AddBalloonListBinding>(), AlroTixView {



    @InjectPresenter
    lateinit var presenter: AlroTixPresenter

    /**
     * Holds the code field of the most recent dialog; it is null until showToast(null) first runs
     * and stays set after the dialog closes.
     */
    private var abonentCodeField: EditText? = null

    /**
     * A single stateless factory object, so the lazy initializer does not capture the fragment;
     * each adapter it builds gets a consumer that ignores clicks.
     */
    private object AdapterFactory : () -> RealisationHistoryAdapter {
        override fun invoke(): RealisationHistoryAdapter {
            return RealisationHistoryAdapter(RealisationHistoryConsumer())
        }
    }

    private val listAdapter: Lazy<RealisationHistoryAdapter> = lazy(
        initializer = AdapterFactory
    )

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        return AddBalloonListBinding.inflate(inflater, container).also {
            binding = it
        }.rootView
    }

    override fun showToast(message_: String?) {
        // A non-null value only fills the code field of the dialog already shown
        if (message_ != null) {
            abonentCodeField?.setText(message_)
            return
        }

        // The dialog is themed through a ContextThemeWrapper with R.style.MaterialDialog instead
        // of the plain fragment context.
        val contexts: Context = ContextThemeWrapper(requireContext(), R.style.MaterialDialog)
        val mBuilder = MaterialAlertDialogBuilder(
            contexts
        )
        val mDialog = mBuilder.create()

        val view = layoutInflater.inflate(R.layout.dialog_abonent, null)
        val imgScan = view.findViewById<ImageView>(R.id.imgScan)
        val btnNext = view.findViewById<Button>(R.id.btnNext)
        abonentCodeField = view.findViewById(R.id.etAbonentCode)
        val btnCancel = view.findViewById<Button>(R.id.btnCancel)
        // Neither the back button nor an outside touch closes the dialog, so only Next or Cancel
        // can close it.
        mDialog.setCancelable(false)
        mDialog.setView(view)
        mDialog.setCanceledOnTouchOutside(false)
        // The scan icon opens ScannerScreen through the router and leaves the dialog open.
        imgScan.setOnClickListener { presenter.router.sendRequest(ScannerScreen(22)) }
        btnNext.setOnClickListener { onNext(mDialog) }
        // Cancel closes the dialog and then leaves the screen through router.sendCancel.
        btnCancel.setOnClickListener { mDialog.dismiss(); onBackPressed() }
        mDialog.show()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The code dialog opens every time the view is created, before the toolbar and list are
        // set up.
        showToast(null)
        with(requireBinding()) {
            toolbar.setNavigationOnClickListener { presenter.router.sendCancel() }
            with(toolbar.menu) {
                // The shared layout's search, show-all and filter menu items are hidden on this
                // screen.
                findItem(R.id.search).isVisible = false
                findItem(R.id.showAll).isVisible = false
                findItem(R.id.filter).isVisible = false
            }

            with(acceptRecycler) {
                layoutManager = LinearLayoutManager(context)
                setHasFixedSize(true)
                adapter = listAdapter.value
            }

        }
    }

    override fun onBackPressed() {
        presenter.router.sendCancel()
    }

    override fun showProgress(isLoading: Boolean) {
        requireBinding().progressState.root.setVisible(isLoading)
    }

    override fun showErrorMessage(errorMessage: String?, show: Boolean) {
        // The empty state is hidden when show is false, and the animation starts only when it is
        // shown; errorMessage is not read.
        requireBinding().emptyState.rootView.setVisible(show)
        if (show) {
            requireBinding().emptyState.animationView.speed = 0.6f
            requireBinding().emptyState.animationView.playAnimation()
        }

        // The refresh button is bound again on each call and leaves the screen rather than
        // reloading.
        requireBinding().emptyState.refreshButton.setOnClickListener { presenter.router.sendCancel() }
    }

    override fun showHistory(data: List<RealisationHistory>) {
        requireBinding().acceptRecycler.setVisible(true)
        // The item list is replaced as a whole on the main thread, so an empty data list clears
        // the rows while the recycler stays visible.
        postToMain {
            listAdapter.value.items.run {
                clear()
                addAll(data)
            }
            listAdapter.value.notifyDataSetChanged()
        }
    }

    /** "Next" in the code dialog (ActionClickListener case 2): an empty code is refused, else the history loads and the dialog closes. */
    private fun onNext(dialog: AlertDialog) {
        // Returns without doing anything if the dialog was never built.
        val field = abonentCodeField ?: return
        // An empty field shows R.string.empty_data as the field error and keeps the dialog open.
        if (field.text.isEmpty()) {
            field.error = getString(R.string.empty_data)
        } else {
            presenter.loadHistory(field.text.toString())
            dialog.dismiss()
        }
    }

    companion object {
        const val INITIAL_VALUE = 0
    }

}
