package uz.ssd.egaz.model.data.storage

import android.content.Context
import android.content.SharedPreferences
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.ParameterizedType
import uz.ssd.egaz.entity.OneValue
import uz.ssd.egaz.entity.Tuple2
import uz.ssd.egaz.entity.app.session.UserAccount
import uz.ssd.egaz.entity.balloon.BalloonStatus

/**
 * Each file handle is lazy because several of them name a constant declared further down. Those
 * constants are assigned during construction, before the first access. An eager initializer would
 * read them while still null.
 */
class Prefs(private val context: Context, private val moshi: Moshi) {

    private val authTime by lazy { getSharedPreferences("auth_time_mils") }
    private val subscriber by lazy { getSharedPreferences("offline_mode_key") }
    private val date by lazy { getSharedPreferences(KOD_DATE) }
    private val KOD_DATE = "auth_date_kode"
    private val KEY_DATE = "auth_date_key"
    private val idRequestPref by lazy { getSharedPreferences(KOD_REQUEST_ID) }
    private val KOD_REQUEST_ID = "auth_request_kod"
    private val KEY_REQUEST_ID = "auth_request_key"
    private val idNumberPref by lazy { getSharedPreferences("ID_NUMBER_REQUEST") }
    private val isAvailableOfflinePref by lazy { getSharedPreferences("IS_AVAILABLE_OFFLINE") }
    private val rgsId by lazy { getSharedPreferences(KOD_ID_RGS) }
    private val KOD_ID_RGS = "kod_id_rgs"
    private val KEY_ID_RGS = "key_id_rgs"
    private val repair_ballon by lazy { getSharedPreferences(KOD_REPAIR_ID) }
    private val KOD_REPAIR_ID = "auth_repair_kod"
    private val KEY_REPAIR_ID = "auth_repair_key"
    private val authPrefs by lazy { getSharedPreferences(AUTH_DATA) }
    private val AUTH_DATA = "auth_data"
    private val KEY_USER_ACCOUNT = "ad_account"
    private val appPrefs by lazy { getSharedPreferences(APP_DATA) }
    private val APP_DATA = "app_data"
    private val KEY_SYNC = "key_to_download"
    private val referenceDataPrefs by lazy { getSharedPreferences(REFERENCE_DATA) }
    private val REFERENCE_DATA = "reference_data"
    private val KEY_BALLOON_STATUSES = "balloon_statuses"
    /**
     * Moshi needs the full generic type of the list to pick the element adapter. This is built
     * once per instance and reused by both directions.
     */
    private val balloonStatusType: ParameterizedType =
        Types.newParameterizedType(MutableList::class.java, BalloonStatus::class.java)
    private val acceptedReference by lazy { getSharedPreferences(IS_ACCEPTED) }
    private val KEY_ACCEPTED = "key_is_accepted"
    private val IS_ACCEPTED = "is_accepted"
    private val isAcceptType: ParameterizedType =
        Types.newParameterizedType(MutableList::class.java, OneValue::class.java)
    private val depositReference by lazy { getSharedPreferences(IS_DEPOSIT) }
    private val KEY_DEPOSIT = "key_deposit"
    private val IS_DEPOSIT = "is_deposit"
    private val isDepositType: ParameterizedType =
        Types.newParameterizedType(MutableList::class.java, String::class.java)
    private val KEY_PAYMENT = "key_payment"

    private fun getSharedPreferences(name: String): SharedPreferences =
        context.getSharedPreferences(name, Context.MODE_PRIVATE)

    fun getAccount(): UserAccount? = authPrefs.getString(KEY_USER_ACCOUNT, null)?.let {
        moshi.adapter(UserAccount::class.java).fromJson(it)
    }

    /**
     * A null account is written as the JSON text "null" rather than removing the key. getAccount
     * parses it back to null.
     */
    fun setAccount(value: UserAccount?) {
        authPrefs.edit().putString(
            KEY_USER_ACCOUNT,
            moshi.adapter(UserAccount::class.java).toJson(value)
        ).apply()
    }

