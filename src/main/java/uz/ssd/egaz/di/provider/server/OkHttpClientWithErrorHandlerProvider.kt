/*
 * Copies the injected OkHttpClient with newBuilder() and appends StatusInterceptor as its last
 * network interceptor. The injected client itself stays unchanged.
 */
package uz.ssd.egaz.di.provider.server

import app.network.StatusInterceptor
import javax.inject.Provider
import okhttp3.OkHttpClient

class OkHttpClientWithErrorHandlerProvider(
    private val client: OkHttpClient
) : Provider<OkHttpClient> {
    override fun get(): OkHttpClient {
        return client.newBuilder().apply {
            addNetworkInterceptor(StatusInterceptor())
        }.build()
    }
}
