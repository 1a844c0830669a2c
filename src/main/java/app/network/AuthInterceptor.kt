/*
 * Adds authentication headers to each outgoing OkHttp request. A timestamp is stored in Prefs on
 * first use and reused afterwards, so the token, the time header and the user agent stay the same
 * across requests until that preference is emptied.
 */
package app.network

import android.os.Build
import logging.Logger
import app.ui.HashUtils
import okhttp3.Interceptor
import okhttp3.Response
import uz.ssd.egaz.entity.app.session.AuthHolder
import uz.ssd.egaz.model.data.storage.Prefs

class AuthInterceptor(
    private val authHolder: AuthHolder,
    private val hashTools: HashUtils,
    private val prefs: Prefs
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()

        // Only an empty stored value is replaced; a time that is already set is never refreshed
        // here.
        if(prefs.currentTimeInMiles.isEmpty()){
            prefs.currentTimeInMiles = System.currentTimeMillis().toString()
        }
        val userAgent = "ANDROID/${Build.MODEL}/197"
        // Token is a hash of the secret key, the stored time and the user agent
        val token = hashTools.hash(
            authHolder.secretKey + prefs.currentTimeInMiles + userAgent
        )

        Logger.log(prefs.currentTimeInMiles)
        Logger.log(userAgent)



        val requestBuilder = originalRequest.newBuilder()
        // header replaces any header of the same name already on the request.
        requestBuilder.header("X-Authorization-Token", token)
        requestBuilder.header("X-Authorization-Time", prefs.currentTimeInMiles)
        requestBuilder.header("User-Agent", userAgent)

        return chain.proceed(requestBuilder.build())
    }
}
