package uz.ssd.egaz.network

import android.app.Application
import android.content.Context
import app.di.NetworkModule
import app.di.binding.EndpointQualifier
import app.locale.DispatcherProvider
import app.tls.ApiService
import uz.ssd.egaz.entity.app.session.AuthHolder
import retrofit2.HttpException
import app.ui.HashUtils
import com.squareup.moshi.Moshi
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import toothpick.Scope
import toothpick.Toothpick
import toothpick.config.Module
import uz.ssd.egaz.R
import uz.ssd.egaz.di.provider.server.MoshiProvider
import uz.ssd.egaz.model.data.storage.Prefs
import uz.ssd.egaz.model.interactor.AuthInteractor
import uz.ssd.egaz.model.system.ResourceManager
import uz.ssd.egaz.presentation.global.ErrorHandler
import uz.ssd.egaz.standin.StandInServer
import uz.ssd.egaz.util.RpcTools

/** The network rules (the request sign and the auth token) through NetworkModule's real OkHttp/Retrofit stack against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LoginThroughNetworkStackTest {
    companion object {
        @BeforeClass @JvmStatic fun startServer() = StandInServer.start()
        @AfterClass @JvmStatic fun stopServer() = StandInServer.stop()
    }

    // the app-scope bindings NetworkModule needs (AppModule's, less the database); main is trampoline so blockingGet returns
    private val scope: Scope = Toothpick.openScope("test app").installModules(object : Module() {
        init {
            val context: Context = RuntimeEnvironment.getApplication()
            bind(Context::class.java).toInstance(context)
            bind(String::class.java).withName(EndpointQualifier::class.java).toInstance(context.getString(R.string.EGAZ_ENDPOINT))
            bind(DispatcherProvider::class.java).toInstance(object : DispatcherProvider {
                override val main = Schedulers.trampoline()
                override val io = Schedulers.io()
            })
            bind(ResourceManager::class.java).singleton()
            bind(HashUtils::class.java).toInstance(HashUtils())
            bind(Moshi::class.java).toProvider(MoshiProvider::class.java).providesSingleton()
            bind(Prefs::class.java).singleton()
        }
    }).let { Toothpick.openScopes("test app", "test server").installModules(NetworkModule()) }

    @After fun closeScopes() = Toothpick.reset()

    @Test fun aSignedCallIsAcceptedAndAStaleSignRefused() {
        val api = scope.getInstance(ApiService::class.java)
        val prefs = scope.getInstance(Prefs::class.java)
        // the login form's wrong and right passwords: LoginTest
        val account = scope.getInstance(AuthInteractor::class.java).login("gns@egaz.test", "gns12345", "69.2,41.3", "127.0.0.1", "test").blockingGet()

        // a signed call: RpcTools' sign is accepted, a stale one is refused with the server's message
        val rpc = scope.getInstance(RpcTools::class.java)
        val sign = rpc.buildSign(prefs.currentTimeInMiles, account.email, account.id)
        assertEquals(listOf(2, 5), api.getOrganizations("organizations", 1, "rgs", account.id, sign).blockingGet().data!!.map { it.id })
        val refused = api.getOrganizations("organizations", 1, "rgs", account.id, "stale").test().await().errors().single()
        assertEquals("Неверная подпись запроса", scope.getInstance(ErrorHandler::class.java).getUserMessage(refused))
    }

    @Test fun aTokenMadeWithAnotherKeyIsRefused() {
        val otherKey = Toothpick.openScopes("test app", "other key").apply {
            installTestModules(object : Module() { init { bind(AuthHolder::class.java).toInstance(AuthHolder("another key")) } })
        }.installModules(NetworkModule())
        val refused = otherKey.getInstance(ApiService::class.java)
            .login("rgs@egaz.test", "rgs12345", "69.2,41.3", "127.0.0.1", "test").test().await().errors().single()
        assertEquals(401, (refused as HttpException).code())
    }
}
