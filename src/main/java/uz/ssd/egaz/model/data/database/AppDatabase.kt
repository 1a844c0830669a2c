package uz.ssd.egaz.model.data.database

import androidx.room.RoomDatabase
import app.dao2.BalloonInfoDaoContract
import app.dao2.BalloonReturnDao
import app.dao2.HashCodeBalloonStore
import app.dao2.HistoryLoadDaoContract
import app.dao2.HistoryRgsListDao
import app.dao2.InspectorDaoContract
import app.dao2.LocationProvider
import app.dao.DictionaryLoader
import app.dao.DictionarySource
import app.dao.ErrorLogger
import app.dao.RegionLookup
import app.dao.ReserveCalculator
import app.balloon.gns.AcceptedHistoryListener
import app.balloon.gns.IndexedCache
import app.balloon.gns.KeyedCache
import app.balloon.gns.LoadListListener
import app.balloon.gns.SdkLogDaoContract
import app.balloon.gns.TimestampCache

/**
 * Room generates the concrete subclass and each DAO implementation behind these accessors, so
 * obtain instances through Room's database builder rather than subclassing. Every accessor takes
 * no arguments and returns the generated object for its declared type.
 */
abstract class AppDatabase : RoomDatabase() {
    abstract fun hashCodeBalloonStore(): HashCodeBalloonStore

    abstract fun historyRgsListDao(): HistoryRgsListDao

    abstract fun locationProvider(): LocationProvider

    abstract fun balloonReturnDao(): BalloonReturnDao

    abstract fun errorLogger(): ErrorLogger
    abstract fun historyLoadDao(): HistoryLoadDaoContract

    abstract fun dictionarySource(): DictionarySource

    abstract fun dictionaryLoader(): DictionaryLoader

    abstract fun regionLookup(): RegionLookup

    abstract fun reserveCalculator(): ReserveCalculator

    abstract fun timestampCache(): TimestampCache

    abstract fun sdkLogDao(): SdkLogDaoContract

    abstract fun inspectorDao(): InspectorDaoContract

    abstract fun balloonInfoDao(): BalloonInfoDaoContract
    abstract fun keyedCache(): KeyedCache
    abstract fun acceptedHistoryListener(): AcceptedHistoryListener

    abstract fun loadListListener(): LoadListListener
    abstract fun indexedCache(): IndexedCache

}
