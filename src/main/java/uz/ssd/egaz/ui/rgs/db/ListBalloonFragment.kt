/*
 * Shows two balloon lists, NewBalloonInfo items in acceptRecycler and HashCodeBalloon items in
 * requestRecycler, and serves as the Moxy view of ListAddNewBalloonPresenter. A tap on a row goes
 * through the adapter's consumer to presenter.viewState, which calls showNewBalloon or
 * showHashCode here. Each of those opens a bottom dialog built by createDialog, with send and
 * delete buttons. The presenter pushes data through showBalloons and appendBalloons, which post
 * adapter tasks to the main thread. Both adapters are lazy and are first built in onViewCreated,
 * when they are attached to the recyclers, unless setProgress reaches them earlier.
 */
package uz.ssd.egaz.ui.rgs.db

import pelbevel.DeleteAcceptedListener
import pelbevel.DialogConfirmListener
import adapters.AppendBalloonsTask
import adapters.BalloonAdapter
import app.adapter.BalloonViewState
import adapters.ShowBalloonsTask
import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import app.balloon.ListAddNewBalloonView
import app.dialogs.ScopedFragment
import app.binding.AddBalloonListBinding
import utils.setVisible
import utils.showSnackbar
import moxy.presenter.InjectPresenter
import app.profile.ui.DialogClickListener
import uz.ssd.egaz.R
import uz.ssd.egaz.entity.balloon.rgs.HashCodeBalloon
import uz.ssd.egaz.entity.balloon.rgs.NewBalloonInfo
import uz.ssd.egaz.presentation.rgs.db.ListAddNewBalloonPresenter

class ListBalloonFragment : ScopedFragment<AddBalloonListBinding>(), ListAddNewBalloonView {

    @InjectPresenter
    lateinit var presenter: ListAddNewBalloonPresenter

    /**
     * Created on first access; the consumer keeps a reference to this fragment so that a tapped
     * HashCodeBalloon can reach the presenter.
     */
    val requestAdapter: Lazy<BalloonViewState> = lazy {
        BalloonViewState(consumer = HashCodeBalloonConsumer(fragment = this))
    }

    val balloonAdapter: Lazy<BalloonAdapter> = lazy {
        BalloonAdapter(NewBalloonInfoConsumer(fragment = this))
    }

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        return AddBalloonListBinding.inflate(inflater, container).also {
            binding = it
        }.root
    }

    override fun showHashCode(id: HashCodeBalloon) {
        val view = layoutInflater.inflate(R.layout.dialog_bottom_option, null)
        // the send (DialogActionListener 1) on the send button, the delete (DialogConfirmListener 1) on the delete button
        val sendButton: Button = view.findViewById(R.id.btnSendServer)
        val deleteButton: Button = view.findViewById(R.id.btnDelete)

        val dialog = createDialog(view)
        dialog.show()
        // Send passes the balloon to the presenter and closes the dialog; the listeners are
        // attached after show() but before any tap can arrive.
        sendButton.setOnClickListener { presenter.sendRealisation(id); dialog.dismiss() }

        deleteButton.setOnClickListener(DialogConfirmListener(this, id, dialog, 1))
    }

    /**
     * Builds a cancelable dialog pinned to the bottom of the screen, full width and as tall as its
     * content, so the back button also closes it.
     */
    private fun createDialog(
        view: View
    ): Dialog {
        val dialog = Dialog(requireActivity(), R.style.MaterialDialogSheet)
        dialog.setContentView(view)
        dialog.setCancelable(true)
        // The window is reached with a safe call, so if it is null the size and gravity are simply
        // not applied.
        dialog.window?.setLayout(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.WRAP_CONTENT
        )
        dialog.window?.setGravity(Gravity.BOTTOM)
        return dialog
    }

    override fun showNewBalloon(id: NewBalloonInfo) {
        val view = layoutInflater.inflate(R.layout.dialog_bottom_option, null)
        val deleteButton: Button = view.findViewById(R.id.btnDelete)
        val sendButton: Button = view.findViewById(R.id.btnSendServer)

        val dialog = createDialog(view)
        dialog.show()
        // Same bottom dialog as in showHashCode, but both buttons get listener objects that
        // receive the fragment, the NewBalloonInfo, the dialog and 1.
        deleteButton.setOnClickListener(DialogClickListener(this, id, dialog, 1))
        sendButton.setOnClickListener(DeleteAcceptedListener(this, id, dialog, 1))
    }

    override fun showEmptyState(isVisible: Boolean) {
        // The animation speed is set and the animation is started on every call, whether the empty
        // state is being shown or hidden.
        requireBinding().emptyState.root.setVisible(isVisible)
        requireBinding().emptyState.animationView.speed = 0.6f
        requireBinding().emptyState.animationView.playAnimation()
    }

    override fun showBalloons(data: List<*>, showErrorMessage: Boolean) {
        // The recycler's visibility follows the showErrorMessage flag, and filterIsInstance keeps
        // only NewBalloonInfo elements, so a list of one NewBalloonInfo and one HashCodeBalloon
        // passes a single item to ShowBalloonsTask.
        requireBinding().acceptRecycler.setVisible(showErrorMessage)
        postToMain(ShowBalloonsTask(this, data.filterIsInstance<NewBalloonInfo>()))
    }

    override fun appendBalloons(data: List<*>, showErrorMessage: Boolean) {
        // Same shape for the request list: only HashCodeBalloon elements are kept and handed to
        // AppendBalloonsTask, posted to the main thread.
        requireBinding().requestRecycler.setVisible(showErrorMessage)
        postToMain(AppendBalloonsTask(this, data.filterIsInstance<HashCodeBalloon>()))
    }

    override fun setProgress(isLoading: Boolean) {
        // isLoading is not read; each call redraws both lists and builds either adapter if it does
        // not exist yet.
        balloonAdapter.value.notifyDataSetChanged()
        requestAdapter.value.notifyDataSetChanged()
    }

    override fun showMessage(message: String) {
        showSnackbar(message)
    }

    override fun setInputText(name: String, isFullNamed: Boolean) {
        // Only isFullNamed is used, to toggle the empty state; name is not read.
        requireBinding().emptyState.root.setVisible(isFullNamed)
    }

    override fun setLoading(isLoading: Boolean) {
        requireBinding().progressState.root.setVisible(isLoading)
    }

    override fun onBackPressed() {
        // The back press and the toolbar arrow both go through router.sendCancel.
        presenter.router.sendCancel()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(requireBinding()) {
            // The toolbar's back arrow navigates back.
            toolbar.setNavigationOnClickListener {
                presenter.router.sendCancel()
            }

            with(acceptRecycler) {
                layoutManager = LinearLayoutManager(context)
                // setHasFixedSize tells the RecyclerView that changes to its items do not alter
                // the size of the RecyclerView itself.
                setHasFixedSize(true)
                adapter = balloonAdapter.value
            }

            with(requestRecycler) {
                layoutManager = LinearLayoutManager(context)
                setHasFixedSize(true)
                adapter = requestAdapter.value
            }

        }
    }

    companion object {
        const val INITIAL_VALUE = 0
    }

}
