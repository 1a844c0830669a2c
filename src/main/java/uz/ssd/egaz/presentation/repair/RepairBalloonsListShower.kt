/*
 * Success callback that casts the loaded dictionary list, unchecked, to organisations and shows
 * them through the repair presenter's view.
 */
package uz.ssd.egaz.presentation.repair

class RepairBalloonsListShower(private val balloonRepairPresenter: SaleBalloonsRepairPresenter) : (List<Any>) -> Unit {

    override fun invoke(balloons: List<Any>) {

            @Suppress("UNCHECKED_CAST") balloonRepairPresenter.viewState.showOrganisations(balloons as List<uz.ssd.egaz.entity.DictionaryOrganisation>)


    }
}
