/*
 * Registers the application-wide Toothpick bindings. A few objects are built eagerly when the
 * module is constructed. Many interfaces are mapped to provider classes whose results are cached
 * and shared by every consumer in the scope. Tracker and String are each bound more than once and
 * told apart only by qualifier annotations, so injection points must name the qualifier they want.
 * The injected action sender and receiver both come from one binder host, so they share that
 * host's queue.
 */
package app.di

import android.content.Context
import android.content.res.AssetManager
import app.balloon.gns.AcceptedHistoryListener
import app.balloon.gns.IndexedCache
import app.balloon.gns.KeyedCache
import app.balloon.gns.LoadListListener
import app.balloon.gns.SdkLogDaoContract
import app.balloon.gns.TimestampCache
import app.dao.DictionaryLoader
import app.dao.DictionarySource
import app.dao.ErrorLogger
import app.dao.RegionLookup
import app.dao.ReserveCalculator
import app.dao2.BalloonInfoDaoContract
import app.dao2.BalloonReturnDao
import app.dao2.HashCodeBalloonStore
import app.dao2.HistoryLoadDaoContract
import app.dao2.HistoryRgsListDao
import app.dao2.InspectorDaoContract
import app.dao2.LocationProvider
import app.ui.HashUtils
import com.squareup.moshi.Moshi
import toothpick.config.Module
import uz.ssd.egaz.R
import uz.ssd.egaz.di.provider.AppDatabaseProvider
import uz.ssd.egaz.di.provider.dictionary.DictionaryInspectorProvider
import uz.ssd.egaz.di.provider.dictionary.DictionaryOrganisationProvider
import uz.ssd.egaz.di.provider.dictionary.DictionaryRegionProvider
import uz.ssd.egaz.di.provider.dictionary.DictionaryRezervProvider
import uz.ssd.egaz.di.provider.gnz.G_AcceptBalloonProvider
import uz.ssd.egaz.di.provider.gnz.G_BalloonAccepRequestProvider
import uz.ssd.egaz.di.provider.gnz.G_HistoryAcceptProvider
import uz.ssd.egaz.di.provider.gnz.G_HistoryLoadProvider
import uz.ssd.egaz.di.provider.gnz.G_LocalBalloonsProvider
import uz.ssd.egaz.di.provider.gnz.G_RequestBalloonProvider
import uz.ssd.egaz.di.provider.gnz.SDKLogProvider
import uz.ssd.egaz.di.provider.rgs.R_LocalBalloonsProvider
import uz.ssd.egaz.di.provider.rgs.R_NewBalloonProvider
import uz.ssd.egaz.di.provider.rgs.R_RealisationBalloonProvider
import uz.ssd.egaz.di.provider.rgs.R_RealisationRetrunListProvider
import uz.ssd.egaz.di.provider.rgs.R_ReturnBalloonsProvider
import uz.ssd.egaz.di.provider.rgs.subscriber.SubscriberInfoProvider
import uz.ssd.egaz.di.provider.rgs.subscriber.SubsriberTempProvider
import uz.ssd.egaz.di.provider.server.MoshiProvider
import app.di.binding.EndpointQualifier
import app.di.binding.Tracker
import app.di.binding.TrackerCountQualifier
import app.di.binding.TrackerTimeoutQualifier

/**
 * The context is read only inside init, for the endpoint string and the asset manager; it is a
 * plain constructor parameter, not a property, so the module keeps no reference to it afterwards.
 */
