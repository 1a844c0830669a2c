/*
 * Puts the date picked in a date dialog into the given EditText, formatted with the compact date
 * format.
 */
package app.dialogs

import android.app.DatePickerDialog
import android.widget.DatePicker
import android.widget.EditText
import java.util.Calendar
import app.dialogs.DateUtils as DateFormatter

class DatePickerListener(var editText: EditText) : DatePickerDialog.OnDateSetListener {

  override fun onDateSet(datePicker: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
    val calendar = Calendar.getInstance()
    // Month is zero-based in both the picker and Calendar, so it passes straight through; hour and
    // minute are set to zero.
    calendar.set(year, month, dayOfMonth, 0, 0)
    val result = calendar.time
    editText.setText(DateFormatter.formatDate(result, DateFormatter.compactDateFormat))
  }
}
