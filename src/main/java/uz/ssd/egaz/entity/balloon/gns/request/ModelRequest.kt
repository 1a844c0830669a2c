/*
 * Groups one BalloonRequesting with its BalloonGInfo entries; balloon starts empty.
 */
package uz.ssd.egaz.entity.balloon.gns.request

import java.util.ArrayList

import uz.ssd.egaz.entity.balloon.gns.BalloonGInfo

class ModelRequest {

    /**
     * lateinit: reading product before it is assigned throws.
     */
    lateinit var product: BalloonRequesting
    var balloon: List<BalloonGInfo> = ArrayList()

}
