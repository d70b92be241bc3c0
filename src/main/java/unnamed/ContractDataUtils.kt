package unnamed

import com.accenture.bradeza.features.contractwarranty.main.boundview.StatusEnum

/**
 * Splits a car's contracts for the contracts list: the expired ones go under the expander, the
 * others are listed first, ordered by their status in StatusEnum's order (active first).
 */
object ContractDataUtils {
    fun getExpired(contracts: List<ContractBoundView>): List<ContractBoundView> =
        contracts.filter { it.status == StatusEnum.EXPIRED }

    fun getNonExpired(contracts: List<ContractBoundView>): List<ContractBoundView> =
        contracts.filter { it.status != StatusEnum.EXPIRED }

    fun orderByDisplayPriority(contracts: List<ContractBoundView>): List<ContractBoundView> =
        contracts.sortedBy { it.status.ordinal }
}
