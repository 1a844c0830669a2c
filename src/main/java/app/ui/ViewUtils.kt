/*
 * Helpers for showing and hiding views with 300 ms fades, formatting amounts and dates for
 * display, and small view tasks such as inflating, HTML text, throttled clicks and snackbars. The
 * two fades share each view's ViewPropertyAnimator. fadeOut leaves a HideOnEndListener on it, and
 * showRecyclerView replaces that listener with null.
 */
package app.ui

import android.graphics.Color
import android.os.Build
import android.text.Html
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.snackbar.Snackbar
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.regex.Matcher
import java.util.regex.Pattern

object ViewUtils {
    /**
     * If the view is already visible, only alpha is restored. Otherwise the view starts
     * transparent and fades in, and clearing the listener stops one left by fadeOut from hiding
     * the view when this fade ends.
     */
    @JvmStatic
    fun showRecyclerView(view: RecyclerView) {
        if (view.visibility == View.VISIBLE) {
            view.alpha = 1f
        } else {
            view.alpha = 0f
            view.visibility = View.VISIBLE
            view.animate()
                .alpha(1f)
                .setDuration(300)
                .setListener(null)
        }
    }

    @JvmStatic
    fun fadeOut(view: View) {
        // AlwaysFalse means the end listener never keeps the view, so it ends GONE with alpha back
        // at 1.
        val isCanceled = AlwaysFalse
        if (view.visibility == View.GONE) return
        view.alpha = 1f
        view.animate()
            .alpha(0f)
            .setDuration(300)
            .setListener(HideOnEndListener(view, isCanceled))
    }

    fun replaceAllMatches(input: String): String {
        val patternObject = Pattern.compile("")
        val matcher: Matcher = patternObject.matcher(input)
        return matcher.replaceAll("")
    }

    /**
     * Parses input as a Double, throwing NumberFormatException for non-numeric text. It groups
     * thousands with spaces and rounds half-even: 1234567.5 gives 1 234 567.50 with decimals and 1
     * 234 568 without, where the locale's separator is a dot.
     */
    fun formatAmount(input: String, withDecimals: Boolean): String {
        val currencyNum = input.toDouble()
        val df = DecimalFormat("###,###,##0.00")
        df.groupingSize = 3
        df.minimumFractionDigits = 0
        val dfs = DecimalFormatSymbols()
        dfs.groupingSeparator = ' '
        dfs.decimalSeparator = df.decimalFormatSymbols.decimalSeparator
        df.decimalFormatSymbols = dfs
        df.minimumFractionDigits = if (withDecimals) 2 else 0
        df.maximumFractionDigits = if (withDecimals) 2 else 0
        return df.format(currencyNum)
    }

    fun hide(view: View) {
        if (view.visibility == View.GONE) return
        view.visibility = View.GONE
    }

    /**
     * Locale.US keeps the digits independent of the device locale.
     */
    fun formatDate(date: Date): String {
        return SimpleDateFormat("yyyy-MM-dd", Locale.US).format(date)
    }

    @JvmStatic
    fun setVisible(view: View, visible: Boolean) {
        view.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * Each call installs a new throttle listener, replacing any earlier click listener, so the
     * 1500 ms window is kept per view.
     */
    fun setOnDebouncedClick(view: View, click: () -> Unit) {
        view.setOnClickListener(object : ClickThrottleListener() {
            override fun onDebouncedClick() {
                click()
            }
        })
    }

    /**
     * Both branches parse in legacy mode, because the two-argument form exists only from API 24.
     */
    internal val String.html: CharSequence
        get() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) Html.fromHtml(
                this,
                Html.FROM_HTML_MODE_LEGACY
        ) else Html.fromHtml(this)


    fun inflateView(
        parent: ViewGroup,
        layoutId: Int
    ): View {
        // With attachToRoot false, parent only supplies layout params, and the caller adds the
        // view.
        return LayoutInflater.from(parent.context).inflate(layoutId, parent, false)
    }

    /**
     * The message is colored white. If the fragment has no view at the moment, nothing is shown.
     */
    fun showSnackbar(fragment: Fragment, message: String) {
        val view = fragment.view
        val userFriendlyMessage: CharSequence
        userFriendlyMessage = SpannableStringBuilder().apply {
            append(message)
            setSpan(
                    ForegroundColorSpan(Color.WHITE),
                    0,
                    message.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        if (view != null) {
            Snackbar.make(view, userFriendlyMessage, Snackbar.LENGTH_LONG).show()
        }
    }



}
