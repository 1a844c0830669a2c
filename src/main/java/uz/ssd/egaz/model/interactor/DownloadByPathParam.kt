package uz.ssd.egaz.model.interactor

import com.squareup.moshi.JsonClass

/** Params of the "download_ranges" RPC (SubscriberInteractor.fetchSubscriberByPath). */
@JsonClass(generateAdapter = false)
class DownloadByPathParam(val deviceId: Int, val serialNumber: String, val path: String)
