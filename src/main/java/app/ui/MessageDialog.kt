/*
 * Collects a title, a message, optional list items and button actions, then builds and shows a
 * Material alert dialog from them in show. Text fields may hold a CharSequence or a string
 * resource id, and resolveText converts each one when the dialog is built. Buttons appear only for
 * actions that are set. Before building, show fills any unset labels with defaults chosen by which
 * actions exist.
 */
package app.ui

import android.app.Activity
import android.view.ContextThemeWrapper
import android.widget.ArrayAdapter
import androidx.annotation.StringRes
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import uz.ssd.egaz.R

class MessageDialog {
    var title: CharSequence? = null
    var message: CharSequence? = null

    @StringRes
    var positiveTextRes: Int? = null
    var positiveAction: ActionCallback? = null

    @StringRes
    var negativeTextRes: Int? = null
    var negativeAction: ActionCallback? = null

    @StringRes
    var neutralTextRes: Int? = null

    /**
     * Entries are Strings from addItem or resource ids. items and itemActions stay parallel, so
     * the action at index i belongs to item i.
     */
    var items: ArrayList<Any?>? = null
    var itemActions: ArrayList<ActionCallback?>? = null

    fun addItem(text: String, clickListener: ActionCallback?) {
        if (items == null) {
            items = arrayListOf()
            itemActions = arrayListOf()
        }
        items!!.add(text)
        itemActions!!.add(clickListener)
    }

    /**
     * Fills only labels that are still null, so labels the caller set win. A 0 marks a label the
     * chosen case leaves unused.
     */
    fun setDefaultButtons(
        @StringRes positive: Int,
        @StringRes negative: Int,
        @StringRes neutral: Int
    ) {
        if (positiveTextRes == null) positiveTextRes = positive
        if (negativeTextRes == null) negativeTextRes = negative
        if (neutralTextRes == null) neutralTextRes = neutral
    }

    fun show(activity: Activity) {
        val contextThemeWrapper = ContextThemeWrapper(activity, R.style.MaterialDialog)
        // Only a positive action gives OK, and only a negative one gives cancel. Both or neither
        // fill OK, agr_no and cancel.
        if (positiveAction !== null && negativeAction === null) {
            setDefaultButtons(
                R.string.ok,
                0,
                0
            )
        } else if (positiveAction === null && negativeAction !== null) {
            setDefaultButtons(
                0,
                R.string.cancel,
                0
            )
        } else {
            setDefaultButtons(
                R.string.ok,
                R.string.agr_no,
                R.string.cancel
            )
        }
        val dialogBuilder = MaterialAlertDialogBuilder(contextThemeWrapper)
        dialogBuilder.setCancelable(true)

        dialogBuilder.setTitle(resolveText(activity, title))

        if (message != null) dialogBuilder.setMessage(resolveText(activity, message))

        if (items != null) {
            val itemsToShow = ArrayList<CharSequence>()
            for (item in items!!) {
                itemsToShow.add(resolveText(activity, item))
            }
            val adapter = ArrayAdapter(
                activity, android.R.layout.select_dialog_item,
                itemsToShow
            )
            // which is the tapped row and indexes itemActions directly; a null action is skipped.
            dialogBuilder.setAdapter(adapter) { _, which ->
                itemActions!![which]?.apply()
            }
        }

        // A label without an action adds no button.
        if (positiveAction != null) dialogBuilder.setPositiveButton(
            resolveText(activity, positiveTextRes)
        ) { _, _ ->
            positiveAction?.apply()
        }

        if (negativeAction != null) dialogBuilder.setNegativeButton(
                resolveText(activity, negativeTextRes)
        ) { _, _ ->
            negativeAction?.apply()
        }
        // An exception from showing is printed and dropped, so the caller carries on.
        try {
            dialogBuilder.show()
        } catch (ignore: Exception) {
            ignore.printStackTrace()
        }
    }

    companion object {
        /**
         * null gives an empty string, and an Int is looked up as a string resource. Anything else
         * is cast to CharSequence, which throws for other types.
         */
        fun resolveText(activity: Activity, value: Any?): CharSequence {
            return if (value == null) ""
            else if (value is Int) activity.getString(value)
            else value as CharSequence
        }
    }
}
