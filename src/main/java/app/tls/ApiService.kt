/*
 * Declares every server call as a Retrofit method; each path is relative, so it is appended to the
 * base URL. Form calls send their @Field values as a urlencoded body: a null value is left out,
 * and a list or array repeats the field name once per element, as in codes[]=5&codes[]=9. Each
 * method returns a Single, except signIn and loadBlockByPath, which return an Observable. The two
 * downloads stream the raw zip body, which the caller must read and close.
 */
package app.tls

import io.reactivex.Observable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import retrofit2.http.Streaming
import okhttp3.ResponseBody
import uz.ssd.egaz.entity.DictionaryRegions
import uz.ssd.egaz.entity.UpdateVersion
import uz.ssd.egaz.entity.DictionaryDriver
import uz.ssd.egaz.entity.DictionaryInspector
import uz.ssd.egaz.entity.DictionaryOrganisation
import uz.ssd.egaz.entity.DictionaryReserve
import uz.ssd.egaz.entity.app.session.UserAccount
import uz.ssd.egaz.entity.auth.AbonInfo
import uz.ssd.egaz.entity.balloon.BalloonCreatedResponse
import uz.ssd.egaz.entity.balloon.BalloonCreatedResponseGns
import uz.ssd.egaz.entity.balloon.BalloonInfoData
import uz.ssd.egaz.entity.balloon.BalloonSendResponse
import uz.ssd.egaz.entity.dictionary.DictionaryMahallas
import uz.ssd.egaz.entity.dictionary.DictionaryVehicle
import uz.ssd.egaz.entity.balloon.BalloonRepairResponseNew
import uz.ssd.egaz.entity.history.gns.HistoryAccepted
import uz.ssd.egaz.entity.history.gns.HistoryAcceptedDetail
import uz.ssd.egaz.entity.history.gns.HistoryLoadList
import uz.ssd.egaz.entity.history.gns.HistoryLoadedDetail
import uz.ssd.egaz.entity.history.repair.HistoryRepairList
import uz.ssd.egaz.entity.history.rgs.HistoryRgsDetail
import uz.ssd.egaz.entity.history.rgs.HistoryRgsList
import uz.ssd.egaz.entity.history.rgs.RealisationHistory
import uz.ssd.egaz.entity.subscriber.SubscriberDataList
import uz.ssd.egaz.entity.history.rgs.PayHistory
import uz.ssd.egaz.entity.server.SubscriberHistory
import uz.ssd.egaz.entity.profile.ChangeUserPasswordResponse
import uz.ssd.egaz.entity.server.BaseListResponse
import uz.ssd.egaz.entity.server.BaseResponse
import uz.ssd.egaz.entity.server.BaseResponseData

/**
 * The server API. Every call is a form POST to its own path; "action" names the operation and "sign"
 * is RpcTools.buildSign over the stored time and the user's email and id (or the subscriber code and
 * today's date). AuthInterceptor adds the X-Authorization-* headers.
 */
interface ApiService {

    /**
     * Sends the credentials with the device's location, ip and device name, and answers with the
     * UserAccount; unlike the later calls it carries no action, user_id or sign.
     */
    @FormUrlEncoded
    @POST("auth/login")
    fun login(@Field("email") email: String, @Field("password") password: String, @Field("location") latLong: String,
              @Field("ip") ip: String, @Field("device") device: String): Single<BaseResponseData<UserAccount>>

    /**
     * Carries no action field; the user is named by both email and user_id, and the current
     * password goes as old_password beside the new one under password.
     */
    @FormUrlEncoded
    @POST("auth/password")
    fun changePassword(@Field("email") email: String, @Field("user_id") userId: Int, @Field("sign") sign: String,
                       @Field("old_password") currentPassword: String, @Field("password") newPassword: String): Single<ChangeUserPasswordResponse>

