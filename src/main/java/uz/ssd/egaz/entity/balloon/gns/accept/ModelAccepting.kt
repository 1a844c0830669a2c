/*
 * Groups one BalloonAcceptation with its BalloonGInfo entries; balloon starts empty.
 */
package uz.ssd.egaz.entity.balloon.gns.accept

import java.util.ArrayList

import uz.ssd.egaz.entity.balloon.gns.BalloonGInfo

class ModelAccepting {
    /**
     * lateinit: reading info before it is assigned throws.
     */
    lateinit var info: BalloonAcceptation
    var balloon: List<BalloonGInfo> = ArrayList()
}
