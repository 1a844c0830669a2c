package picker

import android.annotation.SuppressLint
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import app.dialogs.DatePickerListener
import app.dialogs.ListClickListener
import java.util.Calendar
import uz.ssd.egaz.R

/** A date field that cannot be typed into: a tap opens a date picker that fills [field], or clears it (ListClickListener 0). */
class DatePickerTouchListener(private val field: EditText) : View.OnTouchListener {
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_UP) {
            val now = Calendar.getInstance()
            val listener = DatePickerListener(field)
            DatePickerDialog(view.context, listener, now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH)).run {
                setButton(DialogInterface.BUTTON_NEUTRAL, view.context.getString(R.string.clear), ListClickListener(0, listener))
                show()
            }
        }
        return true
    }
}