    /**
     * One page of id_org's GNS acceptions; limit and offset go to the server as given, and no
     * paging is done here.
     */
    @FormUrlEncoded
    @POST("gns/acceptions")
    fun getHistoryList(@Field("action") action: String, @Field("id_org") orgId: Int, @Field("sign") sign: String, @Field("user_id") userId: Int,
                       @Field("limit") limit: Int, @Field("offset") offset: Int): Single<BaseListResponse<HistoryAccepted>>

    /**
     * Posts to gns/requests and pages it the same way as getHistoryList, answering with
     * HistoryLoadList rows.
     */
    @FormUrlEncoded
    @POST("gns/requests")
    fun getRealisedList(@Field("action") action: String, @Field("id_org") orgId: Int, @Field("sign") sign: String, @Field("user_id") userId: Int,
                        @Field("limit") limit: Int, @Field("offset") offset: Int): Single<BaseListResponse<HistoryLoadList>>

    /**
     * Fetches one RGS request by id from rgs/request and answers with a single HistoryRgsDetail,
     * not a list.
     */
    @FormUrlEncoded
    @POST("rgs/request")
    fun getHistoryDetail(@Field("action") action: String, @Field("id") id: Int, @Field("id_org") orgId: Int, @Field("sign") sign: String,
                         @Field("user_id") userId: Int): Single<BaseResponseData<HistoryRgsDetail>>

    /** The RGS organisation's orders (requests sent to it), newest first; numb narrows to one order. */
    @FormUrlEncoded
    @POST("rgs/requests")
    fun getRgsRequests(@Field("action") action: String, @Field("id_org") orgId: Int, @Field("sign") sign: String, @Field("user_id") userId: Int,
                       @Field("limit") limit: Int, @Field("offset") offset: Int, @Field("numb") numb: Int? = null): Single<BaseListResponse<HistoryRgsList>>

    /**
     * Takes the same five fields as getAcceptedDetail; only the path and the answer type differ.
     */
    @FormUrlEncoded
    @POST("gns/request/detail")
    fun getLoadedDetail(@Field("action") action: String, @Field("id") id: Int, @Field("id_org") orgId: Int, @Field("sign") sign: String,
                        @Field("user_id") userId: Int): Single<BaseResponseData<HistoryLoadedDetail>>

    /**
     * One GNS acception by id, posted to the singular gns/acception path and answered with
     * HistoryAcceptedDetail.
     */
    @FormUrlEncoded
    @POST("gns/acception")
    fun getAcceptedDetail(@Field("action") action: String, @Field("id") id: Int, @Field("id_org") orgId: Int, @Field("sign") sign: String,
                          @Field("user_id") userId: Int): Single<BaseResponseData<HistoryAcceptedDetail>>

    /**
     * Sends only the request's id and no target status, so the server picks the new status; the
     * answer is a bare BaseResponse with no data.
     */
    @FormUrlEncoded
    @POST("rgs/request/status")
    fun changeStatus(@Field("action") action: String, @Field("id") requestId: Int, @Field("id_org") orgId: Int, @Field("sign") sign: String,
                     @Field("user_id") userId: Int): Single<BaseResponse>

    /**
     * Pages one balloon's repair history; unlike the other paged lists it is keyed by the
     * balloon's kod as a String and sends no id_org.
     */
    @FormUrlEncoded
    @POST("repair/history")
    fun getRepairHistory(@Field("action") action: String, @Field("user_id") userId: Int, @Field("sign") sign: String, @Field("kod") balloonCode: String,
                         @Field("limit") limit: Int, @Field("offset") offset: Int): Single<BaseListResponse<HistoryRepairList>>

    /**
     * A null status leaves the status field out of the form; dt_repaired is sent exactly as the
     * caller formats it.
     */
    @FormUrlEncoded
    @POST("repair/balloon")
    fun repairBalloon(@Field("action") action: String, @Field("id_ballon") balloonId: Int, @Field("id_org") orgId: Int, @Field("status") statusId: String?,
                      @Field("dt_repaired") repairedAt: String, @Field("user_id") userId: Int, @Field("sign") sign: String): Single<BaseResponseData<BalloonRepairResponseNew>>

