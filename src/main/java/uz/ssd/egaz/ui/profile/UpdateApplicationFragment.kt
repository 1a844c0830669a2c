/*
 * Shows an about-and-update screen whose version and date texts are fixed strings in code, with
 * the scanner and offline rows hidden. Back presses and toolbar taps both send a cancel through
 * the injected router. The check-update row opens a MessageDialog with one item that installs from
 * Play Market.
 */
package uz.ssd.egaz.ui.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import javax.inject.Inject
import app.binding.AboutApplicationBinding
import app.dialogs.ScopedFragment
import app.ui.MessageDialog
import app.ui.ViewUtils
import actions.ActionSender
import app.adapter.Scopes
import uz.ssd.egaz.R

class UpdateApplicationFragment : ScopedFragment<AboutApplicationBinding>() {

    @Inject
    lateinit var router: ActionSender

    override fun createContentView(inflater: LayoutInflater, root: ViewGroup?): View {
        return AboutApplicationBinding.inflate(inflater, root)
            .also { binding = it }
            .root
    }

    override fun onBackPressed() {
        router.sendCancel()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // Fills router from uiScope; it has to run before the click handlers below can fire, since
        // they all send through router.
        Scopes.inject(this, uiScope)

        val binding = requireBinding()

        // Tapping the toolbar closes the screen the same way onBackPressed does.
        ViewUtils.setOnDebouncedClick(binding.toolbar) {
            this@UpdateApplicationFragment.router.sendCancel()
        }

        // Both values are literals set here, not read from the installed package at runtime.
        binding.tvVersion.text = "1.24.6"
        binding.tvDate.text = "13.03.2025"
        binding.toolbar.title = getString(R.string.check_update)
        ViewUtils.hide(binding.layoutScanner)
        ViewUtils.hide(binding.layoutOffline)

        // Each tap builds a new MessageDialog whose single item gets an action holding this
        // fragment, and shows it on the host activity.
        ViewUtils.setOnDebouncedClick(binding.layoutCheckUpdate) {
            MessageDialog().also {
                it.addItem(
                    text = getString(R.string.install_from_play_market),
                    clickListener = InstallFromPlayMarketAction(this@UpdateApplicationFragment)
                )
            }
                .show(activity = this@UpdateApplicationFragment.requireActivity())
        }
    }
}
