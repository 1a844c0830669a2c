/*
 * Declares the app's Room database as an abstract RoomDatabase subclass with one abstract accessor
 * per DAO. Room supplies the implementations, and callers get each DAO through these methods. The
 * accessor names cover realisation, return, new, local, requested and accepted balloons, logs,
 * subscribers, inspectors, organisations, regions and reserves.
 */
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

abstract class AppDatabase : RoomDatabase() {
    abstract fun rgsRealisationBalloonDao(): HashCodeBalloonStore

    abstract fun rgsRealisationReturnListDao(): HistoryRgsListDao

    abstract fun rgsNewBalloonDao(): LocationProvider

    abstract fun rgsReturnBalloonsDao(): BalloonReturnDao

    /**
     * A DAO's declared return type often has a different name from its accessor. For example,
     * sdkLogDao returns ErrorLogger, while gnzLocalBalloonsDao returns SdkLogDaoContract.
     */
    abstract fun sdkLogDao(): ErrorLogger
    abstract fun subscriberTempDao(): HistoryLoadDaoContract

    abstract fun inspectorDao(): DictionarySource

    abstract fun organisationDao(): DictionaryLoader

    abstract fun regionDao(): RegionLookup

    abstract fun rezervDao(): ReserveCalculator

    abstract fun gnzBalloonAcceptRequestDao(): TimestampCache

    abstract fun gnzLocalBalloonsDao(): SdkLogDaoContract

    abstract fun rgsLocalBalloonsDao(): InspectorDaoContract

    abstract fun subscriberInfoDao(): BalloonInfoDaoContract
    abstract fun gnzAcceptBalloonDao(): KeyedCache
    abstract fun gnzHistoryAcceptDao(): AcceptedHistoryListener

    abstract fun gnzHistoryLoadDao(): LoadListListener
    abstract fun gnzRequestBalloonDao(): IndexedCache

}
