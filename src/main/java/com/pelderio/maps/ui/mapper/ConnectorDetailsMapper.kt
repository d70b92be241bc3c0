/*
 * Turns a charging element's price components and charge restrictions into the title, price, days,
 * time and date strings of a ConnectorDetailsUiModel, with labels and units taken from a wording
 * map through getOrKey. For Germany, a separate path ignores the element and fills only title and
 * price from fixed wording, picked by operator id first and then by connector type. The title
 * tries duration, then power, then energy restrictions, keeping the first that yields text. The
 * price joins each positive component's scaled amount and unit suffix with " + ". No state is
 * shared, and each call builds fresh strings.
 */
package com.pelderio.maps.ui.mapper

import unnamed.getOrKey
import com.pelderio.core.utils.PriceFormatter
import com.pelderio.maps.ui.model.chargingspots.ConnectorDetailsUiModel
import renault.glue.kamareon.data.models.chargingspot.DaysEnum
import unnamed.ChargeRestrictions
import unnamed.DateUtils
import unnamed.ElementDomain
import unnamed.GermanyConnectorsValues
import unnamed.GermanyPricesWording
import unnamed.PriceComponentDomain
import java.util.Locale
import kotlin.math.roundToInt

fun ElementDomain.toConnectorDetails(
    priceFormatter: PriceFormatter,
    wording: Map<String, String>,
    currency: String
): ConnectorDetailsUiModel {
    return ConnectorDetailsUiModel(
        title = getTitlePricing(wording),
        price = getPrice(priceFormatter, currency, wording),
        days = getDays(wording),
        time = getTime(),
        date = getDate()
    )
}

fun getGermanyConnectorDetailsUiModel(
    germanyPricesWording: GermanyPricesWording,
    operatorCompanyId: Int?,
    connectorType: String?,
    germanyRemoteConfigConnectorsValues: GermanyConnectorsValues
): ConnectorDetailsUiModel {
    return when {
        // Checked before the connector type, so an Ionity DC connector gets the Ionity wording. A
        // null operator id becomes the text "null" and is compared as such.
        germanyRemoteConfigConnectorsValues.ionityOperatorCompanyId == operatorCompanyId.toString() -> ConnectorDetailsUiModel(
            title = germanyPricesWording.priceHeader,
            price = getIonityPriceTextForGermany(germanyPricesWording),
            days = null,
            time = null,
            date = null,
            isOverridenForGermany = true
        )

        // Any connector type not in the DC list falls through to the AC wording.
        germanyRemoteConfigConnectorsValues.dcConnectorNames.contains(connectorType) -> ConnectorDetailsUiModel(
            title = germanyPricesWording.priceHeader,
            price = getDCPriceTextForGermany(germanyPricesWording),
            days = null,
            time = null,
            date = null,
            isOverridenForGermany = true
        )

        else -> ConnectorDetailsUiModel(
            title = germanyPricesWording.priceHeader,
            price = getACPriceTextForGermany(germanyPricesWording),
            days = null,
            time = null,
            date = null,
            isOverridenForGermany = true
        )
    }
}

/**
 * Gives five newline-separated lines with no trailing newline; the extra last line is the intense
 * price.
 */
fun getIonityPriceTextForGermany(germanyPricesWording: GermanyPricesWording): String {
    return StringBuilder()
        .append(germanyPricesWording.priceLabel)
        .append("\n")
        .append(germanyPricesWording.ionityBasicPrice)
        .append("\n")
        .append(germanyPricesWording.priceSubscriptionLabel)
        .append("\n")
        .append(germanyPricesWording.ionityActivePrice)
        .append("\n")
        .append(germanyPricesWording.ionityIntensePrice)
        .toString()
}

/**
 * Gives four newline-separated lines: label, basic price, subscription label and active price.
 */
