package unnamed

/** What the dashboard shows of a plugged car: the charge status tag, the plugged info and the cable. */
data class PlugStateUi(
    val statusTagUiModel: StatusTagUiModel? = null,
    val pluggedInfoUiModel: PluggedInfoUiModel? = null,
    val pluggedVehicleUiModel: PluggedVehicleUiModel? = null
)
