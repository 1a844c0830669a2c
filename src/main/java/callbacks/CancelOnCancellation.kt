/*
 * Cancels the wrapped Retrofit call, whatever throwable, or null, it receives.
 */
package callbacks

import retrofit2.Call

class CancelOnCancellation(private val call: Call<*>) : (Throwable?) -> Unit {
    override fun invoke(e: Throwable?) {
        call.cancel()
    }
}
