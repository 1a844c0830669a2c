/*
 * Wires the network layer. An AuthHolder and a qualified API-key string are built eagerly from
 * Keys. Two OkHttpClient singletons are told apart by a qualifier. The ApiService and helper
 * classes are created lazily on first injection.
 */
package app.di

import app.tls.ApiService
import okhttp3.OkHttpClient
import toothpick.config.Module
import uz.ssd.egaz.Keys
import uz.ssd.egaz.di.provider.server.ApiProvider
import uz.ssd.egaz.di.provider.server.OkHttpClientProvider
import uz.ssd.egaz.di.provider.server.OkHttpClientWithErrorHandlerProvider
import uz.ssd.egaz.entity.app.session.AuthHolder
import uz.ssd.egaz.model.system.NetworkManager
import uz.ssd.egaz.presentation.global.ErrorHandler
import uz.ssd.egaz.util.RpcTools
import app.di.binding.ApiKeyQualifier
import app.di.binding.ErrorHandledQualifier
import app.di.binding.LoggingInterceptor

class NetworkModule : Module() {

    init {
        val keys = Keys
        // Keys.apiKey() is called separately for AuthHolder and for the named string, and both
        // calls run when the module is constructed.
        bind(AuthHolder::class.java).toInstance(AuthHolder(keys.apiKey()))

        bind(String::class.java).withName(ApiKeyQualifier::class.java).toInstance(keys.apiKey())

        // The unnamed client and the ErrorHandledQualifier client are distinct singletons; an
        // injection point picks one by including or omitting the qualifier.
        bind(OkHttpClient::class.java).toProvider(OkHttpClientProvider::class.java).providesSingleton()
        bind(OkHttpClient::class.java).withName(ErrorHandledQualifier::class.java).toProvider(
            OkHttpClientWithErrorHandlerProvider::class.java).providesSingleton()

        bind(ApiService::class.java).toProvider(ApiProvider::class.java).providesSingleton()

        bind(RpcTools::class.java) .singleton()
        bind(NetworkManager::class.java).singleton()

        bind(ErrorHandler::class.java).singleton()

        bind(LoggingInterceptor::class.java).toInstance(LoggingInterceptor())
    }
}
