/*
 * Holds attribute id arrays for two custom views, reports the app's installer package as a
 * Firebase version value, escapes byte strings as C-style text, and copies collections into
 * arrays. Both copiers treat the collection's size as a first guess: the iterator decides the
 * count, and the array grows by half or is trimmed when the two disagree.
 */
package app.util2

import android.content.Context
import com.google.firebase.FirebaseCommonRegistrar
import com.google.firebase.platforminfo.LibraryVersionComponent
import uz.ssd.egaz.R
import v5.p3_2

object CollectionArrays : LibraryVersionComponent.VersionExtractor<Context> {

    val SQUARE_VIEW_ATTRS =
        intArrayOf(R.attr.line_color, R.attr.line_speed, R.attr.line_width, R.attr.square_height, R.attr.square_width)
    val OTP_VIEW_ATTRS = intArrayOf(
        android.R.attr.itemBackground,
        android.R.attr.cursorVisible,
        android.R.attr.textAllCaps,
        R.attr.OtpCursorColor,
        R.attr.OtpCursorWidth,
        R.attr.OtpHideLineWhenFilled,
        R.attr.OtpItemCount,
        R.attr.OtpItemHeight,
        R.attr.OtpItemRadius,
        R.attr.OtpItemSpacing,
        R.attr.OtpItemWidth,
        R.attr.OtpLineColor,
        R.attr.OtpLineWidth,
        R.attr.OtpMaskingChar,
        R.attr.OtpRtlTextDirection,
        R.attr.OtpState_filled,
        R.attr.OtpViewType
    )

    /**
     * Passes the installer package name through FirebaseCommonRegistrar.safeValue, or returns an
     * empty string when no installer is recorded.
     */
    override fun extract(context: Context): String {
        val installerPackageName = context.packageManager.getInstallerPackageName(context.packageName)
        return if (installerPackageName != null) FirebaseCommonRegistrar.safeValue(installerPackageName) else ""
    }

    /**
     * Escapes the bytes as C-style text; non-printable bytes become octal escapes.
     */
    fun escapeBytes(bytes: p3_2): String {
        val builder = StringBuilder(bytes.d())
        for (i in 0 until bytes.d()) {
            // Bytes are signed, so -1 stays -1 here and falls through to the octal branch.
            val c = bytes.a(i).toInt()
            when (c) {
                10 -> builder.append("\\n")
                13 -> builder.append("\\r")
                9 -> builder.append("\\t")
                92 -> builder.append("\\\\")
                39 -> builder.append("\\\'")
                34 -> builder.append("\\\"")
                7 -> builder.append("\\a")
                8 -> builder.append("\\b")
                12 -> builder.append("\\f")
                11 -> builder.append("\\v")
                else -> if (c >= 32 && c <= 126) {
                    builder.append(c.toChar())
                } else {
                    // Each octal digit is a bit group plus 48, the code of '0': for -1 the groups
                    // are 3, 7 and 7, giving \377.
                    builder.append('\\')
                    builder.append(((c ushr 6 and 0x3) + 48).toChar())
                    builder.append(((c ushr 3 and 0x7) + 48).toChar())
                    builder.append(((c and 0x7) + 48).toChar())
                }
            }
        }
        return builder.toString()

    }

    // Returned for empty collections.
    val EMPTY_ARRAY = arrayOfNulls<Any>(0)

    fun toObjectArray(c: Collection<*>): Array<Any?> {
        val size = c.size
        // Empty collections return the shared array without touching the iterator.
        if (size == 0) return EMPTY_ARRAY

        val it = c.iterator()
        var i = 0
        if (!it.hasNext()) return EMPTY_ARRAY

        // Use size() as a hint only; if more elements are returned we'll resize.
        var result = arrayOfNulls<Any>(size)
        while (true) {
            result[i++] = it.next()
            // When the array is full, it is returned if iteration is over; otherwise it grows
            // about 1.5 times, e.g. i = 4 gives 13 ushr 1 = 6.
            if (i >= result.size) {
                if (!it.hasNext()) {
                    return result
                }

                // The iterator returned more elements than anticipated. Grow the array.
                var newSize = (i * 3 + 1) ushr 1

                // overflow check
                if (newSize <= i) {
                    // If i * 3 + 1 overflowed, the size is capped at 0x7FFFFFFD; an array already
                    // that large cannot grow.
                    if (i >= 0x7FFFFFFD) {
                        throw OutOfMemoryError()
                    }
                    newSize = 0x7FFFFFFD
                }
                result = result.copyOf(newSize)
            } else if (!it.hasNext()) {
                // Fewer elements than size reported are trimmed away: size 3 yielding two elements
                // returns a length-2 array.
                return result.copyOf(i)
            }
        }
    }


    fun toTypedArray(c: Collection<*>, a: Array<Any?>): Array<Any?> {
        val size = c.size
        // Empty input returns the caller's array, with null written at index 0.
        if (size == 0) {
            if (a.isNotEmpty()) {
                a[0] = null
            }
            return a
        }
        val it: Iterator<*> = c.iterator()
        var i = 0
        if (!it.hasNext()) {
            if (a.isNotEmpty()) {
                a[0] = null
            }
            return a
        }

        // Use size() as a hint only; if more elements are returned we'll resize.
        var array: Array<Any?> = if (size <= a.size) a
        else java.lang.reflect.Array.newInstance(
            a.javaClass.componentType, size
        ) as Array<Any?>

        // The loop writes into a itself when size fits, or else into a reflectively made array of
        // a's component type.
        while (true) {
            array[i++] = it.next()
            if (i >= array.size) {
                if (!it.hasNext()) {
                    return array
                }

                // The iterator returned more elements than anticipated. Grow the array.
                var newSize = (i * 3 + 1) ushr 1

                // overflow check
                if (newSize <= i) {
                    if (i >= 0x7FFFFFFD) {
                        throw OutOfMemoryError()
                    }
                    newSize = 0x7FFFFFFD
                }
                array = array.copyOf(newSize)
            } else if (!it.hasNext()) {
                // Only the caller's array gets a null terminator, e.g. two elements in a length-5
                // a leave a[2] null; a grown or new array is trimmed instead.
                return if (array === a) {
                    a[i] = null
                    a
                } else {
                    array.copyOf(i)
                }
            }
        }
    }
}
