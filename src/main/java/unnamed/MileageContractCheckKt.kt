/*
 * Builds the mileage pairing contract-check wording by choosing a title and help text from the
 * wording map based on service status. toMileageContractCheck creates a ContractCheckUiModel from
 * the car's status with mileage marked paired, then passes that same status to
 * getMileageContractCheckText, which returns a copy with both texts filled in.
 */
package unnamed

import unnamed.getOrKey
import com.pelderio.core.models.Car
import com.pelderio.core.utils.ServiceStatusEnum

fun ContractCheckUiModel.getMileageContractCheckText(
    wording: Map<String, String>,
    serviceStatus: ServiceStatusEnum?,
): ContractCheckUiModel {
    // Null and any unlisted status fall to the else branch, which uses the generic activation
    // error title. EXPIRED and TO_BE_ACTIVATED share that branch's subtitle but each has its own
    // title.
    return when (serviceStatus) {
        ServiceStatusEnum.ACTIVATION_IN_PROGRESS -> {
            this.copy(
                contractCheckTitle = wording.getOrKey("pairing_ivi_contract_check_ko_2"),
                helpText = wording.getOrKey("pairing_ivi_contract_check_ko_wait")
            )
        }
        ServiceStatusEnum.EXPIRED -> {
            this.copy(
                contractCheckTitle = wording.getOrKey("pairing_ivi_contract_check_ko_4"),
                helpText = wording.getOrKey("pairing_ivi_contract_check_activation_error_subtit")
            )
        }
        ServiceStatusEnum.TO_BE_ACTIVATED -> {
            this.copy(
                contractCheckTitle = wording.getOrKey("pairing_ivi_contract_check_ko_3"),
                helpText = wording.getOrKey("pairing_ivi_contract_check_activation_error_subtit")
            )
        }
        else -> {
            this.copy(
                contractCheckTitle = wording.getOrKey("pairing_ivi_contract_check_activation_error_title"),
                helpText = wording.getOrKey("pairing_ivi_contract_check_activation_error_subtit")
            )
        }
    }
}

fun Car.toMileageContractCheck(
    wording: Map<String, String>,
): ContractCheckUiModel {
    return ContractCheckUiModel(serviceStatus = serviceStatus, isMileagePaired = true)
        .getMileageContractCheckText(wording = wording, serviceStatus = serviceStatus)
}
