/*
 * Converts server date strings between the dotted dd.MM.yyyy form and the dashed yyyy-MM-dd form,
 * in whichever direction the input's separator calls for. On API 26 and above the date is parsed
 * and reformatted with java.time, using the patterns of the formatter values. Below that,
 * swapDateSeparators only reorders the three parts. Both public conversions catch every exception,
 * so they return an empty string for null or unparseable input.
 */
package app.ui

import android.os.Build
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale

object DateUtils {
    /**
     * get() runs once, while the object initializes, so each of these values holds one formatter
     * instance, and the conversions below read only its pattern.
     */
    val DATE_FORMAT =
            object : ThreadLocal<SimpleDateFormat>() {
                public override fun initialValue(): SimpleDateFormat {
                    return SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                }
            }
                    .get()!!

    val DATE_TIME_FORMAT =
            object : ThreadLocal<SimpleDateFormat>() {
                public override fun initialValue(): SimpleDateFormat {
                    return SimpleDateFormat("yyyy-MM-dd hh:mm:ss", Locale.getDefault())
                }
            }
                    .get()!!

    val DOTTED_DATE_FORMAT =
            object : ThreadLocal<SimpleDateFormat>() {
                public override fun initialValue(): SimpleDateFormat {
                    return SimpleDateFormat("dd.MM.yyyy", Locale.getDefault())
                }
            }
                    .get()!!

    /**
     * Despite the name, turns dd.MM.yyyy into yyyy-MM-dd and yyyy-MM-dd into dd.MM.yyyy. A null
     * input fails the !! and, like a parse error, yields an empty string.
     */
    fun toIsoDate(dateTime: String?): String {
        return try {
            // java.time is unavailable below API 26, so the reorder path is used, which checks
            // only length and separator.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                swapDateSeparators(dateTime!!)
            } else {
                // Like swapDateSeparators: a dotted date comes out dashed and a dashed one dotted.
                val dottedFormat =
                        if (dateTime!!.contains('.')) {
                            DateTimeFormatter.ofPattern(DATE_FORMAT.toPattern())
                        } else {
                            DateTimeFormatter.ofPattern(DOTTED_DATE_FORMAT.toPattern())
                        }
                // The parse pattern matches the input's separator, while dottedFormat above holds
                // the opposite pattern for output.
                val dataFormat = DateTimeFormatter.ofPattern((if (dateTime.contains('.')) DOTTED_DATE_FORMAT else DATE_FORMAT).toPattern())
                LocalDate.from(dataFormat.parse(dateTime)).format(dottedFormat)
            }
        } catch (e: Exception) {
            ""
        }
    }

    /** A server date as the balloon rows show it. */
    fun formatDate(date: String?): String = toIsoDate(date)

    /**
     * Expects a date, one space, then a time. With no space the [1] index throws, and the result
     * is an empty string.
     */
    fun toIsoDateTime(dateTime: String?): String {
        return try {
            val date = dateTime!!.split(" ")[0]
            val time = dateTime.split(" ")[1]
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                swapDateSeparators(dateTime.split(" ")[0]) + " " + time
            } else {
                // The date part as in toIsoDate; the time is appended as it came.
                val dottedFormat =
                        if (dateTime.contains('.')) {
                            DateTimeFormatter.ofPattern(DATE_FORMAT.toPattern())
                        } else {
                            DateTimeFormatter.ofPattern(DOTTED_DATE_FORMAT.toPattern())
                        }
                val dataFormat = DateTimeFormatter.ofPattern((if (date.contains('.')) DOTTED_DATE_FORMAT else DATE_FORMAT).toPattern())
                LocalDate.from(dataFormat.parse(date)).format(dottedFormat) + " " + time
            }
        } catch (e: Exception) {
            ""
        }
    }

    /**
     * Reverses the three parts of a 10-character date and switches the separator, so dd.MM.yyyy
     * becomes yyyy-MM-dd and the other way round. Any other length, or neither separator, gives an
     * empty string.
     */
    fun swapDateSeparators(date: String): String {
        var swappedDate = ""
        if (date.length == 10) {
            if (date.contains('.')) {
                swappedDate =
                        date.split('.').toTypedArray()[2] +
                                '-' +
                                date.split('.').toTypedArray()[1] +
                                '-' +
                                date.split('.').toTypedArray()[0]
            } else if (date.contains('-')) {
                swappedDate =
                        date.split('-').toTypedArray()[2] +
                                '.' +
                                date.split('-').toTypedArray()[1] +
                                '.' +
                                date.split('-').toTypedArray()[0]
            }
        }
        return swappedDate
    }
}