class AppModule(context: Context) : Module() {
    init {
        // Both Tracker instances use the same type key and differ only by qualifier, so a consumer
        // gets the value configured here only by asking for the matching qualifier.
        bind(Tracker::class.java).withName(TrackerCountQualifier::class.java).toInstance(Tracker(20))
        bind(Tracker::class.java).withName(TrackerTimeoutQualifier::class.java).toInstance(Tracker(300000L))
        // The endpoint is read from resources once, when the module is built; the qualifier keeps
        // it apart from the other String bindings, such as the API key and phone number.
        bind(String::class.java).withName(EndpointQualifier::class.java).toInstance(context.getString(R.string.EGAZ_ENDPOINT))

        // toInstance objects are created right here with the module, and that same instance is
        // handed to every injection point.
        bind(app.locale.DispatcherProvider::class.java).toInstance(app.locale.DefaultDispatcherProvider())
        // singleton() with no target binds the class to itself; Toothpick creates it on first
        // request and reuses it in this scope.
        bind(uz.ssd.egaz.model.system.ResourceManager::class.java).singleton()
        bind(HashUtils::class.java).toInstance(HashUtils())
        bind(AssetManager::class.java).toInstance(context.assets)
        bind(messages.SystemMessageSender::class.java).toInstance(messages.SystemMessageSender())

        // providesSingleton caches whatever MoshiProvider returns, so every consumer shares one
        // Moshi instance.
        bind(Moshi::class.java).toProvider(MoshiProvider::class.java).providesSingleton()
        bind(uz.ssd.egaz.model.data.storage.Prefs::class.java).singleton()

        // The locally created sender is only passed into the binder. What gets bound is
        // binder.host and that host's queue, so the injected ActionSender and ActionReceiver are
        // tied to the same host object.
        val sender = actions.ActionSender()
        val binder = app.net.ActionBinder(20, sender)
        bind(actions.ActionSender::class.java).toInstance(binder.host)
        bind(actions.ActionReceiver::class.java).toInstance(binder.host.queue)

        bind(uz.ssd.egaz.model.data.database.AppDatabase::class.java).toProvider(AppDatabaseProvider::class.java).providesSingleton()

        // Each interface below is the key consumers inject, mapped to a provider class whose
        // result is cached, so all consumers of one interface share a single object.
        bind(DictionaryLoader::class.java).toProvider(DictionaryOrganisationProvider::class.java).providesSingleton()
        bind(RegionLookup::class.java).toProvider(DictionaryRegionProvider::class.java).providesSingleton()
        bind(ReserveCalculator::class.java).toProvider(DictionaryRezervProvider::class.java).providesSingleton()
        bind(DictionarySource::class.java).toProvider(DictionaryInspectorProvider::class.java).providesSingleton()

        bind(IndexedCache::class.java).toProvider(G_RequestBalloonProvider::class.java).providesSingleton()
        bind(KeyedCache::class.java).toProvider(G_AcceptBalloonProvider::class.java).providesSingleton()
        bind(ErrorLogger::class.java).toProvider(SDKLogProvider::class.java).providesSingleton()
        bind(TimestampCache::class.java).toProvider(G_BalloonAccepRequestProvider::class.java).providesSingleton()
        bind(LoadListListener::class.java).toProvider(G_HistoryLoadProvider::class.java).providesSingleton()

        bind(AcceptedHistoryListener::class.java).toProvider(G_HistoryAcceptProvider::class.java).providesSingleton()
        bind(SdkLogDaoContract::class.java).toProvider(G_LocalBalloonsProvider::class.java).providesSingleton()

        bind(LocationProvider::class.java).toProvider(R_NewBalloonProvider::class.java).providesSingleton()
        bind(HistoryRgsListDao::class.java).toProvider(R_RealisationRetrunListProvider::class.java).providesSingleton()
        bind(BalloonReturnDao::class.java).toProvider(R_ReturnBalloonsProvider::class.java).providesSingleton()
        bind(HashCodeBalloonStore::class.java).toProvider(R_RealisationBalloonProvider::class.java).providesSingleton()
        bind(InspectorDaoContract::class.java).toProvider(R_LocalBalloonsProvider::class.java).providesSingleton()

        bind(BalloonInfoDaoContract::class.java).toProvider(SubscriberInfoProvider::class.java).providesSingleton()
        bind(HistoryLoadDaoContract::class.java).toProvider(SubsriberTempProvider::class.java).providesSingleton()
    }
}
