package unnamed

/**
 * Every field is optional and defaults to null when absent.
 */
data class DealerBrand(
    val platformBrand: String? = null,
    val contextBrand: String? = null,
    val leadFormName: String? = null,
    val brandCode: String? = null
)
