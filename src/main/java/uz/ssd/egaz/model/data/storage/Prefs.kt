/*
 * Keeps session data and app settings across launches in several private SharedPreferences files,
 * each opened lazily for one group of properties. Every property maps to a single key in a single
 * file: its getter reads that key with a fixed default and its setter writes it back with apply().
 * Objects and lists are stored as JSON strings produced by Moshi, and the list element types are
 * built once as ParameterizedType values. Some files are shared by several properties, so each key
 * name must stay unique within its file.
 */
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
 * The Context is used only to open the preference files in MODE_PRIVATE, and the Moshi instance
 * supplies every JSON adapter.
 */
class Prefs(private val context: Context, private val moshi: Moshi) {

    /**
     * The file names are read inside lazy blocks on first access. Some names, such as KOD_DATE,
     * are declared after the property that uses them, so reading them eagerly during construction
     * would see them still null.
     */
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
     * Describes List<BalloonStatus> for Moshi, because a plain class token cannot carry the
     * element type of a generic list.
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

    /**
     * Each call returns the same preferences object for a given name, so all properties using one
     * file share its cached contents.
     */
    private fun getSharedPreferences(name: String): SharedPreferences =
        context.getSharedPreferences(name, Context.MODE_PRIVATE)

    /**
     * A missing key yields null without calling Moshi. Setting null stores the JSON literal null,
     * which also reads back as null.
     */
    var account: UserAccount?
        get() = authPrefs.getString(KEY_USER_ACCOUNT, null)?.let {
        moshi.adapter(UserAccount::class.java).fromJson(it)
    }

        set(value) {
        authPrefs.edit().putString(
            KEY_USER_ACCOUNT,
            moshi.adapter(UserAccount::class.java).toJson(value)
        ).apply()
    }

    /**
     * The default "[]" turns a missing key into an empty list, and orEmpty() covers a parse result
     * of null, so the getter never returns null.
     */
    var balloonStatuses: List<BalloonStatus>
        get() = referenceDataPrefs
        .getString(KEY_BALLOON_STATUSES, "[]")!!
        .let { moshi.adapter<List<BalloonStatus>>(balloonStatusType).fromJson(it) }
        .orEmpty()

        set(value) {
        // Replaces the whole stored list; there is no per-item update.
        moshi.adapter<List<BalloonStatus>>(balloonStatusType).toJson(value)
            .let { referenceDataPrefs.edit().putString(KEY_BALLOON_STATUSES, it).apply() }
    }

    var darkTheme: Boolean
        get() = appPrefs.getBoolean("darkTheme", false)

        set(value) {
        appPrefs.edit().putBoolean("darkTheme", value).apply()
    }

    /**
     * A missing value comes back as an empty string, never null.
     */
    var currentTimeInMiles: String
        get() {
        return authTime.getString("currentTimeInMiles", null) ?: ""
    }

        set(value) {
        authTime.edit().putString("currentTimeInMiles", value).apply()
    }

    var districtName: Tuple2?
        get() = appPrefs.getString("districtName", null)?.let {
        moshi.adapter(Tuple2::class.java).fromJson(it)
    }

        set(value) {
        appPrefs.edit().putString(
            "districtName",
            moshi.adapter(Tuple2::class.java).toJson(value)
        ).apply()
    }

    /**
     * A missing or blank value returns null before parsing. After null has been stored, the text
     * "null" is not blank, so it is parsed, and that parse also gives null.
     */
    var isAccept: List<OneValue>?
        get() {
        val j = acceptedReference.getString(KEY_ACCEPTED, "")
        return if (j.isNullOrBlank()) null
        else moshi.adapter<List<OneValue>?>(isAcceptType).fromJson(j)
    }

        set(value) {
        moshi.adapter<List<OneValue>?>(isAcceptType).toJson(value)
            .let { acceptedReference.edit().putString(KEY_ACCEPTED, it).apply() }
    }

    /**
     * Shares the depositReference file and the String list type with getPayment; only the key
     * differs, so the two lists are stored independently.
     */
    var getDeposit: List<String>?
        get() {
        val j = depositReference.getString(KEY_DEPOSIT, "")
        return if (j.isNullOrBlank()) null
        else moshi.adapter<List<String>?>(isDepositType).fromJson(j)
    }

        set(value) {
        moshi.adapter<List<String>?>(isDepositType).toJson(value)
            .let { depositReference.edit().putString(KEY_DEPOSIT, it).apply() }
    }

    /**
     * Uses KEY_PAYMENT in the same file as getDeposit, with the same missing-or-blank-gives-null
     * rule.
     */
    var getPayment: List<String>?
        get() {
        val j = depositReference.getString(KEY_PAYMENT, "")
        return if (j.isNullOrBlank()) null
        else moshi.adapter<List<String>?>(isDepositType).fromJson(j)
    }

