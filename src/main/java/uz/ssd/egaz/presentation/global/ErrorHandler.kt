/*
 * proceed logs the error with Timber, then hands getUserMessage's text to showMessage, whose
 * default discards it; handleError, handle and logError only delegate to proceed.
 */
package uz.ssd.egaz.presentation.global

import app.balloon.NoOpStringConsumer
import app.tls.ApiError
import app.tls.ClientErrorException
import org.json.JSONObject
import retrofit2.HttpException
import timber.log.Timber
import uz.ssd.egaz.R
import uz.ssd.egaz.model.system.ResourceManager
import java.io.IOException
import java.util.Locale

/**
 * Turns a failure into the text shown to the user: the server's message (in the app's language)
 * for failure answers and HTTP errors, a network message for I/O errors.
 */
class ErrorHandler(private val resourceManager: ResourceManager) {

    fun proceed(error: Throwable, showMessage: (String) -> Unit = NoOpStringConsumer) {
        Timber.e(error)
        showMessage(getUserMessage(error))
    }

    fun handleError(error: Throwable, showMessage: (String) -> Unit = NoOpStringConsumer) = proceed(error, showMessage)

    fun handle(error: Throwable, showMessage: (String) -> Unit) = proceed(error, showMessage)

    fun logError(error: Throwable, showMessage: (String) -> Unit) = proceed(error, showMessage)

    /**
     * Text is chosen by error type, and any null or blank result becomes unknown_error. An
     * HttpException body that is not JSON makes runCatching give null, and one without api_message
     * gets an empty string from optString. ClientErrorException always yields null. All three
     * cases end as unknown_error.
     */
    fun getUserMessage(error: Throwable): String = when (error) {
        is ApiError -> error.statusResponse.message?.let {
            // The text is ru or uz by the default locale's language and English otherwise; a
            // missing ru or uz translation also falls back to English.
            when (Locale.getDefault().language) {
                "ru" -> it.ru
                "uz" -> it.uz
                else -> it.en
            } ?: it.en
        }
        is HttpException -> error.response()?.errorBody()?.string()
            ?.let { runCatching { JSONObject(it).optString("api_message") }.getOrNull() }
        is ClientErrorException -> null
        is IOException -> resourceManager.getString(R.string.network_error)
        else -> error.message
    }.takeUnless { it.isNullOrBlank() } ?: resourceManager.getString(R.string.unknown_error)
}
