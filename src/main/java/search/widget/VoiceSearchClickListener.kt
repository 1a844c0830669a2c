/*
 * On click, finds the Activity behind the search view's context and starts the platform speech
 * recognizer so that the Activity receives the result. If no Activity is found, the click does
 * nothing.
 */
package search.widget

import android.app.Activity
import android.content.Intent
import android.speech.RecognizerIntent
import android.text.TextUtils
import android.view.View
import com.ferfalk.simplesearchview.SimpleSearchView
import util.ActivityUtils

class VoiceSearchClickListener(private val searchView: SimpleSearchView) : View.OnClickListener {
    override fun onClick(v: View?) {
        val context = searchView.context
        val activity: Activity? = ActivityUtils.findActivity(context)
        if (activity != null) {
            val intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
            // The prompt extra is added only when h is not empty, so a null or empty h leaves the
            // recognizer's default prompt.
            if (!TextUtils.isEmpty(searchView.h)) {
                intent.putExtra(RecognizerIntent.EXTRA_PROMPT, searchView.h)
            }
            intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_WEB_SEARCH)
            // Asking for one result limits the recognizer to returning at most one transcription.
            intent.putExtra(RecognizerIntent.EXTRA_MAX_RESULTS, 1)
            // Request code for the speech recognition result
            activity.startActivityForResult(intent, 735)
        }
    }
}
