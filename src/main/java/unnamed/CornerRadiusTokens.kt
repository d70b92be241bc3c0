/*
 * Maps each component kind to a DimensionTokens radius. Buttons, content inside cards and forms
 * share MEDIUM, while cards use EXTRA_LARGE.
 */
package unnamed

object CornerRadiusTokens {
    val cornerButton = DimensionTokens.MEDIUM
    val cornerButtonFloatting = DimensionTokens.ROUNDED
    val cornerInsideCard = DimensionTokens.MEDIUM
    val cornerCard = DimensionTokens.EXTRA_LARGE
    val cornerForm = DimensionTokens.MEDIUM
    val cornerTag = DimensionTokens.SMALL
}
