/*
 * Fetches reference data from the server: organisations, regions, inspectors, reserves, balloon
 * details and the app version. It hands the data to mapper or saver classes that reshape or store
 * it. Each server call reads the stored account with a non-null assertion, signs with its email
 * and id at prefs.currentTimeInMiles, runs on io and delivers on main. loadDictionaries chains
 * three loads, each starting only after the previous one succeeded, so the first failure stops the
 * rest. The public fields and alias properties let helpers that receive this instance, such as
 * DictionaryListSaver and ReserveListMapper, reach prefs, api, rpcTools, schedulers and the DAOs.
 */
package uz.ssd.egaz.model.interactor

import uz.ssd.egaz.entity.balloon.BalloonInfoData
import app.balloon.rgs.BalloonInfoMapper
import app.balloon.rgs.DictionaryListSaver
import app.balloon.rgs.DictionaryListStore
import app.balloon.rgs.UpdateVersionMapper
import uz.ssd.egaz.entity.UpdateVersion
import app.balloon.rgs.OrganizationListMapper
import app.balloon.rgs.ReserveListMapper
import app.dao.DictionaryLoader
import app.dao.DictionarySource
import app.dao.RegionLookup
import app.dao.ReserveCalculator
import io.reactivex.Single
import app.tls.ApiService
import app.locale.DispatcherProvider
import uz.ssd.egaz.model.data.storage.Prefs
import uz.ssd.egaz.util.RpcTools

class DictionaryInteractor(val dictionaryReserveDao: ReserveCalculator, val dicRegions: RegionLookup, val dictionary: DictionaryLoader, private val dictionaryInspectorDao: DictionarySource, val api: ApiService, val schedulers: DispatcherProvider, val prefs: Prefs, val rpcTools: RpcTools) {
    /** Other names callers use for the stored session, the sign maker and the region dictionary. */
    val session get() = prefs
    /**
     * These are getters rather than stored values, so they always return the current prefs,
     * rpcTools and dicRegions.
     */
    val authHolder get() = prefs
    val tokenGenerator get() = rpcTools
    val dictionaryRepository get() = dicRegions

    /** The organisation's inspectors stored in dictionary_inspector. */
    fun loadInspectors(orgId: Int): Single<*> = dictionaryInspectorDao.getInspector(orgId).subscribeOn(schedulers.io).observeOn(schedulers.main)

    /**
     * getOrganizations and loadOrganizationNames send the same request (organizations, the
     * account's region, rgs). They differ only in what handles the answer: OrganizationListMapper
     * here, DictionaryListSaver there.
     */
    fun getOrganizations(): Single<*> {
        val account = prefs.account!!
        return api.getOrganizations("organizations", account.id_region, "rgs", account.id, rpcTools.buildSign(prefs.currentTimeInMiles, account.email, account.id))
            .map { list -> OrganizationListMapper(this, list) }
            .subscribeOn(schedulers.io)
            .observeOn(schedulers.main)
    }

    /**
     * idSourceDic goes in the slot before the reserve id. findDisposeInformation uses the same
     * call with a balloon kod and an organisation id, but unwraps the answer itself.
     */
    fun loadReserveDetail(reserveId: Int, idSourceDic: Long): Single<BalloonInfoData> {
        val account = prefs.account!!
        return api.getDetail("detail", idSourceDic, reserveId, account.id, rpcTools.buildSign(prefs.currentTimeInMiles, account.email, account.id))
            .map { balloonInfo -> BalloonInfoMapper(balloonInfo) }
            .subscribeOn(schedulers.io)
            .observeOn(schedulers.main)
    }

    fun loadOrganizationNames(): Single<*> {
        val account = prefs.account!!
        return api.getOrganizations(
            "organizations",
            account.id_region,
            "rgs",
            account.id,
            rpcTools.buildSign(prefs.currentTimeInMiles, account.email, account.id)
        )
            .map { reserveList -> DictionaryListSaver(this)(reserveList) }
            .subscribeOn(schedulers.io)
            .observeOn(schedulers.main)
    }

    /** The newest app version the server offers. */
    val updateVersion: Single<UpdateVersion>
        get() {
            // Because this is a getter, each read builds a fresh Single with a new signature;
            // nothing is cached.
            val account = prefs.account!!
            return api.getUpdateVersion("version", account.id, rpcTools.buildSign(prefs.currentTimeInMiles, account.email, account.id))
                .map { version -> UpdateVersionMapper(version) }
                .subscribeOn(schedulers.io)
                .observeOn(schedulers.main)
        }

    /** Regions from the server into dictionary_regions. */
    fun loadRegions(): Single<Unit> {
        // The Single's value is Unit. The regions reach the dictionary through
        // DictionaryListStore, which gets this instance.
        val account = prefs.account!!
        return api.getRegions("regions", account.id, rpcTools.buildSign(prefs.currentTimeInMiles, account.email, account.id))
            .map { regions -> DictionaryListStore(this)(regions) }
            .subscribeOn(schedulers.io)
            .observeOn(schedulers.main)
    }

    /** The organisation names, the region's inspectors, then the reserves of the account's organisation. */
    fun loadDictionaries(): Single<*> = loadOrganizationNames().flatMap { loadInspectorList() }.flatMap { loadReserves(prefs.account!!.id_org) }

    /** The inspectors of the region's RGS organisations into dictionary_inspectors: the old rows go (refresh), the answer's are stored. */
    fun loadInspectorList(): Single<Unit> {
        val account = prefs.account!!
        return api.getInspectors("inspectors", account.id_region, account.id, rpcTools.buildSign(prefs.currentTimeInMiles, account.email, account.id))
            .map { response ->
                if (response.isFailure) throw response.toError()
                // refresh runs only after the server answered without failure, so a refused
                // request leaves the old inspector rows in place. On success the old rows are
                // removed before the new ones are stored.
                dictionaryInspectorDao.refresh()
                dictionaryInspectorDao.onInspectorsLoaded(response.data!!)
            }
            .subscribeOn(schedulers.io)
            .observeOn(schedulers.main)
    }

    /** Run when the stored archives are older than 3 hours: the region dictionary again. */
    fun loadDetail(): Single<*> = loadRegions()

    /**
     * Delegates to the companion version, passing this instance as the holder of prefs, api,
     * rpcTools and schedulers.
     */
    fun loadReserves(orgId: Int): Single<*> = loadReserves(orgId, this)

    companion object {
        // This static form takes everything from idDic. The first argument goes in the slot after
        // "rgs"; loadDictionaries passes the account's id_org there. ReserveListMapper also
        // receives idDic.
        fun loadReserves(reserveId: Int, idDic: DictionaryInteractor): Single<*> {
            val account = idDic.prefs.account!!
            return idDic.api.getDictionaryList("list", "rgs", reserveId, account.id, idDic.rpcTools.buildSign(idDic.prefs.currentTimeInMiles, account.email, account.id))
                .map { reserveList -> ReserveListMapper(idDic, reserveList) }
                .subscribeOn(idDic.schedulers.io)
                .observeOn(idDic.schedulers.main)
        }
    }

    /** A balloon's card from the server by its code: the sale screen sells it only when filled or on sale at the RGS. */
    fun findDisposeInformation(orgId: Int, kod: Long): Single<BalloonInfoData> = prefs.account!!.let { account ->
        api.getDetail("detail", kod, orgId, account.id, rpcTools.buildSign(prefs.currentTimeInMiles, account.email, account.id))
            .map { if (it.isFailure) throw it.toError(); it.data!! }
            .subscribeOn(schedulers.io)
            .observeOn(schedulers.main)
    }
}
