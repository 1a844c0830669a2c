/*
 * Mutable holder of an id and a label; toString returns value, which starts as _name.
 */
package uz.ssd.egaz.entity

class StatePair(var id: Int, _name: String, var abbrev: String? = null) {
    /**
     * It can be reassigned later, and toString follows the change.
     */
    var value: String = _name

    override fun toString(): String {
        return value
    }
}
