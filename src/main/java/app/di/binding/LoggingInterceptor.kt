package app.di.binding

import okhttp3.Interceptor
import okhttp3.Response
import timber.log.Timber

/** Logs each request line and the answer's status code. */
class LoggingInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val response = chain.proceed(request)
        Timber.d("%s %s -> %d", request.method, request.url, response.code)
        return response
    }
}
