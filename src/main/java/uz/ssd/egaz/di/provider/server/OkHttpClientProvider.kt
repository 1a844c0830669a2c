/*
 * Builds a new OkHttpClient on every get() call. On devices below API 22 it first tries to force
 * TLS 1.2, then sets a disk cache, timeouts and connection retry. Last, it adds AuthInterceptor
 * and HeadersInterceptor as network interceptors. AuthHolder, HashUtils and Prefs are used only by
 * AuthInterceptor, and Context only supplies the cache directory.
 */
package uz.ssd.egaz.di.provider.server

import android.content.Context
import android.os.Build
import app.network.AuthInterceptor
import interceptor.HeadersInterceptor
import java.util.concurrent.TimeUnit
import javax.net.ssl.SSLContext
import javax.inject.Provider
import app.tls.TlsSocketFactory
import okhttp3.Cache
import okhttp3.ConnectionSpec
import okhttp3.OkHttpClient
import okhttp3.TlsVersion
import timber.log.Timber
import app.ui.HashUtils
import uz.ssd.egaz.entity.app.session.AuthHolder
import uz.ssd.egaz.model.data.storage.Prefs

class OkHttpClientProvider(
    private val authData: AuthHolder,
    private val context: Context,
    private val hashTools: HashUtils,
    private val pref: Prefs
) : Provider<OkHttpClient> {
    override fun get(): OkHttpClient {
        val builder = OkHttpClient.Builder().apply {
            // Devices below API 22 need TLS 1.2 enabled explicitly
            if (Build.VERSION.SDK_INT < 22) {
                try {
                    val sslContext = SSLContext.getInstance("TLSv1.2")
                    // Null key managers and a null SecureRandom leave SSLContext on its defaults.
                    // The same TlsSocketFactory trust manager is also passed to sslSocketFactory
                    // below.
                    sslContext.init(null, arrayOf(TlsSocketFactory.trustManager.value), null)
                    val sslSocketFactory = TlsSocketFactory(sslContext.socketFactory)
                    sslSocketFactory(sslSocketFactory, TlsSocketFactory.trustManager.value)
                    // Specs are listed in order of preference: TLS 1.2 only first, then compatible
                    // TLS, then cleartext so plain HTTP still works.
                    connectionSpecs(
                        listOf(
                            ConnectionSpec.Builder(ConnectionSpec.MODERN_TLS).tlsVersions(
                                TlsVersion.TLS_1_2
                            ).build(), ConnectionSpec.COMPATIBLE_TLS, ConnectionSpec.CLEARTEXT
                        )
                    )
                } catch (e: Exception) {
                    // A failure here is only logged, and the client keeps OkHttp's default TLS
                    // setup.
                    Timber.d(e)
                }
            }

            // The response cache holds 10 * 1024 * 1024 = 10,485,760 bytes and lives in the app's
            // cache directory.
            cache(Cache(context.cacheDir, 10L * 1024 * 1024))

            connectTimeout(30, TimeUnit.SECONDS)
            readTimeout(30, TimeUnit.SECONDS)
            retryOnConnectionFailure(true)
        }

        builder.apply {
            // Network interceptors run in the order they are added, so AuthInterceptor handles
            // each request before HeadersInterceptor. Neither runs for responses served from the
            // cache.
            addNetworkInterceptor(AuthInterceptor(authData, hashTools, pref))
            addNetworkInterceptor(HeadersInterceptor())
        }

        return builder.build()
    }
}
