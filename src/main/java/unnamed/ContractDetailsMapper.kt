/*
 * Turns a contract bound view into the details screen argument, replacing a missing image URL or
 * marketing teaser with an empty string and passing the description unchanged.
 */
package unnamed

import com.accenture.bradeza.features.contractwarranty.details.ContractDetailsArgument

internal fun ContractBoundView.toContractDetailsArgument(): ContractDetailsArgument {
    return ContractDetailsArgument(
        imageUrl = this.imageUrl ?: "",
        description = this.description,
        marketingTeaser = this.marketingTeaser ?: ""
    )
}
