package app.dao2

import io.reactivex.Single
import uz.ssd.egaz.entity.balloon.rgs.NewBalloonInfo

/** DAO of new_ballon_rgs: cylinders registered offline, waiting to be uploaded. */
interface LocationProvider {
    fun insert(newBalloonInfo: NewBalloonInfo): Long
    fun deleteBySerial(serial: String?)
    fun getAll(): Single<List<NewBalloonInfo>>
    fun countAll(): Single<Long>
}