fun getDCPriceTextForGermany(germanyPricesWording: GermanyPricesWording): String {
    return StringBuilder()
        .append(germanyPricesWording.priceLabel)
        .append("\n")
        .append(germanyPricesWording.dcBasicPrice)
        .append("\n")
        .append(germanyPricesWording.priceSubscriptionLabel)
        .append("\n")
        .append(germanyPricesWording.dcActivePrice)
        .toString()
}

fun getACPriceTextForGermany(germanyPricesWording: GermanyPricesWording): String {
    return StringBuilder()
        .append(germanyPricesWording.priceLabel)
        .append("\n")
        .append(germanyPricesWording.acBasicPrice)
        .append("\n")
        .append(germanyPricesWording.priceSubscriptionLabel)
        .append("\n")
        .append(germanyPricesWording.acActivePrice)
        .toString()
}

/**
 * Returns null when restrictions or dayOfWeek is null, and joins the days with the default ", "
 * separator.
 */
private fun ElementDomain.getDays(wording: Map<String, String>): String? {
    return restrictions?.dayOfWeek?.joinToString(transform = {
        DaysEnum.formatDayOfWeek(it.uppercase(Locale.getDefault()), wording)
            .toSpecificDateFormat()
    })
}

// Keeps the first letter and appends the next two letters in lower case.
private fun String.toSpecificDateFormat(): String {
    // The input needs at least three characters, or substring throws; "MONDAY" becomes "M" + "on"
    // = "Mon".
    return this.take(1) + this.substring(1, 3).lowercase(Locale.getDefault())
}

private fun ElementDomain.getTime(): String {
    // Gives "start - end" only when both times are non-empty, otherwise an empty string.
    return if (restrictions?.startTime?.isNotEmpty() == true && restrictions?.endTime?.isNotEmpty() == true) {
        "${restrictions?.startTime} - ${restrictions?.endTime}"
    } else ""
}

private fun ElementDomain.getDate(): String {
    // Both dates are converted to the dd/MM/yyyy pattern and joined with " - ", only when both are
    // non-empty.
    return if (restrictions?.startDate?.isNotEmpty() == true && restrictions?.endDate?.isNotEmpty() == true) {
        "${DateUtils.convertStrDateToNewDateFormat(restrictions?.startDate, "dd/MM/yyyy")} - " +
            DateUtils.convertStrDateToNewDateFormat(restrictions?.endDate, "dd/MM/yyyy")
    } else ""
}

private fun ElementDomain.getPrice(
    priceFormatter: PriceFormatter,
    currency: String,
    alternativeValue: Map<String, String>
): String {
    val priceValue = StringBuilder()

    // map is used only for its side effects on priceValue. Components with a null price or a price
    // of zero or less add nothing.
    this.priceComponents?.map { component ->
        component.price?.let { price ->
            val priceFloat = price.toFloat()
            if (priceFloat > 0.0F) {
                val priceComponentValue = component.getPriceComponentValue(priceFloat)?.toDouble()
                priceValue.append(priceFormatter.format(priceComponentValue, currency))
                // The unit suffix must follow the amount it belongs to, so this comes after the
                // formatted price.
                component.getStepSizeValue(priceValue, alternativeValue)
                // A separator goes after every component, and the last one is stripped on return;
                // two components give "amount/unit + amount/unit".
                priceValue.append(" + ")
            }
        }
    }
    val parsedPrice = priceValue.toString()

    return parsedPrice.removeSuffix(" + ")
}

private fun PriceComponentDomain.getStepSizeValue(
    priceValue: StringBuilder,
    alternativeValue: Map<String, String>
) {
    // A null stepSize adds no unit at all. ENERGY adds "/" and the energy unit, FLAT adds nothing,
    // and any other type is priced per time.
    this.stepSize?.toInt()?.let {
        when (this.type) {
            "ENERGY" -> priceValue.append("/")
                .append(getOrKey(alternativeValue, "generic_energy_unit"))

            "FLAT" -> {}
            else -> {
                priceValue.append("/").run {
                    // Integer division means a number is written only from a step of 120 upward;
                    // 900 gives "/15" followed by the minute unit, while 60 gives just "/" and the
                    // unit.
                    if ((it / 60) > 1) {
                        append((it.toFloat() / 60).roundToInt())
                    }
                    append(getOrKey(alternativeValue, "generic_minute_unit"))
                }
            }
        }
    }
}

