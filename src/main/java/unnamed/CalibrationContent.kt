package unnamed

/** The texts of the calibration screen, read from the wording by CalibrationContentMapper. */
data class CalibrationContent(
    val screenTitle: String,
    val steps: List<String>,
    val startCalibrationButtonText: String,
    val configErrorMessage: String,
    val loadingMessage: String,
    val longPollErrorMessage: String,
)
