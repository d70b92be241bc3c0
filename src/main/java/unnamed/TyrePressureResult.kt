package unnamed

/** The texts of the tyre pressure screen; both pressure units are given, the screen picks one. */
data class TyrePressureResult(
    val informativeText: String,
    val helpCta: String,
    val subtitle: String,
    val statusUnknown: String,
    val statusWarning: String,
    val statusFlat: String,
    val pressureUnit: String,
    val imperialPressureUnit: String
)
