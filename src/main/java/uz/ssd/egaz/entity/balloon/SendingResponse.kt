/*
 * Result holding a balloon quantity and its price.
 */
package uz.ssd.egaz.entity.balloon

class SendingResponse(
    val balloonsQuantity: Int,
    val price: Int
) {

    constructor() : this(-1, 0)

    /**
     * A null quantity counts as 0, and the price is quantity × 32000, so 2 gives 64000.
     */
    constructor(quantity: Int?) : this(quantity ?: 0, (quantity ?: 0) * 320 * 100)
}