    /**
     * Sends the return of one balloon, named by its Long id_ballon, with the region and
     * organisation; the answer carries a status but no data.
     */
    @FormUrlEncoded
    @POST("rgs/return")
    fun returnBalloon(@Field("action") action: String, @Field("id_region") idRegion: Int, @Field("id_org") orgId: Int, @Field("sign") sign: String,
                      @Field("user_id") userId: Int, @Field("id_ballon") balloonId: Long): Single<BaseResponse>

    /**
     * Registers a new cylinder from its passport fields; kg and physical are sent as text, and a
     * null description is left out.
     */
    @FormUrlEncoded
    @POST("rgs/balloon")
    fun addNewBalloon(@Field("action") action: String, @Field("id_org") orgId: Int, @Field("user_id") userId: Int, @Field("sign") sign: String,
                      @Field("country") country: String, @Field("dt_manufacture") dtManufacture: String, @Field("dt_expired") dtExpired: String,
                      @Field("serial") serial: String, @Field("kg") kg: Int, @Field("physical") physical: Long,
                      @Field("description") description: String?): Single<BaseResponseData<BalloonSendResponse>>

    /**
     * Longitude and latitude are both Strings and are passed longitude first, so the compiler does
     * not catch swapped arguments; a null comment is left out.
     */
    @FormUrlEncoded
    @POST("rgs/realization")
    fun realizeBalloon(@Field("action") action: String, @Field("id_org") orgId: Int, @Field("sign") sign: String, @Field("user_id") userId: Int,
                       @Field("id_region") idRegion: Int, @Field("id_ballon") balloonId: Long, @Field("abonent") subscriberCode: String,
                       @Field("comment") comment: String?, @Field("location_lon") long: String, @Field("location_lat") lat: String): Single<BaseResponse>

    /** A new request to the RGS id_rgs with the filled balloons (codes), the reserve, vehicle, driver and mahallas picked for it. */
    @FormUrlEncoded
    @POST("gns/request")
    fun addBalloonGns(@Field("action") action: String, @Field("id_org") orgId: Int, @Field("id_request") idRequest: Int, @Field("id_rezerv") idRezerv: Int,
                      @Field("sign") sign: String, @Field("id_vehicle") idVehicle: Long?, @Field("id_driver") idDriver: String?,
                      @Field("mahallas[]") mahallas: LongArray?, @Field("id_rgs") idRgs: String, @Field("user_id") userId: Int,
                      @Field("codes[]") codes: List<String?>, @Field("size") size: Int, @Field("date") date: String): Single<BaseResponseData<BalloonCreatedResponseGns>>

    /**
     * Retrofit skips null codes, but size is sent as given, so size need not match the number of
     * codes actually sent.
     */
    @FormUrlEncoded
    @POST("gns/accept")
    fun addInspectorBalloon(@Field("action") action: String, @Field("id_org") orgId: Int, @Field("sign") sign: String, @Field("applied_kod") inspectorKod: String,
                            @Field("user_id") userId: Int, @Field("codes[]") codes: List<String?>, @Field("size") size: Int,
                            @Field("date") date: String): Single<BaseResponseData<BalloonCreatedResponse>>

    /**
     * Adds balloons to the existing GNS request id_request by Long codes; a null vehicle, driver
     * or comment is left out of the form.
     */
    @FormUrlEncoded
    @POST("gns/request/balloons")
    fun addBalloons(@Field("action") action: String, @Field("id_org") orgId: Int, @Field("id_request") idRequest: Int, @Field("id_rezerv") idRezerv: Int,
                    @Field("sign") sign: String, @Field("id_vehicle") idVehicle: Long?, @Field("id_driver") idDriver: String?,
                    @Field("comment") comment: String?, @Field("id_rgs") idRgs: String, @Field("user_id") userId: Int, @Field("codes[]") codes: List<Long>,
                    @Field("size") size: Int, @Field("date") date: String): Single<BaseResponseData<BalloonCreatedResponseGns>>

