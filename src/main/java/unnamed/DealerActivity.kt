/*
 * A dealer activity's identifier and description, both optional and null by default.
 */
package unnamed

data class DealerActivity(
    val dmdId: String? = null,
    val description: String? = null
)
