package app.dao2

import io.reactivex.Single
import uz.ssd.egaz.entity.balloon.rgs.HashCodeBalloon

/** DAO of hash_codes: sales made offline, waiting to be uploaded. */
interface HashCodeBalloonStore {
    fun countHashCodes(): Single<Long>
    fun deleteByCode(code: Long)
    fun insert(balloon: HashCodeBalloon)
    fun getAll(): Single<List<HashCodeBalloon>>
}
