package unnamed

/** The battery carousel labels of a V2G car (toV2GBatteryCarouselUiModel): waiting, charging, discharging. */
data class V2GVehicleHeaderWording(
    val waiting: String,
    val charge: String,
    val unCharge: String
)
