package app.dao2

import io.reactivex.Single
import uz.ssd.egaz.entity.balloon.rgs.BalloonReturn

/** DAO of balloon_return: returns queued offline. */
interface BalloonReturnDao {
    fun insert(returnEntity: BalloonReturn)
    fun deleteByCode(code: Long)
    fun getAll(): Single<List<BalloonReturn>>
    fun exists(): Boolean
}
