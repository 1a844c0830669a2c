package app.dao

import db.a_2
import uz.ssd.egaz.entity.DictionaryReserve

interface ReserveCalculator {
    /**
     * Reduces one reserve entry to a single Long value.
     */
    fun calculateReserve(dictionaryReserve: DictionaryReserve): Long
    fun getSource(): a_2<*>
}
