/*
 * Fills a contract-check UI model from a Car: the due-date line comes from the end date, then the
 * service status picks the title and help text from the wording map via getOrKey.
 */
package unnamed

import unnamed.getOrKey
import com.pelderio.core.models.Car
import com.pelderio.core.utils.ServiceStatusEnum

fun ContractCheckUiModel.getContractCheckText(
    wording: Map<String, String>,
    sse: ServiceStatusEnum?
): ContractCheckUiModel {
    return when (sse) {
        // The active case sets only the title, so any helpText the receiver already had stays.
        ServiceStatusEnum.ACTIVATED -> {
            copy(contractCheckTitle = getOrKey(wording, "pairing_ze_contract_check_ok"))
        }

        ServiceStatusEnum.ACTIVATION_IN_PROGRESS -> {
            copy(
                contractCheckTitle = getOrKey(wording, "pairing_ze_contract_check_ko_2"),
                helpText = getOrKey(wording, "pairing_ze_contract_check_ko_wait")
            )
        }

        ServiceStatusEnum.EXPIRED -> {
            copy(
                contractCheckTitle = getOrKey(wording, "pairing_ze_contract_check_ko_4"),
                helpText = getOrKey(wording, "pairing_ze_contract_ko_4_infos")
            )
        }

        ServiceStatusEnum.TO_BE_ACTIVATED -> copy(
            contractCheckTitle = getOrKey(wording, "pairing_ze_contract_check_ko_3"),
            helpText = getOrKey(wording, "pairing_ivi_contract_check_activation_error_subtit")
        )

        else -> {
            // A null status and any unlisted value land here, giving the same texts as
            // TO_BE_ACTIVATED.
            copy(
                contractCheckTitle = getOrKey(wording, "pairing_ze_contract_check_ko_3"),
                helpText = getOrKey(wording, "pairing_ivi_contract_check_activation_error_subtit")
            )
        }
    }
}

fun Car.toActivationCodeContractCheck(
    wording: Map<String, String>
): ContractCheckUiModel {
    // With no serviceEndDate the let yields null and orEmpty gives an empty suffix, so the due
    // date is the label plus a trailing space.
    return ContractCheckUiModel(
        serviceStatus = serviceStatus,
        contractDueDate = getOrKey(wording, "pairing_ze_contract_due_date") + " " + serviceEndDate?.let {
            DateFormatter.dateToString(it, "dd/MM/yyyy")
        }.orEmpty(),
    ).getContractCheckText(wording, serviceStatus)
}
