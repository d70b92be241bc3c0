/*
 * Pairs contract data, which may be null, with an item type.
 */
package unnamed

import com.accenture.bradeza.features.contractwarranty.main.ItemTypeEnum
import unnamed.ContractBoundView as ContractData

data class ContractItem(
    val data: ContractData?,
    val type: ItemTypeEnum
)
