package app.text

import android.text.TextWatcher

/** A TextWatcher whose subclasses override only afterTextChanged. */
abstract class TextWatcherBase : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
}