        set(value) {
        moshi.adapter<List<String>?>(isDepositType).toJson(value)
            .let { depositReference.edit().putString(KEY_PAYMENT, it).apply() }
    }

    /**
     * Reads 0 when nothing has been saved yet.
     */
    var idNumberRequest: Int
        get() {
        return idNumberPref.getInt("idNumberRequest", 0)
    }

        set(value) {
        idNumberPref.edit().putInt("idNumberRequest", value).apply()
    }

    var idOrganisation: Int
        get() {
        return rgsId.getInt(KEY_ID_RGS, 0)
    }

        set(value) {
        rgsId.edit().putInt(KEY_ID_RGS, value).apply()
    }

    /**
     * Stored as an Int in the file named by KOD_DATE, with 0 until the first write.
     */
    var lastSyncTime: Int
        get() {
        return date.getInt("lastSyncTime", 0)
    }

        set(value) {
        date.edit().putInt("lastSyncTime", value).apply()
    }

    var linkToUpdateApk: String?
        get() {
        return appPrefs.getString("linkToUpdateApk", null)
    }

        set(value) {
        appPrefs.edit().putString("linkToUpdateApk", value).apply()
    }

    var longLat: String?
        get() {
        return appPrefs.getString("longLat", null)
    }

        set(value) {
        appPrefs.edit().putString("longLat", value).apply()
    }

    /**
     * orEmpty() maps a missing key to "", so callers cannot tell an unset value from an empty one.
     */
    var macAddressValue: String
        get() {
        return subscriber.getString("macAddressValue", null).orEmpty()
    }

        set(value) {
        subscriber.edit().putString("macAddressValue", value).apply()
    }

    /**
     * Unlike most flags here, this defaults to true when never written.
     */
    var missingPlayMarket: Boolean
        get() {
        return subscriber.getBoolean("missingPlayMarket", true)
    }

        set(value) {
        subscriber.edit().putBoolean("missingPlayMarket", value).apply()
    }

    /**
     * Reads back "" until a value is written.
     */
    var repairBalloon: String
        get() {
        return repair_ballon.getString(KEY_REPAIR_ID, null).orEmpty()
    }

        set(value) {
        repair_ballon.edit().putString(KEY_REPAIR_ID, value).apply()
    }

    var requestId: String
        get() {
        return idRequestPref.getString(KEY_REQUEST_ID, null).orEmpty()
    }

        set(value) {
        idRequestPref.edit().putString(KEY_REQUEST_ID, value).apply()
    }

    var scannerVersion: Int
        get() {
        return subscriber.getInt("scannerVersion", 0)
    }

        set(value) {
        subscriber.edit().putInt("scannerVersion", value).apply()
    }

    /**
     * Stored as a Long with a default of 0, so a fresh install reads as if no cancel time were
     * recorded.
     */
    var setLastAppUpdateCanceledTime: Long
        get() {
        return subscriber.getLong("setLastAppUpdateCanceledTime", 0)
    }

        set(value) {
        subscriber.edit().putLong("setLastAppUpdateCanceledTime", value).apply()
    }

    /**
     * KEY_SYNC holds a Long in the app_data file, next to the Int update fields.
     */
    var timeDownloadZipFile: Long
        get() {
        return appPrefs.getLong(KEY_SYNC, 0)
    }

        set(value) {
        appPrefs.edit().putLong(KEY_SYNC, value).apply()
    }

    var timeUpdateApk: Int
        get() {
        return appPrefs.getInt("timeUpdateApk", 0)
    }

        set(value) {
        appPrefs.edit().putInt("timeUpdateApk", value).apply()
    }

    var versionCodeUpdate: Int
        get() {
        return appPrefs.getInt("versionCodeUpdate", 0)
    }

        set(value) {
        appPrefs.edit().putInt("versionCodeUpdate", value).apply()
    }

    /** The settings screen's retry switch. */
    fun setRetryPolicy(retry: Boolean) = subscriber.edit().putBoolean("retryPolicy", retry).apply()

    /**
     * This flag and the other subscriber-file values sit in one file, so editing one of them
     * leaves the others unchanged.
     */
    var workOfflineMode: Boolean
        get() {
        return subscriber.getBoolean("workOfflineMode", false)
    }

        set(value) {
        subscriber.edit().putBoolean("workOfflineMode", value).apply()
    }

    /**
     * Has its own file and defaults to true, so offline availability reads as allowed until it is
     * set to false.
     */
    var isAvailableOffline: Boolean
        get() {
        return isAvailableOfflinePref.getBoolean("isAvailableOffline", true)
    }

        set(value) {
        isAvailableOfflinePref.edit().putBoolean("isAvailableOffline", value).apply()
    }
}
