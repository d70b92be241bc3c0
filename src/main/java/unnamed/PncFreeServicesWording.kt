package unnamed

/**
 * The ten texts of the Plug & Charge free services screen, as MobilizePncScreen reads them from the wording;
 * WordingMapper maps them to PncFreeServicesUiModel.
 */
data class PncFreeServicesWording(
    val title: String,
    val freeService: String,
    val oneVehicle: String,
    val firstSubtitle: String,
    val firstPitch: String,
    val secondSubtitle: String,
    val secondInfo1: String,
    val secondInfo2: String,
    val secondInfo3: String,
    val buttonLabel: String
)
