package unnamed

/** What the help tab needs to know of the user's cars (CarsUiMapper builds it, HelpSupportFragment reads it). */
data class CarsUiModel(
    val isCurrentCarElectric: Boolean,
    val isAnyCarElectric: Boolean,
)
