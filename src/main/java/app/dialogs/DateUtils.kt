/*
 * Formats and parses date strings with fixed patterns in the default locale. The shared formatters
 * are held one per thread through ThreadLocal, because SimpleDateFormat keeps mutable state.
 * formatDate and parseDate use or pick one of these shared formatters, while the 30-day checks and
 * reformatDate build new formatters on every call. Failures become an empty string or false, or an
 * IllegalArgumentException in parseDate.
 */
package app.dialogs

import android.annotation.SuppressLint
import android.text.TextUtils
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

@SuppressLint("SimpleDateFormat")
object DateUtils {

    /**
     * Each ThreadLocal builds its formatter on the first get() in a thread, so concurrent callers
     * never share one instance.
     */
    val compactDateFormat: ThreadLocal<SimpleDateFormat> = object : ThreadLocal<SimpleDateFormat>() {
        override fun initialValue(): SimpleDateFormat {
            return SimpleDateFormat("yyyyMMdd", Locale.getDefault())
        }
    }

    val shortDateFormat: ThreadLocal<SimpleDateFormat> = ShortDateThreadLocal()

    val dateTimeFormat: ThreadLocal<SimpleDateFormat> = object : ThreadLocal<SimpleDateFormat>() {
        override fun initialValue(): SimpleDateFormat {
            return SimpleDateFormat("dd.MM.yyyy HH:mm", Locale.getDefault())
        }
    }
    val dayMonthYearFormat: ThreadLocal<SimpleDateFormat> = object : ThreadLocal<SimpleDateFormat>() {
        override fun initialValue(): SimpleDateFormat {
            return SimpleDateFormat("dd.MM.yyyy", Locale.getDefault())
        }
    }
    val timestampFormat: ThreadLocal<SimpleDateFormat> = object : ThreadLocal<SimpleDateFormat>() {
        override fun initialValue(): SimpleDateFormat {
            return SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault())
        }
    }

    /**
     * Days are counted by truncation, so a gap of 29 days 23 hours counts as 29 and returns true.
     * An end date before the start gives a negative count, which also returns true. A gap of
     * exactly 30 days returns false here and in isOver30Days.
     */
    fun isWithin30Days(startDate: String?, endDate: String?): Boolean {
        try {
            val format = SimpleDateFormat("yyyy-MM-dd")
            val start = format.parse(startDate)
            val end = format.parse(endDate)
            val diff = end.time - start.time
            val dateWithin30Days = TimeUnit.DAYS.convert(diff, TimeUnit.MILLISECONDS) < 30
            if (dateWithin30Days) return true
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        return false
    }

    /**
     * Works like isWithin30Days but uses a strict greater-than, so 31 days returns true and 30
     * days returns false. Unparseable input returns false.
     */
    fun isOver30Days(startDate: String?, endDate: String?): Boolean {
        try {
            val format = SimpleDateFormat("yyyy-MM-dd")
            val start = format.parse(startDate)
            val end = format.parse(endDate)
            val diff = end.time - start.time
            val dateWithin30Days = TimeUnit.DAYS.convert(diff, TimeUnit.MILLISECONDS) > 30
            if (dateWithin30Days) return true
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        return false
    }

    fun formatToday(dateUtils: DateUtils): String {
        return formatDate(Calendar.getInstance().time, shortDateFormat)
    }

    /**
     * Multiplying by 1000L widens the value to Long first, so a count such as 2,000,000,000
     * seconds doesn't overflow Int. Any formatting exception is swallowed and gives an empty
     * string.
     */
    fun formatUnixSeconds(seconds: Int): String {
        val calendar: Calendar = Calendar.getInstance()
        calendar.timeInMillis = seconds * 1000L
        var result = ""

        try {
            result = dayMonthYearFormat.get().format(calendar.time)
        } catch (e: java.lang.Exception) {

        }

        return result
    }

    /**
     * Uses the calling thread's instance from fmt. Any exception during formatting is printed, and
     * an empty string is returned in its place.
     */
    fun formatDate(date: Date?, fmt: ThreadLocal<SimpleDateFormat>): String {
        val formatter = fmt.get()

        var result = ""
        try {
            result = formatter.format(date)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }

        return result
    }

    /**
     * Both formatters are created per call, and a ParseException from the input is not caught, so
     * it reaches the caller.
     */
    fun reformatDate(dateString: String, withTime: Boolean): String {
        val targetFormatter = if (withTime) {
            SimpleDateFormat("dd.mm.yyyy hh:mm", Locale.getDefault())
        } else {
            SimpleDateFormat("dd.mm.yyyy", Locale.getDefault())
        }
        val parseFormatter = SimpleDateFormat("yyyy-mm-dd", Locale.getDefault())
        val date = parseFormatter.parse(dateString)
        return targetFormatter.format(date)
    }

    /**
     * The format is picked by length: 8 is yyyyMMdd, 10 is yyyy-MM-dd, 14 is yyyyMMddHHmmss, 16 is
     * dd.MM.yyyy HH:mm, anything else dd.MM.yyyy. A 10-character string is always read as
     * yyyy-MM-dd.
     */
    fun parseDate(s: String): Date? {
        // Empty input returns null. A ParseException from any branch is rethrown as
        // IllegalArgumentException carrying the input.
        try {
            if (TextUtils.isEmpty(s))
                return null

            return when (s.length) {
                8 -> compactDateFormat.get().parse(s)
                10 -> shortDateFormat.get().parse(s)
                16 -> dateTimeFormat.get().parse(s)
                14 -> timestampFormat.get().parse(s)
                else -> dayMonthYearFormat.get().parse(s)
            }
        } catch (e: ParseException) {
            throw IllegalArgumentException("Date time format error:$s")
        }
    }

    /**
     * Named ThreadLocal that backs shortDateFormat, which parseDate uses for 10-character strings
     * and formatToday uses for its output.
     */
    class ShortDateThreadLocal : ThreadLocal<SimpleDateFormat>() {
        public override fun initialValue(): SimpleDateFormat {
            return SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        }
    }

}
