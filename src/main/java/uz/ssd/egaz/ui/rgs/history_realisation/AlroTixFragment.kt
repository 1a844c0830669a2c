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
import dialogs.MaterialDialogBuilder
import extensions.setVisible
import app.ui.handlers.ActionClickListener
import handlers.ScanClickListener
import history.CancelClickListener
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
     * Code field of the latest dialog; stays null until the first showToast(null).
     */
    private var abonentCodeField: EditText? = null

    /**
     * A single object serves as the lazy initializer; the adapter is built on first access.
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
        }.root
    }

    /**
     * A null value builds and shows a new dialog; a non-null value before any dialog exists is
     * dropped.
     */
    override fun showToast(message_: String?) {
        // A non-null value only fills the code field of the dialog already shown
        if (message_ != null) {
            abonentCodeField?.setText(message_)
            return
        }

        val contexts: Context = ContextThemeWrapper(requireContext(), R.style.MaterialDialog)
        val mBuilder = MaterialDialogBuilder(
            contexts
        )
        val mDialog = mBuilder.create()

        val view = layoutInflater.inflate(R.layout.dialog_abonent, null)
        val imgScan = view.findViewById<ImageView>(R.id.imgScan)
        val btnNext = view.findViewById<Button>(R.id.btnNext)
        // Each new dialog replaces the stored field, so later text goes to the newest one.
        abonentCodeField = view.findViewById(R.id.etAbonentCode)
        val btnCancel = view.findViewById<Button>(R.id.btnCancel)
        // Back and outside taps cannot close it, so only its buttons' listeners end it.
        mDialog.setCancelable(false)
        mDialog.setView(view)
        mDialog.setCanceledOnTouchOutside(false)
        imgScan.setOnClickListener(ScanClickListener(mDialog, 3, this))
        btnNext.setOnClickListener(ActionClickListener(2, mDialog, this))
        btnCancel.setOnClickListener(CancelClickListener(mDialog, this))
        mDialog.show()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The dialog is shown every time the view is created, before the list is set up.
        showToast(null)
        with(binding) {
            toolbar.setOnClickListener { presenter.router.navigateBack() }
            with(toolbar.menu) {
                // These toolbar actions do not apply to this screen.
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

    override fun onContentReady() {
        presenter.router.navigateBack()
    }

    override fun showProgress(isLoading: Boolean) {
        binding.progressState.root.setVisible(isLoading)
    }

    override fun showErrorMessage(errorMessage: String?, show: Boolean) {
        binding.emptyState.root.setVisible(show)
        if (show) {
            binding.emptyState.animationView.speed = 0.6f
            binding.emptyState.animationView.playAnimation()
        }

        // Retry navigates back; the listener is set again on every call.
        binding.emptyState.retryButton.setOnClickListener { presenter.router.navigateBack() }
    }

    override fun showHistory(data: MutableList<RealisationHistory>) {
        binding.acceptRecycler.setVisible(true)
        // The adapter's items are replaced wholesale on the main thread; an empty list leaves the
        // recycler visible but blank.
        postToMain {
            listAdapter.value.items.run {
                clear()
                addAll(data)
            }
            listAdapter.value.notifyDataSetChanged()
        }
    }

    companion object {
        const val INITIAL_VALUE = 0
    }

}
