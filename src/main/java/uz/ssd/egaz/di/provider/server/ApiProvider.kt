/*
 * Builds the ApiService from a new Retrofit instance on every get() call. Each instance uses the
 * injected OkHttpClient, the injected Moshi, and the EndpointQualifier-tagged string as its base
 * URL.
 */
package uz.ssd.egaz.di.provider.server

import com.squareup.moshi.Moshi
import javax.inject.Provider
import app.di.binding.EndpointQualifier
import app.tls.ApiService
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.moshi.MoshiConverterFactory

class ApiProvider(
    private val okHttpClient: OkHttpClient,
    private val moshi: Moshi,
    @EndpointQualifier private val serverPath: String
) : Provider<ApiService> {

    override fun get(): ApiService {
        return getOriginalApi()
    }

    /**
     * The lenient Moshi converter accepts loosely formed JSON, and the RxJava2 adapter lets
     * ApiService methods return RxJava2 types. Retrofit rejects a base URL whose path does not end
     * in a slash.
     */
    private fun getOriginalApi() = Retrofit.Builder()
        .addConverterFactory(MoshiConverterFactory.create(moshi).asLenient())
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .client(okHttpClient)
        .baseUrl(serverPath)
        .build().create(ApiService::class.java)

}