// Time based prices with a step of at least 60 are scaled by the step size over 60.
private fun PriceComponentDomain.getPriceComponentValue(price: Float): Float? {
    // Returns null when stepSize is null. For a time component priced 0.5 with step 900, 0.5 * 900
    // / 60 = 7.5, while ENERGY and FLAT keep 0.5.
    return this.stepSize?.toInt()?.let { stepSize ->
        (if (this.type == "ENERGY" || this.type == "FLAT" || stepSize < 60) price
        else ((price * stepSize) / 60))
    }
}

private fun ElementDomain.getTitlePricing(alternativeValue: Map<String, String>): String? {
    // The priority is duration, then power, then energy. The energy title ends in the fixed-costs
    // wording instead of null, so the title is null only when restrictions is null.
    var restriction = this.restrictions?.getTitleDuration(alternativeValue)
    if (restriction == null) {
        restriction = this.restrictions?.getTitlePower(alternativeValue)
        if (restriction == null) {
            restriction = this.restrictions?.getTitleEnergy(alternativeValue)
        }
    }
    return restriction
}

private fun ChargeRestrictions.getTitleEnergy(alternativeValue: Map<String, String>): String? {
    // With both bounds set, min is passed before max to the format; with neither set, the
    // fixed-costs label is used.
    return when {
        maxKwh > 0.0F && minKwh > 0.0F -> {
            String.format(
                getOrKey(alternativeValue, "charge_spots_max_min_energy"),
                this.minKwh,
                this.maxKwh
            )
        }

        maxKwh > 0.0F -> {
            String.format(getOrKey(alternativeValue, "charge_spots_max_energy"), this.maxKwh)
        }

        minKwh > 0.0F -> {
            String.format(getOrKey(alternativeValue, "charge_spots_min_energy"), this.minKwh)
        }

        else -> getOrKey(alternativeValue, "charge_spots_fixed_costs")
    }
}

private fun ChargeRestrictions.getTitlePower(optionsJsonLabel: Map<String, String>): String? {
    return when {
        // Returns null when no power bound is positive, which lets the energy title be tried next.
        maxPower > 0.0F && minPower > 0.0F -> {
            String.format(
                getOrKey(optionsJsonLabel, "charge_spots_max_min_power"),
                this.minPower,
                this.maxPower
            )
        }

        maxPower > 0.0F -> {
            String.format(getOrKey(optionsJsonLabel, "charge_spots_max_power"), this.maxPower)
        }

        minPower > 0.0F -> {
            String.format(getOrKey(optionsJsonLabel, "charge_spots_min_power"), this.minPower)
        }

        else -> null
    }
}

private fun ChargeRestrictions.getTitleDuration(optionsJsonLabel: Map<String, String>): String? {
    return when {
        // Durations are divided by 60 and rounded, and roundToInt rounds halves upward: 5400 gives
        // 90, and 150 gives 2.5, which rounds to 3.
        maxDuration > 0 && minDuration > 0 -> {
            String.format(
                getOrKey(optionsJsonLabel, "charge_spots_max_min_duration"),
                (minDuration.toFloat() / 60).roundToInt(),
                (maxDuration.toFloat() / 60).roundToInt()
            )
        }

        maxDuration > 0 -> {
            String.format(
                getOrKey(optionsJsonLabel, "charge_spots_max_duration"),
                (maxDuration.toFloat() / 60).roundToInt()
            )
        }

        minDuration > 0 -> {
            String.format(
                getOrKey(optionsJsonLabel, "charge_spots_min_duration"),
                (minDuration.toFloat() / 60).roundToInt()
            )
        }

        else -> null
    }
}
