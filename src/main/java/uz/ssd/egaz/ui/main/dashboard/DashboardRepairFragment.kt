/*
 * Shows the repair role's dashboard as two buttons: one requests the repair screen, the other
 * opens the history flow for the account's privileges. It shares DashboardPresenter with the chart
 * dashboard but draws no chart, so the presenter's count callbacks are accepted and ignored.
 */
package uz.ssd.egaz.ui.main.dashboard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.Toolbar
import androidx.viewbinding.ViewBindings
import app.binding.ButtonPairBinding
import app.dashboard.DashboardView
import app.dialogs.ScopedFragment
import moxy.presenter.InjectPresenter
import navigation.Screens
import uz.ssd.egaz.R
import uz.ssd.egaz.presentation.main.dashboard.DashboardPresenter

class DashboardRepairFragment : ScopedFragment<ButtonPairBinding>(),
    DashboardView {

    @InjectPresenter
    lateinit var presenter: DashboardPresenter

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        val view = inflater.inflate(R.layout.fragment_dashboard_rapair, container, false)
        // missingId follows the checks in order, so the exception names the first absent view. The
        // toolbar is only checked, not kept in the binding.
        var missingId = R.id.btnContinue
        val btnContinue = ViewBindings.findChildViewById<AppCompatButton>(view, R.id.btnContinue)
        if (btnContinue != null) {
            missingId = R.id.btnHistory
            val btnHistory = ViewBindings.findChildViewById<AppCompatButton>(view, R.id.btnHistory)
            if (btnHistory != null) {
                missingId = R.id.toolbar
                if (ViewBindings.findChildViewById<Toolbar>(view, R.id.toolbar) != null) {
                    val root = view as LinearLayout
                    binding = ButtonPairBinding(
                        root, btnContinue,
                        btnHistory
                    )
                    return root
                }
            }
        }
        // A required view is absent from the layout
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onBackPressed() {

        // Back is handled by cancelling through the presenter's router rather than by the host.
        presenter.router.sendCancel()
    }

    override fun setLoading(loading: Boolean) {
        showProgress2(loading)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireBinding().run {
            closeButton.setOnClickListener {

                presenter.router.sendRequest(Screens.Repair)

            }
            // "Tarix": the repair history of every balloon, not of one scanned balloon (code 23).
            refreshButton.setOnClickListener {
                // Cleared before the history flow is requested, so the flow does not start from a
                // previously scanned balloon. account!! throws if no account is stored.
                presenter.user.repairBalloon = ""
                presenter.router.dispatcher.sendRequest(Screens.HistoryFlow(presenter.user.account!!.privileges_id))
            }

        }
    }

    /**
     * The counts are received only to satisfy DashboardView; this screen shows no numbers.
     */
    override fun showCount(count: Long) {
    }

    override fun showOffset(count: Long) {
    }

    companion object {
        val zeroValue = 0
    }


}
