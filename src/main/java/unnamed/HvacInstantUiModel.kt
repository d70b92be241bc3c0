/*
 * Instant HVAC UI model whose fields are all optional and default to null.
 */
package unnamed

data class HvacInstantUiModel (
    val type: String? = null,
    val id: String? = null,
    val hvacStartUiModel: HvacStartUiModel? = null,
)