    /**
     * A missing key falls back to "[]", giving an empty list. A stored "null" parses to null and
     * is turned into an empty list too, so callers never see null.
     */
    fun getBalloonStatuses(): List<BalloonStatus> = referenceDataPrefs
        .getString(KEY_BALLOON_STATUSES, "[]")!!
        .let { moshi.adapter<List<BalloonStatus>>(balloonStatusType).fromJson(it) }
        .orEmpty()

    fun setBalloonStatuses(value: List<BalloonStatus>) {
        moshi.adapter<List<BalloonStatus>>(balloonStatusType).toJson(value)
            .let { referenceDataPrefs.edit().putString(KEY_BALLOON_STATUSES, it).apply() }
    }

    fun getDarkTheme(): Boolean = appPrefs.getBoolean("darkTheme", false)

    fun setDarkTheme(value: Boolean) {
        appPrefs.edit().putBoolean("darkTheme", value).apply()
    }

    fun getCurrentTimeInMiles(): String {
        return authTime.getString("currentTimeInMiles", null) ?: ""
    }

    fun setCurrentTimeInMiles(value: String) {
        authTime.edit().putString("currentTimeInMiles", value).apply()
    }

    fun getDistrictName(): Tuple2? = appPrefs.getString("districtName", null)?.let {
        moshi.adapter(Tuple2::class.java).fromJson(it)
    }

    fun setDistrictName(value: Tuple2?) {
        appPrefs.edit().putString(
            "districtName",
            moshi.adapter(Tuple2::class.java).toJson(value)
        ).apply()
    }

    /**
     * A missing or blank value returns null without parsing. setAccept(null) stores "null", which
     * also reads back as null. An empty list is stored as "[]" and returns an empty list, not
     * null.
     */
    fun isAccept(): List<OneValue>? {
        val j = acceptedReference.getString(KEY_ACCEPTED, "")
        return if (j.isNullOrBlank()) null
        else moshi.adapter<List<OneValue>?>(isAcceptType).fromJson(j)
    }

    fun setAccept(value: List<OneValue>?) {
        moshi.adapter<List<OneValue>?>(isAcceptType).toJson(value)
            .let { acceptedReference.edit().putString(KEY_ACCEPTED, it).apply() }
    }

    /**
     * Deposit and payment share one file and one list type but use separate keys. Changing either
     * key leaves old values unread.
     */
    fun getGetDeposit(): List<String>? {
        val j = depositReference.getString(KEY_DEPOSIT, "")
        return if (j.isNullOrBlank()) null
        else moshi.adapter<List<String>?>(isDepositType).fromJson(j)
    }

    fun setGetDeposit(value: List<String>?) {
        moshi.adapter<List<String>?>(isDepositType).toJson(value)
            .let { depositReference.edit().putString(KEY_DEPOSIT, it).apply() }
    }

    /**
     * Same rules as getGetDeposit: missing, blank or "null" gives null.
     */
    fun getGetPayment(): List<String>? {
        val j = depositReference.getString(KEY_PAYMENT, "")
        return if (j.isNullOrBlank()) null
        else moshi.adapter<List<String>?>(isDepositType).fromJson(j)
    }

    fun setGetPayment(value: List<String>?) {
        moshi.adapter<List<String>?>(isDepositType).toJson(value)
            .let { depositReference.edit().putString(KEY_PAYMENT, it).apply() }
    }

    fun getIdNumberRequest(): Int {
        return idNumberPref.getInt("idNumberRequest", 0)
    }

    fun setIdNumberRequest(value: Int) {
        idNumberPref.edit().putInt("idNumberRequest", value).apply()
    }

    fun getIdOrganisation(): Int {
        return rgsId.getInt(KEY_ID_RGS, 0)
    }

