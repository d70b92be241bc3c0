package unnamed

/**
 * The car flags a pairing or help screen chooses its path and theme by.
 */
data class CarUiModel(
    val isIvi: Boolean,
    val isElectric: Boolean,
    val isPboActivated: Boolean
)
