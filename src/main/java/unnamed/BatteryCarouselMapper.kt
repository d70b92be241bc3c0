/*
 * Turns a battery status into carousel pages: a first page with description, percentage, range and
 * colors, plus a charging-time page while charging. The V2G and V2L mappers share one private
 * builder that takes a status-dependent label and returns a single page.
 * getDefaultBatteryCarouselUiModel builds a first page from wording alone.
 */
package unnamed

import com.dacia.mydacia.one.fr.R
import unnamed.BatteryStatusEntity as BatteryState
import renault.glue.kamareon.data.models.battery.entity.ChargingStatus

/**
 * Needs no battery state: the description is the not-charging text, percentage and range show the
 * error wording, and colors come from calculateColor with no level and not charging.
 */
fun getDefaultBatteryCarouselUiModel(batteryWording: BatteryWording) =
    BatteryFirstPageUiModel(
        description = batteryWording.batteryStatusNotCharging,
        percentage = batteryWording.batteryStatusError,
        kilometers = "  ~  " + batteryWording.batteryStatusError,
        colors = calculateColor(null, false)
    )


fun BatteryState.toBatteryCarouselUiModel(
    batteryWording: BatteryWording,
    mileageFormatter: MileageFormatter
): List<CarouselUiModel> {
    val color = calculateColor(this)
    val ret = mutableListOf<CarouselUiModel>()
    val message = if (isCharging()) batteryWording.batteryStatusCharging
    else batteryWording.batteryStatusNotCharging

    // A missing level falls back to the error wording; otherwise the value goes through toInt()
    // and gets a percent sign, so a level of 87 shows as "87%".
    val calculatedBatteryLevel =
        this.batteryLevel?.toInt()?.let {
            "$it%"
        } ?: batteryWording.batteryStatusError

    ret +=
        BatteryFirstPageUiModel(
            message,
            calculatedBatteryLevel,
            if (this.batteryAutonomy == null || this.batteryAutonomy != -1) {
                mileageFormatter.convertToMileAndFormatIfNeeded(
                    this.batteryAutonomy,
                    " ~ "
                )
            } else {
                " ~  --"
            },
            color
        )

    // The charging page is appended only while charging, so the list holds one page, or two while
    // charging.
    if (isCharging()) {
        // A remaining time of -1 means unknown, so the gauge keeps its background color
        val chargingColor =
            this.chargingRemainingTime?.takeIf { it != -1 }?.let { color.first } ?: R.attr.jaugeBgColor
        // A null remaining time shows the error wording; any other value, in minutes, goes to
        // DateUtils4.fromMinutesToHHmm.
        val remainingTime =
            this.chargingRemainingTime?.let { DateUtils4.fromMinutesToHHmm(it) }
                ?: batteryWording.batteryStatusError
        ret += BatterySecondPageUiModel(batteryWording.batteryStatusChargingTime, remainingTime, chargingColor)
    }

    return ret
}

/**
 * Unlike toBatteryCarouselUiModel, takes its description from labelForm, picks colors from level
 * and charging flag, and never adds the charging page, so the list always has exactly one entry.
 */
private fun buildBatteryCarouselUiModels(
    batteryState: BatteryState,
    batteryWording: BatteryWording,
    labelForm: String,
    mileageFormatter: MileageFormatter
): List<CarouselUiModel> {
    val ret = mutableListOf<CarouselUiModel>()
    val calculatedBatteryLevel =
        batteryState.batteryLevel?.toInt()?.let {
            "$it%"
        } ?: batteryWording.batteryStatusError

    val color = calculateColor(batteryState.batteryLevel, batteryState.isCharging())

    ret +=
        BatteryFirstPageUiModel(
            description = labelForm,
            percentage = calculatedBatteryLevel,
            kilometers =
            if (batteryState.batteryAutonomy == null || batteryState.batteryAutonomy != -1) {
                mileageFormatter.convertToMileAndFormatIfNeeded(
                    batteryState.batteryAutonomy,
                    " ~ "
                )
            } else {
                " ~  --"
            },
            colors = color
        )
    return ret
}


fun BatteryState.toV2GBatteryCarouselUiModel(
    v2GVehicleHeaderWording: V2GVehicleHeaderWording,
    mileageFormatter: MileageFormatter,
    batteryWording: BatteryWording
): List<CarouselUiModel> {

    // Only the three V2G statuses get a label; any other status leaves the description empty.
    val labelForm =
        when (this.chargingStatus) {
            ChargingStatus.V2G_CHARGING_WAITING -> v2GVehicleHeaderWording.waiting
            ChargingStatus.V2G_CHARGING_NORMAL -> {
                v2GVehicleHeaderWording.charge
            }
            ChargingStatus.V2G_DISCHARGING -> v2GVehicleHeaderWording.unCharge
            else -> ""
        }

    return buildBatteryCarouselUiModels(
            batteryState = this,
            batteryWording = batteryWording,
            labelForm = labelForm,
            mileageFormatter = mileageFormatter
    )
}

fun BatteryState.toV2LBatteryCarouselUiModel(
    v2LVehicleHeaderWording: String,
    mileageFormatter: MileageFormatter,
    batteryWording: BatteryWording
): List<CarouselUiModel> {

    return buildBatteryCarouselUiModels(
            batteryState = this,
            batteryWording = batteryWording,
            labelForm =
            when (this.chargingStatus) {
                ChargingStatus.V2L_CHARGING_STATUS -> {
                    v2LVehicleHeaderWording
                }
                else -> ""
            },
            mileageFormatter = mileageFormatter
    )

}