    fun setIdOrganisation(value: Int) {
        rgsId.edit().putInt(KEY_ID_RGS, value).apply()
    }

    fun getLastSyncTime(): Int {
        return date.getInt("lastSyncTime", 0)
    }

    fun setLastSyncTime(value: Int) {
        date.edit().putInt("lastSyncTime", value).apply()
    }

    /**
     * Passing null to putString removes the key, so the getter returns null afterwards.
     */
    fun getLinkToUpdateApk(): String? {
        return appPrefs.getString("linkToUpdateApk", null)
    }

    fun setLinkToUpdateApk(value: String?) {
        appPrefs.edit().putString("linkToUpdateApk", value).apply()
    }

    fun getLongLat(): String? {
        return appPrefs.getString("longLat", null)
    }

    fun setLongLat(value: String?) {
        appPrefs.edit().putString("longLat", value).apply()
    }

    /**
     * Defaults to true when nothing has been stored yet.
     */
    fun getMissingPlayMarket(): Boolean {
        return subscriber.getBoolean("missingPlayMarket", true)
    }

    fun setMissingPlayMarket(value: Boolean) {
        subscriber.edit().putBoolean("missingPlayMarket", value).apply()
    }

    /**
     * A missing value reads as an empty string, never null.
     */
    fun getRepairBalloon(): String {
        return repair_ballon.getString(KEY_REPAIR_ID, null).orEmpty()
    }

    fun setRepairBalloon(value: String) {
        repair_ballon.edit().putString(KEY_REPAIR_ID, value).apply()
    }

    fun getRequestId(): String {
        return idRequestPref.getString(KEY_REQUEST_ID, null).orEmpty()
    }

    fun setRequestId(value: String) {
        idRequestPref.edit().putString(KEY_REQUEST_ID, value).apply()
    }

    fun getScannerVersion(): Int {
        return subscriber.getInt("scannerVersion", 0)
    }

    fun setScannerVersion(value: Int) {
        subscriber.edit().putInt("scannerVersion", value).apply()
    }

    /**
     * Every key here is read with the same type it is written with. Reading a key with a different
     * getter type throws ClassCastException, so keep the get/put pairs matched.
     */
    fun getSetLastAppUpdateCanceledTime(): Long {
        return subscriber.getLong("setLastAppUpdateCanceledTime", 0)
    }

    fun setSetLastAppUpdateCanceledTime(value: Long) {
        subscriber.edit().putLong("setLastAppUpdateCanceledTime", value).apply()
    }

    fun getTimeDownloadZipFile(): Long {
        return appPrefs.getLong(KEY_SYNC, 0)
    }

    fun setTimeDownloadZipFile(value: Long) {
        appPrefs.edit().putLong(KEY_SYNC, value).apply()
    }

    fun getTimeUpdateApk(): Int {
        return appPrefs.getInt("timeUpdateApk", 0)
    }

    fun setTimeUpdateApk(value: Int) {
        appPrefs.edit().putInt("timeUpdateApk", value).apply()
    }

    fun getVersionCodeUpdate(): Int {
        return appPrefs.getInt("versionCodeUpdate", 0)
    }

    fun setVersionCodeUpdate(value: Int) {
        appPrefs.edit().putInt("versionCodeUpdate", value).apply()
    }

    /**
     * This file holds several unrelated flags under separate keys.
     */
    fun getWorkOfflineMode(): Boolean {
        return subscriber.getBoolean("workOfflineMode", false)
    }

    fun setWorkOfflineMode(value: Boolean) {
        subscriber.edit().putBoolean("workOfflineMode", value).apply()
    }

    /**
     * Defaults to true until setAvailableOffline stores a value.
     */
    fun isAvailableOffline(): Boolean {
        return isAvailableOfflinePref.getBoolean("isAvailableOffline", true)
    }

    fun setAvailableOffline(value: Boolean) {
        isAvailableOfflinePref.edit().putBoolean("isAvailableOffline", value).apply()
    }
}
