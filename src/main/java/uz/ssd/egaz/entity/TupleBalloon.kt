/*
 * Pairs a Long kod with a price kept as text.
 */
package uz.ssd.egaz.entity

data class TupleBalloon(val kod: Long, val price: String){}
