package unnamed

/**
 * Immutable holder for a success screen. Only successTitle and successSubTitle lack defaults. The
 * other strings default to empty and image defaults to 0.
 */
public data class VKCalibrationSuccessUiModel(
    val titleToolBar: String = "",
    val successTitle: String,
    val successSubTitle: String,
    val image: Int = 0,
    val btnOk: String = ""
)
