/*
 * Represents a balloon status as a numeric id plus its label. The companion's when-table turns a
 * label into ids 1 to 8, and the secondary constructor relies on it.
 */
package uz.ssd.egaz.entity.balloon

import com.squareup.moshi.JsonClass

import uz.ssd.egaz.entity.Tuple2

@JsonClass(generateAdapter = false)
data class BalloonStatus(val id: Int, val name: String) {
    companion object {
        /**
         * Unknown or differently spelled labels fall to 0; for example "Новый" gives 2, but
         * "новый" gives 0.
         */
        fun getBalloonStatus(status: String): Int {
            return when (status) {
                "Пустой" -> 1
                "Новый" -> 2
                "Заправленный" -> 3
                "На ремонте" -> 4
                "Бракованный" -> 5
                "На реализации" -> 6
                "в ГНСе" -> 7
                "Отремонтирован" -> 8
                else -> 0
            }
        }
    }

    /**
     * BalloonStatus("Пустой") yields id 1; an unrecognized label keeps its text but gets id 0.
     */
    constructor(status: String) : this(getBalloonStatus(status), status)

    constructor() : this(0, "")

    /**
     * The ids here are strings and must stay in step with getBalloonStatus; a new list is built on
     * each call.
     */
    fun getBalloonStatusInfo(): List<Tuple2> {
        return mutableListOf(
            Tuple2("Пустой", "1"),
            Tuple2("Новый", "2"),
            Tuple2("Заправленный", "3"),
            Tuple2("На ремонте", "4"),
            Tuple2("Бракованный", "5"),
            Tuple2("На реализации", "6"),
            Tuple2("в ГНСе", "7"),
            Tuple2("Отремонтирован", "8"),
        )
    }
}
