/*
 * Builds a dealer activity UI model, replacing null text with empty strings.
 */
package unnamed

fun DealerActivity.toUiModel(selected: Boolean = false): DealerActivityUiModel =
    DealerActivityUiModel(
        dmdId = dmdId ?: "",
        description = description ?: "",
        isSelected = selected
    )
