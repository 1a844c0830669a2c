/*
 * Cancels the call on invocation, whether or not a throwable is given.
 */
package callbacks

import retrofit2.Call

class CancelOnFailure(private val call: Call<*>) : (Throwable?) -> Unit {
    override fun invoke(e: Throwable?) {
        call.cancel()
    }

}