    /**
     * Works like addInspectorBalloon but posts to gns/accept/balloons with Long codes, which
     * cannot hold null elements.
     */
    @FormUrlEncoded
    @POST("gns/accept/balloons")
    fun acceptBalloons(@Field("action") action: String, @Field("id_org") orgId: Int, @Field("sign") sign: String, @Field("applied_kod") appliedKod: String,
                       @Field("user_id") userId: Int, @Field("codes[]") codes: List<Long>, @Field("size") size: Int,
                       @Field("date") date: String): Single<BaseResponseData<BalloonCreatedResponse>>

    /**
     * Organisations of one region, filtered by type; besides getInspectors, it is the only
     * dictionary read keyed by id_region.
     */
    @FormUrlEncoded
    @POST("dictionary/organizations")
    fun getOrganizations(@Field("action") action: String, @Field("id_region") idRegion: Int, @Field("type") type: String, @Field("user_id") userId: Int,
                         @Field("sign") sign: String): Single<BaseListResponse<DictionaryOrganisation>>

    /**
     * Looks up one balloon by its numeric kod within id_org and answers with a single record, not
     * a list.
     */
    @FormUrlEncoded
    @POST("dictionary/balloon")
    fun getDetail(@Field("action") action: String, @Field("kod") balloonCode: Long, @Field("id_org") orgId: Int, @Field("user_id") userId: Int,
                  @Field("sign") sign: String): Single<BaseResponseData<BalloonInfoData>>

    /**
     * Posts to dictionary/reserves, passing type through as given, and answers with
     * DictionaryReserve rows.
     */
    @FormUrlEncoded
    @POST("dictionary/reserves")
    fun getDictionaryList(@Field("action") action: String, @Field("type") type: String, @Field("id_org") orgId: Int, @Field("user_id") userId: Int,
                          @Field("sign") sign: String): Single<BaseListResponse<DictionaryReserve>>

    /** The inspectors of the region's RGS organisations (the dictionary_inspectors rows). */
    @FormUrlEncoded
    @POST("dictionary/inspectors")
    fun getInspectors(@Field("action") action: String, @Field("id_region") idRegion: Int, @Field("user_id") userId: Int,
                      @Field("sign") sign: String): Single<BaseListResponse<DictionaryInspector>>

    /**
     * A null search is left out of the form; DriversMapper turns the answer into rows or throws
     * its error.
     */
    @FormUrlEncoded
    @POST("dictionary/drivers")
    fun getDrivers(@Field("action") action: String, @Field("search") search: String?, @Field("user_id") userId: Int, @Field("id_org") orgId: Int,
                   @Field("sign") sign: String): Single<BaseListResponse<DictionaryDriver>>

    /**
     * Has the same shape as getDrivers; VehiclesMapper unwraps the answer.
     */
    @FormUrlEncoded
    @POST("dictionary/vehicles")
    fun getVehicles(@Field("action") action: String, @Field("search") search: String?, @Field("user_id") userId: Int, @Field("id_org") orgId: Int,
                    @Field("sign") sign: String): Single<BaseListResponse<DictionaryVehicle>>

    /**
     * Has no search field; MahallasMapper unwraps the answer and gives an empty list when data is
     * null.
     */
    @FormUrlEncoded
    @POST("dictionary/mahallas")
    fun getMahallas(@Field("action") action: String, @Field("user_id") userId: Int, @Field("id_org") orgId: Int,
                    @Field("sign") sign: String): Single<BaseListResponse<DictionaryMahallas>>

    /**
     * Sends no user_id; Retrofit's Observable emits the one answer and then completes.
     */
    @FormUrlEncoded
    @POST("subscriber/sign-in")
    fun signIn(@Field("action") action: String, @Field("device") device: String, @Field("abonent") clientId: String, @Field("location") location: String,
               @Field("sign") sign: String): Observable<BaseResponseData<AbonInfo>>

