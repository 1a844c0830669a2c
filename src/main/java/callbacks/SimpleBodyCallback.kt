/*
 * Resumes the coroutine with the body for 2xx codes, and with HttpException for other codes. A
 * transport failure resumes it with the received throwable.
 */
package callbacks

import kotlinx.coroutines.CancellableContinuation
import retrofit2.Call
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class SimpleBodyCallback(private val continuation: CancellableContinuation<Any?>) : Callback<Any?>{
    override fun onResponse(call: Call<Any?>, response: Response<Any?>) {
        if (response.code() in 200..299) {
            // Unlike BodyResponseCallback, a null body is passed through as a null result.
            continuation.resume(response.body())
        } else {
            continuation.resumeWithException(HttpException(response))
        }
    }

    override fun onFailure(call: Call<Any?>, t: Throwable) {
        continuation.resumeWithException(t);
    }
}
