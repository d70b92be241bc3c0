/*
 * Bridges stored strings and typed values: condition lists go through Moshi JSON, and contract
 * states go through their code.
 */
package unnamed

import com.pelderio.maintenancerepo.contracts.models.db.ConditionEntity
import com.pelderio.maintenancerepo.contracts.models.db.Contract.ContractState
import com.pelderio.shared.utils.MoshiUtils
import java.util.Locale

/**
 * Converts [ConditionEntity] lists and contract states to and from strings
 */
class ContractConverter {
    fun conditionListToString(list: List<ConditionEntity>?): String? = MoshiUtils.toJsonList(ConditionEntity::class.java, list)

    fun fromConditionList(string: String?): List<ConditionEntity>? = string?.let { MoshiUtils.fromJsonList(it, ConditionEntity::class.java) }

    fun contractStateToString(state: ContractState?) = state?.code

    /**
     * A null input stays null and is still passed to fromString. Text is upper-cased with the
     * default locale first, so "active" is looked up as "ACTIVE".
     */
    fun stringToContractState(contractStateString: String?) = contractStateString?.uppercase(Locale.getDefault()).let { ContractState.fromString(it) }
}