    /**
     * Checks the code sent to phone for the abonent; the answer's data is untyped (Any).
     */
    @FormUrlEncoded
    @POST("subscriber/confirm")
    fun confirmCode(@Field("action") action: String, @Field("code") code: String, @Field("phone") phone: String, @Field("abonent") subscriberCode: String,
                    @Field("sign") sign: String): Single<BaseResponseData<Any>>

    /**
     * Returns one abonent's realisation rows; getHistory below calls it with the action history.
     */
    @FormUrlEncoded
    @POST("subscriber/history")
    fun getSubscriberHistory(@Field("action") action: String, @Field("user_id") userId: Int, @Field("abonent") abonent: String,
                             @Field("sign") sign: String): Single<BaseListResponse<RealisationHistory>>

    /**
     * Returns one abonent's details as a SubscriberDataList wrapped in BaseResponseData.
     */
    @FormUrlEncoded
    @POST("subscriber/info")
    fun getSubscriberInfo(@Field("action") action: String, @Field("user_id") userId: Int, @Field("abonent") abonent: String,
                          @Field("sign") sign: String): Single<BaseResponseData<SubscriberDataList>>

    /**
     * Returns the abonent's PayHistory rows, using the same four fields as the other subscriber
     * reads.
     */
    @FormUrlEncoded
    @POST("subscriber/payments")
    fun getSubscriberPayments(@Field("action") action: String, @Field("user_id") userId: Int, @Field("abonent") abonent: String,
                              @Field("sign") sign: String): Single<BaseListResponse<PayHistory>>

    /**
     * Unlike its neighbours, answers with SubscriberHistory itself, not wrapped in
     * BaseResponseData or BaseListResponse.
     */
    @FormUrlEncoded
    @POST("subscriber/realisations")
    fun getSubscriberRealisations(@Field("action") action: String, @Field("user_id") userId: Int, @Field("abonent") abonent: String,
                                  @Field("sign") sign: String): Single<SubscriberHistory>

    /** Realisations of one subscriber (Java callers reach it as ApiService.DefaultImpls.getHistory). */
    fun getHistory(userId: Int, abonent: String, sign: String): Single<BaseListResponse<RealisationHistory>> =
        getSubscriberHistory("history", userId, abonent, sign)

    /** JSON-RPC body from RpcTools.composeRpcWithoutAuth; answers the subscribers of the device's organisation. */
    @POST("rpc")
    fun loadBlockByPath(@Body rpc: Map<String, @JvmSuppressWildcards Any>): Observable<BaseListResponse<Any>>

    /**
     * Sends only action, user_id and sign, with no organisation or region filter.
     */
    @FormUrlEncoded
    @POST("dictionary/regions")
    fun getRegions(@Field("action") action: String, @Field("user_id") userId: Int, @Field("sign") sign: String): Single<BaseListResponse<DictionaryRegions>>

    /**
     * Answers with the UpdateVersion the server offers, using the same three fields as getRegions.
     */
    @FormUrlEncoded
    @POST("app/version")
    fun getUpdateVersion(@Field("action") action: String, @Field("user_id") userId: Int, @Field("sign") sign: String): Single<BaseResponseData<UpdateVersion>>

    /** A zip holding <id_org>.json: the organisation's balloons (LocalBalloons rows); id_balloons picks one set. */
    @Streaming
    @FormUrlEncoded
    @POST("local/balloons")
    fun downloadBalloons(@Field("action") action: String, @Field("id_org") orgId: Int, @Field("id_balloons") balloonsId: Int?, @Field("user_id") userId: Int,
                         @Field("sign") sign: String): Single<ResponseBody>

    /** A zip holding <id_org>.json: the organisation's subscribers (SubscribersFromLocal rows). */
    @Streaming
    @FormUrlEncoded
    @POST("local/subscribers")
    fun downloadSubscribers(@Field("action") action: String, @Field("id_org") orgId: Int, @Field("user_id") userId: Int,
                            @Field("sign") sign: String): Single<ResponseBody>
}
