/*
 * Drives the profile screen: on first attach it starts listening to scanner results and shows the
 * stored account's name, privileges and formatted mobile. Scanner code 22 with numeric data opens
 * the subscriber-check screen, and code 23 looks up a balloon for the organisation stored by
 * saveOrganisation. checkBalloons loads organisations for the picker, and loadBalloonInfo turns a
 * lookup result into label/value rows shown with the cached organisations. The fields
 * selectedOrganisationId and organisations are state that these paths share.
 */
package uz.ssd.egaz.presentation.profile

import android.content.Context
import screens.CheckSubscriberScreen
import app.presenter.BasePresenter
import app.profile.callbacks.ErrorHandlingAction
import app.profile.callbacks.OrganisationsLoadedAction
import app.profile.callbacks.ShowLoadingAction
import forms.ResultPublisher
import java.util.regex.Pattern
import moxy.InjectViewState
import navigation.ScreenRouter
import uz.ssd.egaz.entity.DictionaryOrganisation
import uz.ssd.egaz.entity.Tuple2
import uz.ssd.egaz.entity.balloon.BalloonInfoData
import uz.ssd.egaz.model.data.storage.Prefs
import uz.ssd.egaz.model.interactor.DictionaryInteractor
import uz.ssd.egaz.model.interactor.ProfileInteractor
import uz.ssd.egaz.presentation.global.ErrorHandler

@InjectViewState
class ProfilePresenter(
        @JvmField val profileInteractor: ProfileInteractor,
        private val dictionaryInteractor: DictionaryInteractor,
        val errorHandler: ErrorHandler,
        val prefs: Prefs,
        private val codeScannerController: ResultPublisher,
        @JvmField val context: Context,
        @JvmField val router: ScreenRouter) : BasePresenter<ProfileView>() {

    /**
     * Set here only by saveOrganisation; while it is null, scan code 23 shows "Organisation is not
     * selected".
     */
    var selectedOrganisationId: Int? = null
    /**
     * Read when balloon info is shown; on success a null value is shown as an empty list.
     */
    var organisations: List<DictionaryOrganisation>? = null

    override fun onFirstViewAttach() {

        // Only codes 22 and 23 are handled; any other code is ignored.
        addSubscription(codeScannerController.eventStream.subscribe { message ->
            if (message.code == 22) {
                // The data is only checked for being numeric: "12a" shows "Invalid code: 12a" and
                // returns from the lambda, so nothing after it runs.
                message.data.toLongOrNull() ?: try {
                    throw NumberFormatException("Invalid code: ${message.data}")
                } catch (e: NumberFormatException) {
                    e.message?.let { viewState.showError(it) }
                    return@subscribe
                }
                // Posts code -1 with empty data, which neither branch here handles, before
                // routing.
                codeScannerController.post(-1, "")
                // The screen receives the scanned text as it is, not the parsed number.
                router.sendRequest(CheckSubscriberScreen(message.data))

            } else if (message.code == 23) {
                if (selectedOrganisationId != null) {
                    message.data.toLongOrNull() ?: try {
                        throw NumberFormatException("Invalid code: ${message.data}")
                    } catch (e: NumberFormatException) {
                        e.message?.let { viewState.showError(it) }
                        return@subscribe
                    }

                    // The !! holds because of the null check above, and the data was just checked
                    // as numeric.
                    loadBalloonInfo(selectedOrganisationId!!, message.data.toLong())


                } else {
                    try {
                        throw NumberFormatException("Organisation is not selected")
                    } catch (e: NumberFormatException) {
                        e.message?.let { viewState.showError(it) }
                        return@subscribe
                    }

                }
            }
        })


        // With no stored account, nothing is shown.
        profileInteractor.prefs.account?.let {
            // The pattern splits 12 digits into groups of 5, 3, 2 and 2. For example, 123456789012
            // becomes "+12345 678-90-12". The account's own mobile is shown; input that does not
            // match, or none, is returned unchanged.
            val phone = Pattern.compile("(\\d{5})(\\d{3})(\\d{2})(\\d{2})")
                    .matcher(it.mobile.orEmpty())
                    .replaceFirst("+$1 $2-$3-$4")
            // The formatted mobile fills the pinfl parameter of ProfileInfo.
            viewState.showProfile(ProfileView.ProfileInfo(
                    it.privileges_id,
                    it.name,
                    it.privileges_name,
                    phone
                    ))

        }
    }

    /**
     * Loading is shown on subscribe and hidden after success or error; on success four rows go to
     * the view (status, Raigaz name, district, balloon code) and the publisher gets code -1.
     */
    fun loadBalloonInfo(id: Int, rgs_pin: Long) {
        val single = dictionaryInteractor.loadReserveDetail(id, rgs_pin)
                .doOnSubscribe { viewState.setLoading(true) }
        addSubscription(single.doAfterTerminate { viewState.setLoading(false) }
                .subscribe({ balloonInfoData -> balloonInfoData as BalloonInfoData
                    val info = ArrayList<Tuple2>()
                    info.add(Tuple2("Статус: ", balloonInfoData.status))
                    info.add(Tuple2("Имя Райгаза: ", balloonInfoData.rgs_name))
                    info.add(Tuple2("District: ", balloonInfoData.rgs_district))
                    info.add(Tuple2("Balloon: ", balloonInfoData.kod))
                    viewState.showProfileData(organisations ?: emptyList(), info)
                    codeScannerController.post(-1, "")


                }, {error:Throwable->
            viewState.showProfileData(organisations!!, null)
            // The message is shown through ProfileErrorMessageShower, which calls the view's
            // showError.
            errorHandler.handleError(error, ProfileErrorMessageShower(this))

        }))

    }

    /** "Check balloon": the organisations to pick from, shown in the check dialog. */
    fun checkBalloons() {
        // ShowLoadingAction runs on subscribe, and loading is hidden after either outcome; the
        // result is cast without a check and given to OrganisationsLoadedAction, and errors go to
        // ErrorHandlingAction.
        addSubscription(dictionaryInteractor.getOrganizations()
                .doOnSubscribe { ShowLoadingAction(this)(it) }
                .doAfterTerminate { viewState.setLoading(false) }
                .subscribe({ @Suppress("UNCHECKED_CAST") OrganisationsLoadedAction(this)(it as List<DictionaryOrganisation>) }, { ErrorHandlingAction(this)(it) }))
    }

    /** The organisation picked and the balloon code typed in the check dialog. */
    fun saveOrganisation(id: Int, code: Long) {
        // Stored before the lookup, so later scans with code 23 use this organisation.
        selectedOrganisationId = id
        loadBalloonInfo(id, code)
    }
}
