package app.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.fragment.app.DialogFragment
import uz.ssd.egaz.R

/**
 * The listener comes through the constructor; when the fragment manager recreates the dialog, the
 * parent fragment that shows it is the listener again. The dialog does not dismiss itself on
 * Cancel; it only reports the request.
 */
class ProgressDialogFragment() : DialogFragment() {
  lateinit var listener: CancelListener

  constructor(listener: CancelListener) : this() { this.listener = listener }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    if (!::listener.isInitialized) listener = parentFragment as CancelListener

    setStyle(STYLE_NO_FRAME, R.style.ProgressDialogTheme)
    // Back press and outside touches are ignored, so the Cancel button is the only way out.
    isCancelable = false
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    return LayoutInflater.from(context).inflate(R.layout.fragment_progress, null)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    view.findViewById<Button>(R.id.btnCancel).setOnClickListener {
      listener.onCancelRequested()
    }
  }

  interface CancelListener {
    fun onCancelRequested()
  }

}
