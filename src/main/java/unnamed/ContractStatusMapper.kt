/*
 * Maps a contract's stored state onto the StatusEnum value used for display, folding several
 * states into one status.
 */
package unnamed

import com.accenture.bradeza.features.contractwarranty.main.boundview.StatusEnum
import com.pelderio.maintenancerepo.contracts.models.db.Contract

object ContractStatusMapper {

    fun determineContractStatus(contract: Contract): StatusEnum {
        return when (contract.status) {
            Contract.ContractState.ACTIVE -> StatusEnum.ACTIVE
            Contract.ContractState.SOON_EXPIRED -> StatusEnum.SOON_EXPIRED
            // ENDED is shown under the differently named EXPIRED.
            Contract.ContractState.ENDED -> StatusEnum.EXPIRED
            // Cancelled, rejected and failed deactivation all show as CANCELLED.
            Contract.ContractState.CANCELLED,
            Contract.ContractState.REJECTED,
            Contract.ContractState.DEACTIVATION_ERROR -> StatusEnum.CANCELLED
            Contract.ContractState.PENDING -> StatusEnum.PENDING
            // Contracts waiting for activation or being deactivated show as IDLING; any state not
            // listed falls through to ACTIVE.
            Contract.ContractState.TO_BE_ACTIVATED,
            Contract.ContractState.DEACTIVATION_IN_PROGRESS -> StatusEnum.IDLING
            else -> StatusEnum.ACTIVE
        }
    }
}
