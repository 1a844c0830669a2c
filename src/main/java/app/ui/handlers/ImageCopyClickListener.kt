package app.ui.handlers

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.widget.Toast

/** A row's copy icon tapped: puts text (the balloon code) on the clipboard and says so. */
class ImageCopyClickListener(context: Context, text: String) {
    init {
        (context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).setPrimaryClip(ClipData.newPlainText("kod", text))
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show()
    }
}
