/*
 * Bridges a Retrofit callback to a suspended coroutine. A 2xx response resumes it with a non-null
 * body. Any other status resumes it with HttpException, and a transport failure resumes it with
 * the received throwable.
 */
package callbacks

import kotlinx.coroutines.CancellableContinuation
import retrofit2.Call
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Invocation
import retrofit2.Response
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class BodyResponseCallback(private val continuation: CancellableContinuation<Any?>) : Callback<Any?> {
    override fun onResponse(call: Call<Any?>, response: Response<Any?>) {
        if (response.code() in 200..299) {
            val body = response.body()
            // A null 2xx body, as Retrofit gives for a 204 response, becomes a
            // KotlinNullPointerException. The exception names the service method taken from the
            // request's Invocation tag.
            if (body == null) {
                // The !! throws if the request has no Invocation tag; Retrofit adds this tag to
                // requests it builds from interface methods.
                val invocation = call.request().tag(Invocation::class.java)!!
                val method = invocation.method()
                val e = KotlinNullPointerException(
                    "Response from " +
                            method.declaringClass.name +
                            '.' +
                            method.name +
                            " was null but response body type was declared as non-null"
                )
                continuation.resumeWithException(e)
            } else {
                continuation.resume(body)
            }
        } else {
            continuation.resumeWithException(HttpException(response))
        }
    }

    override fun onFailure(call: Call<Any?>, t: Throwable) {
        continuation.resumeWithException(t)
    }
}
