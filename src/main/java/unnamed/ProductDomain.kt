/*
 * Domain model of a product: identity, type, quantity, removability, extra and original data, and
 * status history. Every field is nullable and defaults to null.
 */
package unnamed

data class ProductDomain(
        val additionalInfo: AdditionalInfoDomain? = null,
        val originalData: OriginalDataDomain? = null,
        val productId: String? = null,
        val productType: String? = null,
        val quantity: Int? = null,
        val removable: Boolean? = null,
        val statusHistory: List<StatusHistoryDomain>? = null)
