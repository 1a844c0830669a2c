/*
 * Holds one relation's id, pinfl, name and dbirth, all as nullable strings.
 */
package uz.ssd.egaz.entity.subscriber

class Relations
constructor(
    val id: String?,
    val pinfl: String?,
    val name: String?,
    val dbirth: String?

)
