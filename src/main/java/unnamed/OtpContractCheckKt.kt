package unnamed

import com.pelderio.core.models.Car

/** The IVI (OTP) contract check of a car: its status, due date and the pairing_ivi texts. */
fun Car.toOtpContractCheck(
    wording: Map<String, String>
): ContractCheckUiModel {
    return ContractCheckUiModel(
        serviceStatus = serviceStatus,
        contractDueDate = getOrKey(wording, "pairing_ivi_contract_due_date") + " " + serviceEndDate?.let {
            DateFormatter.dateToString(it, "dd/MM/yyyy")
        }.orEmpty(),
    ).getMileageContractCheckText(wording, serviceStatus)
}

/** The ZE (activation code) contract check of the legacy pairing steps. */
object ContractCheckMapper {
    @JvmStatic
    fun toZeContractCheck(car: Car, wording: Map<String, String>): ContractCheckUiModel = car.toActivationCodeContractCheck(wording)
}

/** Shows the view, or removes it from the layout. */
fun android.view.View.setVisible(visible: Boolean) = ViewUtils.setVisible(this, visible)
