package uz.ssd.egaz.di.provider.server

import app.network.StatusInterceptor
import kb.a_2
import okhttp3.OkHttpClient

class OkHttpClientWithErrorHandlerProvider(
    private val client: OkHttpClient
) : a_2 {
    override fun get(): OkHttpClient {
        // newBuilder leaves the injected client unchanged. StatusInterceptor is added after the
        // copied interceptors, so it runs after the auth and header interceptors.
        return client.newBuilder().apply {
            addNetworkInterceptor(StatusInterceptor())
        }.build()
    }
}
