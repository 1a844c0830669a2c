/*
 * Shows a Material alert dialog whose title, message and button labels come from the fragment's
 * arguments, and reports button clicks and cancellation to a host listener along with the dialog's
 * tag. Each argument property is read through LazyValue with one of the reader classes at the
 * bottom. Those readers pull a String from the arguments Bundle and throw ClassCastException when
 * the value has any other type.
 */
package app.dialogs

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.ContextThemeWrapper
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import app.ui.LazyValue
import material.MaterialDialogBuilder
import uz.ssd.egaz.R

class MessageDialogFragment : DialogFragment() {

  /**
   * Missing arguments or a missing tag key fall back to an empty tag rather than null.
   */
  val startTag: String by LazyValue(StartTagArgument())
  private val title: String? by LazyValue(TitleArgument())
  private val message: String? by LazyValue(MessageArgument())
  private val positiveText: String? by LazyValue(PositiveTextArgument())
  private val negativeText: String? by LazyValue(NegativeTextArgument())

  // Prefers the parent fragment, then the activity, and falls back to a listener that ignores clicks
  fun resolveListener(): OnClickListener {
    // The host is looked up at each event rather than when the dialog is built, so a parent or
    // activity recreated in between is still reached.
    return if (parentFragment is OnClickListener) {
      parentFragment as OnClickListener
    } else if (activity is OnClickListener) {
      activity as OnClickListener
    } else {
      NoOpListener()
    }
  }

  /**
   * Only cancellation reaches onDismissed here; the button handlers below report their own
   * callbacks instead.
   */
  override fun onCancel(dialog: DialogInterface) {
    super.onCancel(dialog)
    resolveListener().onDismissed(startTag)
  }

  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
    val builder = MaterialDialogBuilder(ContextThemeWrapper(requireContext(), R.style.MaterialDialog))
    with(builder) {
      setTitle(title)
      setMessage(message)

      // The positive button is always shown, labelled with the ok string when no positive text was
      // supplied.
      val positiveText = positiveText ?: getString(R.string.ok)
      setPositiveButton(positiveText) { _, _ -> resolveListener().onPositiveClicked(startTag) }

      // The negative button exists only when a negative text argument was supplied.
      negativeText?.let { negativeText ->
        setNegativeButton(negativeText) { _, _ -> resolveListener().onNegativeClicked(startTag) }
      }
    }
    return builder.create()
  }

  companion object {

    /**
     * These are the Bundle keys the readers look up; code that fills this fragment's arguments
     * must use the same keys.
     */
    private const val arg_tag = "arg_tag"
    private const val arg_title = "arg_title"
    private const val arg_message = "arg_message"
    private const val arg_positive_text = "arg_positive_text"
    private const val arg_negative_text = "arg_negative_text"

  }

  /**
   * Every callback receives startTag, so a host that shows several of these dialogs can tell them
   * apart.
   */
  interface OnClickListener {
    fun onPositiveClicked(tag: String)
    fun onNegativeClicked(tag: String)
    fun onDismissed(tag: String)
  }

  class NoOpListener : OnClickListener {
    override fun onPositiveClicked(tag: String) {
    }

    override fun onNegativeClicked(tag: String) {
    }

    override fun onDismissed(tag: String) {
    }
  }

  private class StartTagArgument : (Fragment) -> String {
    override fun invoke(fragment: Fragment): String {
      val value = fragment.arguments?.get(arg_tag) ?: ""
      return value as? String ?: throw ClassCastException("Property $arg_tag has different class type")
    }
  }

  /**
   * A missing or null title is allowed and only a non-String value is rejected; the three readers
   * below follow the same rule for their own keys.
   */
  private class TitleArgument : (Fragment) -> String? {
    override fun invoke(fragment: Fragment): String? {
      val value = fragment.arguments?.get(arg_title)
      if (value != null && value !is String) {
        throw ClassCastException("Property $arg_title has different class type")
      }
      return value as String?
    }
  }

  private class MessageArgument : (Fragment) -> String? {
    override fun invoke(fragment: Fragment): String? {
      val value = fragment.arguments?.get(arg_message)
      if (value != null && value !is String) {
        throw ClassCastException("Property $arg_message has different class type")
      }
      return value as String?
    }
  }

  private class PositiveTextArgument : (Fragment) -> String? {
    override fun invoke(fragment: Fragment): String? {
      val value = fragment.arguments?.get(arg_positive_text)
      if (value != null && value !is String) {
        throw ClassCastException("Property $arg_positive_text has different class type")
      }
      return value as String?
    }
  }

  private class NegativeTextArgument : (Fragment) -> String? {
    override fun invoke(fragment: Fragment): String? {
      val value = fragment.arguments?.get(arg_negative_text)
      if (value != null && value !is String) {
        throw ClassCastException("Property $arg_negative_text has different class type")
      }
      return value as String?
    }
  }

}
