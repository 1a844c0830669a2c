/*
 * Throws the exception from a suspend function only after a real suspension. Resumption goes
 * through Dispatchers.Default and then the continuation's own interceptor.
 */
package callbacks

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Runnable
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.coroutines.resumeWithException

suspend fun Exception.suspendAndThrow(): Nothing =
    suspendCoroutineUninterceptedOrReturn { continuation ->
        val context = Dispatchers.Default
        val runnable = Runnable { continuation.intercepted().resumeWithException(this@suspendAndThrow) }
        context.dispatch(continuation.context, runnable)
        // Returning COROUTINE_SUSPENDED marks the call as suspended until the dispatched runnable
        // resumes it with this exception.
        COROUTINE_SUSPENDED
    }
