package picker

import android.annotation.SuppressLint
import android.app.DatePickerDialog
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import app.dialogs.DatePickerListener
import java.util.Calendar

/** A date field that cannot be typed into: a tap opens a date picker that fills [field]. */
class DatePickerTouchListener(private val field: EditText) : View.OnTouchListener {
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_UP) {
            val now = Calendar.getInstance()
            DatePickerDialog(view.context, DatePickerListener(field), now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH)).show()
        }
        return true
    }
}
