package unnamed

/**
 * The texts of the vehicle condition alerts banner (VehicleConditionMapper): its title, the
 * description with the alert count formatted in, and the action label.
 */
data class VehicleConditionUiModel(
    val firstSectionTitle: String,
    val firstSectionDescription: String,
    val secondSectionTitle: String
)
