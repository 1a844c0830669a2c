/*
 * Checks a balloon before it can be sold and reports the result through the presenter's view
 * state. Checks run in a fixed order: status code 5 is rejected first, then the last_real date
 * check (or presenter.confirmed) must pass, then the region check, then returnability. Only when
 * every check passes does it emit showBalloonSold; each failing branch emits exactly one
 * error-styled showMessage.
 */
package app.sale.balloon

import app.dialogs.DateUtils
import java.util.Calendar
import uz.ssd.egaz.R
import uz.ssd.egaz.entity.TupleBalloon
import uz.ssd.egaz.entity.balloon.BalloonInfoData
import uz.ssd.egaz.entity.balloon.BalloonStatus
import uz.ssd.egaz.presentation.gns.sale.SaleBalloonPresenter

class BalloonSendHandler(
    private val presenter: SaleBalloonPresenter,
    private val balloonId: Long
) : (BalloonInfoData) -> Unit {
    override fun invoke(balloon: BalloonInfoData) {
        // Formats the current time with compactDateFormat and returns
        // DateUtils.isOver30Days(lastReal, current); a null last_real always passes.
        fun isNotExceeded30Day(lastReal: String?): Boolean {
            val current = DateUtils.formatDate(
                Calendar.getInstance().time,
                DateUtils.compactDateFormat
            )
            return if (lastReal != null) {
                DateUtils.isOver30Days(lastReal, current)
            } else {
                true
            }
        }

        val balloonStatus = BalloonStatus.getBalloonStatus(balloon.status)
        // Codes come from BalloonStatus.getBalloonStatus; code 5 shows balloon_deactive and
        // returns before any date or region lookup.
        if (balloonStatus == 5) {
            presenter.viewState.showMessage(
                presenter.resourceManager.getString(R.string.balloon_deactive),
                isErrorMessage = true
            );
            return
        }
        // presenter.confirmed bypasses the date check; otherwise the else branch shows
        // balloon_last_real filled with last_real.
        if (isNotExceeded30Day(balloon.last_real) || presenter.confirmed) {
            // For example, returnable=true with status code 3 gives false and later the
            // balloon_cannot_be_return message, while returnable=false always gives true.
            val isSuccessConditionCanReturn =
                !presenter.returnable || BalloonStatus.getBalloonStatus(balloon.status) != 3

            // A missing account or region is not treated as a region mismatch
            fun validateRegionAccount(id_region: Int?): Pair<Boolean, String?> {
                val account = presenter.dictionaryInteractor.authHolder.account
                    ?: return true to "account -> id_region on a null object reference"
                return try {
                    val roRegion = presenter.dictionaryInteractor.dictionaryRepository.getRegionById(
                        account.id_region
                    ) ?:
                    return true to "Бундай регион мавжуд эмас"
                    // A matching region passes with no message; otherwise the balloon's region is
                    // looked up only to name both regions in the failure text.
                    if (roRegion.id == id_region) {
                        return true to null
                    } else {
                        val roBalloonRegions = presenter.dictionaryInteractor.dictionaryRepository.getRegionById(
                            id_region
                        ) ?:
                        return true to "Бундай регион мавжуд эмас"

                        val resultMessage =
                            "${roRegion.name_uz} да бу баллоон мавжуд эмас. Баллон ${roBalloonRegions.name_uz}га тегишли"
                        return false to resultMessage
                    }
                } catch (e: Exception) {
                    // Any exception from the lookups becomes a failed result carrying the
                    // exception's message.
                    return false to e.message
                }
            }

            val (successCondition, errorMessage) = validateRegionAccount(balloon.id_region)

            // The region result is tested first, so a balloon failing both checks reports only the
            // region message.
            if (successCondition) {
                if (isSuccessConditionCanReturn) {
                    // Uses the constructor's balloonId, and an empty string when current_price is
                    // null.
                    presenter.viewState.showBalloonSold(
                        TupleBalloon(
                            balloonId,
                            balloon.current_price
                                ?: ""
                        )
                    )
                } else presenter.viewState.showMessage(
                    presenter.resourceManager.getString(R.string.balloon_cannot_be_return),
                    isErrorMessage = true
                )
            } else
                presenter.viewState.showMessage(
                    errorMessage.toString(),
                    isErrorMessage = true
                )
        } else
            if (balloon.last_real != null) presenter.viewState.showMessage(
                presenter.resourceManager.getString(
                    R.string.balloon_last_real,
                    balloon.last_real
                ),
                isErrorMessage = true
            )
            else
                presenter.viewState.showMessage(
                presenter.resourceManager.getString(
                R.string.unknown_error
                ),
                isErrorMessage = true
                );
    }
}
