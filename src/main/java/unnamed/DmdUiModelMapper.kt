package unnamed

/**
 * A null dmdId or description becomes an empty string, and isSelected defaults to false.
 */
fun DealerActivity.toUiModel(selected: Boolean = false): DealerActivityUiModel =
    DealerActivityUiModel(
        id = dmdId ?: "",
        brand = description ?: "",
        isSelected = selected
    )
