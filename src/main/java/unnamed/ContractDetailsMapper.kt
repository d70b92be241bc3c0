package unnamed

import com.accenture.bradeza.features.contractwarranty.details.ContractDetailsArgument

internal fun ContractBoundView.toContractDetailsArgument(): ContractDetailsArgument {
    // A missing image URL or teaser becomes an empty string.
    return ContractDetailsArgument(
        brandImageUrl = this.imageUrl ?: "",
        serviceName = this.description,
        contractInfo = this.marketingTeaser ?: ""
    )
}
