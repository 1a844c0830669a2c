/*
 * Contract to reduce a reserve entry to a Long and to expose a source Single.
 */
package app.dao

import uz.ssd.egaz.entity.DictionaryReserve
import io.reactivex.Single

interface ReserveCalculator {
    fun calculateReserve(dictionaryReserve: DictionaryReserve): Long
    fun getSource(): Single<*>
}
