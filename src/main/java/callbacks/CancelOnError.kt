/*
 * Cancels the held call on each invocation, ignoring the passed throwable.
 */
package callbacks

import retrofit2.Call

class CancelOnError (private val call: Call<*>) : (Throwable?) -> Unit {

    override fun invoke(e: Throwable?) {
        call.cancel();
    }
}
