package interceptor

import okhttp3.Interceptor
import okhttp3.Response

/** Asks the server for JSON on every request. */
class HeadersInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response =
        chain.proceed(chain.request().newBuilder().header("Accept", "application/json").build())
}
