/*
 * Adds get-prefixed extension functions to HistoryRgsDetail and Detail. Each returns the property
 * of the same name unchanged, so code calling getter-style names works against these Kotlin
 * properties.
 */
package uz.ssd.egaz.ui.rgs.operations.operation

import uz.ssd.egaz.entity.history.rgs.Detail
import uz.ssd.egaz.entity.history.rgs.HistoryRgsDetail

// The order detail's fields under the getter names NotSoldBalloonFragment reads them by.
fun HistoryRgsDetail.getRow() = row
fun HistoryRgsDetail.getMahallas() = mahallas
fun HistoryRgsDetail.getDriver() = driver
fun HistoryRgsDetail.getVehicle() = vehicle
fun Detail.getRegion_gns() = region_gns
fun Detail.getDistrict_gns() = district_gns
fun Detail.getRegion_rgs() = region_rgs
fun Detail.getDistrict_rgs() = district_rgs
fun Detail.getCreated_at() = created_at
fun Detail.getGns_name() = gns_name
fun Detail.getInsp_gns() = insp_gns
fun Detail.getRgs_name() = rgs_name
fun Detail.getInsp_applied() = insp_applied
