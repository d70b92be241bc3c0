package unnamed

import androidx.annotation.ColorInt

/**
 * Texts and colours of the battery settings screens (the classic screen and its fallback, built by
 * BatterySettingsFactory; the V2G screen, built by BatterySettingsWordingMapper). Each builder fills
 * what its screen reads; the rest keep their defaults. startColor and endColor hold packed ARGB
 * colour ints, not resource ids.
 */
data class EvBatterySettingsWording(
    val screenTitle: String,
    val screenSubTitle: String,
    val dailyUsage: String,
    val tripUsage: String,
    val reservedUsage: String = "",
    val maxChargeLabel: String,
    val minChargeLabel: String = "",
    val minChargeFrom: Float = 0f,
    val minChargeTo: Float = 0f,
    val maxChargeFrom: Float = 0f,
    val save: String,
    val cancel: String,
    val errorMessage: String,
    val fallbackMessage: String = "",
    @ColorInt val startColor: Int = 0,
    @ColorInt val endColor: Int = 0
) {
    /** The label of the maximum charge, as the classic screen's seek bar reads it. */
    val maxCharge: String get() = maxChargeLabel

    /** The classic screen's wording (BatterySettingsFactory); error is the fallback screen's message. */
    constructor(
        title: String,
        subtitle: String,
        minimum: String,
        recommended: String,
        maximum: String,
        save: String,
        cancel: String,
        genericError: String,
        gradientStartColor: Int,
        gradientEndColor: Int,
        error: String
    ) : this(
        screenTitle = title,
        screenSubTitle = subtitle,
        dailyUsage = minimum,
        tripUsage = recommended,
        maxChargeLabel = maximum,
        save = save,
        cancel = cancel,
        errorMessage = genericError,
        fallbackMessage = error,
        startColor = gradientStartColor,
        endColor = gradientEndColor
    )

    /**
     * The V2G screen's wording (BatterySettingsWordingMapper): key 1 is the daily usage, key 2 the
     * trip usage and key 3 the reserved usage, as on the other battery screens; the slider values
     * are the minimum charge's range and the maximum charge's start.
     */
    constructor(
        pageTitle: String,
        pageSubtitle: String,
        batteryInfoKey1: String,
        batteryInfoKey2: String,
        batteryInfoKey3: String,
        sliderTextMax: String,
        sliderTextMin: String,
        sliderMinValue: Float,
        sliderMaxValue: Float,
        defaultSliderValue: Float,
        primaryCtaText: String,
        secondaryCtaText: String,
        errorMessage: String
    ) : this(
        screenTitle = pageTitle,
        screenSubTitle = pageSubtitle,
        dailyUsage = batteryInfoKey1,
        tripUsage = batteryInfoKey2,
        reservedUsage = batteryInfoKey3,
        maxChargeLabel = sliderTextMax,
        minChargeLabel = sliderTextMin,
        minChargeFrom = sliderMinValue,
        minChargeTo = sliderMaxValue,
        maxChargeFrom = defaultSliderValue,
        save = primaryCtaText,
        cancel = secondaryCtaText,
        errorMessage = errorMessage
    )
}
