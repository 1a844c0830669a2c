/*
 * Turns responses with status 400 through 500 inclusive into a ClientErrorException, closing the
 * response first; all other codes pass through unchanged.
 */
package app.network

import app.tls.ClientErrorException
import okhttp3.Interceptor
import okhttp3.Response

class StatusInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val originalResponse = chain.proceed(chain.request())

        val statusCode = originalResponse.code
        if(statusCode in 400..500){
            originalResponse.close()
            throw ClientErrorException()
        }

        return originalResponse
    }

}
