package unnamed

/**
 * Represents the Ui wording about the charging management editing screen
 */
data class EvV2GBatterySettingsWording(
    val screenTitle: String,
    val screenSubTitle: String,
    val dailyUsage: String,
    val tripUsage: String,
    val reservedUsage: String,
    val maxChargeLabel: String,
    val minChargeLabel: String,
    val minChargeFrom: Float,
    val minChargeTo: Float,
    val maxChargeFrom: Float,
    val save: String,
    val cancel: String,
    val errorMessage: String,
)
