/*
 * Maps charging-spot domain data to the map screen's UI models. ChargingSpot.toUiModel is the
 * entry point: it formats the address, distance, opening hours, connector names, last-activity
 * time and operator warning flag. Connectors go through toConnectorUiModel and toTariffUiModel
 * into toConnectorDetailsUiModel, which takes the Germany-specific path when the address country
 * is "DE". Every function here is stateless, and the helpers are top-level so they can be called
 * on their own.
 */
package unnamed

import com.pelderio.core.utils.PriceFormatter
import com.pelderio.maps.domain.model.OperatorWarning
import com.pelderio.maps.ui.mapper.getGermanyConnectorDetailsUiModel
import com.pelderio.maps.ui.mapper.toConnectorDetails
import com.pelderio.maps.ui.model.chargingspots.ChargeUiModel
import com.pelderio.maps.ui.model.chargingspots.ConnectorUiModel
import com.pelderio.maps.ui.model.chargingspots.ContactUiModel
import com.pelderio.maps.ui.model.chargingspots.TariffUiModel
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import renault.glue.kamareon.data.models.chargingspot.ChargingSpotResponse

/**
 * Only an explicit true gives the free label; false and null both give the see-prices label.
 */
internal fun getPriceStatusLabel(wording: Map<String, String>, isFreeCharge: Boolean?): String {
    return if (isFreeCharge == true) {
        wording.getOrKey("charge_spots_free")
    } else {
        wording.getOrKey("charge_spots_see_prices")
    }
}

/**
 * Returns null when the connector has no id, so such connectors become null entries in the mapped
 * list. The tariff is mapped only when present.
 */
internal fun ConnectorDomain.toConnectorUi(
    wording: Map<String, String>,
    germanyPricesWording: GermanyPricesWording,
    priceFormatter: PriceFormatter,
    isFreeCharge: Boolean?,
    isOpen: Boolean,
    operatorCompanyId: Int?,
    country: String?,
    germanyRemoteConfigConnectorsValues: GermanyConnectorsValues
) = id?.let { id ->
    ConnectorUiModel(
        id = id,
        name = name,
        speed = speed,
        mode = mode,
        externalId = externalId,
        status = status,
        priceStatusLabel = getPriceStatusLabel(wording, isFreeCharge),
        isFreeCharge = isFreeCharge,
        payable = isOpen,
        tariff = tariff?.toTariffUiModel(
            germanyPricesWording =germanyPricesWording,
            wording = wording,
            priceFormatter = priceFormatter,
            operatorCompanyId = operatorCompanyId,
            connectorName = name,
            country = country,
            germanyRemoteConfigConnectorsValues = germanyRemoteConfigConnectorsValues
        )
    )
}

/**
 * Keeps the list's size and order: null entries stay null. isStatic is passed straight through as
 * isOpen, which becomes payable; ChargingSpot.toUiModel passes the negated isStatic here.
 */
internal fun List<ConnectorDomain?>.toConnectorUiModel(
    wording: Map<String, String>,
    germanyPricesWording: GermanyPricesWording,
    priceFormatter: PriceFormatter,
    isFreeCharge: Boolean?,
    isStatic: Boolean,
    operatorCompanyId: Int?,
    country: String?,
    germanyRemoteConfigConnectorsValues: GermanyConnectorsValues
) = map {
    it?.toConnectorUi(
        wording = wording,
        priceFormatter = priceFormatter,
        isFreeCharge = isFreeCharge,
        isOpen = isStatic,
        operatorCompanyId = operatorCompanyId,
        country = country,
        germanyRemoteConfigConnectorsValues = germanyRemoteConfigConnectorsValues,
        germanyPricesWording = germanyPricesWording
    )
}

/**
 * Works on a copy made by toMutableList, so merging never changes the caller's list. For country
 * "DE" each element maps to the same Germany details model, built from the operator, connector
 * name and remote-config values rather than from the element.
 */
internal fun List<ElementDomain>.toConnectorDetailsUiModel(
    priceFormatter: PriceFormatter,
    wording: Map<String, String>,
    currency: String,
    operatorCompanyId: Int?,
    connectorName: String?,
    country: String?,
    germanyRemoteConfigConnectorsValues: GermanyConnectorsValues,
    germanyPricesWording: GermanyPricesWording
) = toMutableList().mergeTimeAndEnergyComponents().map {
    if (country == "DE") {
        getGermanyConnectorDetailsUiModel(
            germanyPricesWording,
            operatorCompanyId,
            connectorName,
            germanyRemoteConfigConnectorsValues
        )
    } else {
        it.toConnectorDetails(
            priceFormatter, wording, currency
        )
    }
}

/**
 * Merges only a list of exactly two elements whose first components are TIME and ENERGY, with
 * neither element having restrictions. Example: [TIME element, ENERGY element] becomes one element
 * holding [time component, energy component]. Any other shape, such as two TIME elements, is
 * returned unchanged.
 */
private fun MutableList<ElementDomain>.mergeTimeAndEnergyComponents(): MutableList<ElementDomain> {
    if (size != 2) return this
    val time = findElementWithPriceComponentType("TIME")
    val energy = findElementWithPriceComponentType("ENERGY")
    if (time != null && time.restrictions == null && energy != null && energy.restrictions == null) {
        clear()
        add(
            0,
            ElementDomain(
                priceComponents = listOfNotNull(
                    time.priceComponents?.firstOrNull(),
                    energy.priceComponents?.firstOrNull()
                )
            )
        )
    }
    return this
}

/**
 * Only the first price component of each element is compared, and the first matching element wins.
 */
private fun MutableList<ElementDomain>.findElementWithPriceComponentType(priceComponentType: String?): ElementDomain? {
    forEach {
        if (it.priceComponents?.firstOrNull()?.type == priceComponentType) {
            return it
        }
    }
    return null
}

/**
 * listConnectorDetails is null when the currency or the elements are missing, because the details
 * need a currency to format prices.
 */
internal fun TariffDomain.toTariffUiModel(
    germanyPricesWording: GermanyPricesWording,
    wording: Map<String, String>,
    priceFormatter: PriceFormatter,
    operatorCompanyId: Int?,
    connectorName: String?,
    country: String?,
    germanyRemoteConfigConnectorsValues: GermanyConnectorsValues
) = TariffUiModel(
    currency = currency,
    listConnectorDetails = currency?.let { currency ->
        elements?.toConnectorDetailsUiModel(
            priceFormatter = priceFormatter,
            wording = wording,
            currency = currency,
            operatorCompanyId = operatorCompanyId,
            connectorName = connectorName,
            country = country,
            germanyRemoteConfigConnectorsValues = germanyRemoteConfigConnectorsValues,
            germanyPricesWording = germanyPricesWording
        )
    }
)

/**
 * Joins the trimmed street, city, zip and country with single spaces and skips null parts.
 * Example: street " Main St ", city "Lyon", no zip, country "FR" gives "Main St Lyon FR". A null
 * address or all-null fields give null.
 */
internal fun toAddressUi(address: AddressDomain2?): String? {
    var addressUi: String? = null
    if (address != null) {
        val streetName = address.streetName
        if (streetName != null) {
            addressUi = streetName.trim()
        }
        val city = address.city
        if (city != null) {
            // concatStr treats an empty street, including one that trimmed to empty, as absent, so
            // no leading space appears.
            addressUi = concatStr(addressUi, city)
        }
        val zip = address.zip
        if (zip != null) {
            addressUi = concatStr(addressUi, zip)
        }
        val country = address.country
        if (country != null) {
            addressUi = concatStr(addressUi, country)
        }
    }
    return addressUi
}

internal fun toDistanceUi(distance: Int?, mileageFormatter: MileageFormatter): String? = distance?.let {
    // Divides the raw distance by 1000 before formatting, so 2500 becomes 2.5.
    val distanceInMeter = (it / 1000.toDouble())
    mileageFormatter.convertToMileAndFormatIfNeeded(distanceInMeter.toDouble())
}

/**
 * Skips null connectors and null or empty names, and lowercases with the device locale. distinct
 * keeps the first occurrence, so ["CCS", "ccs", "Type2"] gives ["ccs", "type2"].
 */
internal fun toNamesList(connectors: List<ConnectorDomain?>?): List<String> {
    val namesList = ArrayList<String>()
    connectors?.forEach {
        if (!it?.name.isNullOrEmpty()) {
            namesList.add((it?.name as String).lowercase(Locale.getDefault()))
        }
    }
    return namesList.distinct()
}

/**
 * Keys are Calendar day-of-week constants. A slot needs at least two days and two times, and any
 * further entries are ignored.
 */
internal fun toOpeningTimesUi(openHourNotes: List<ChargingSpotResponse.OpeningSlot>?): Map<Int, String> {
    val openingDays = mutableMapOf<Int, String>()
    openHourNotes?.forEach { openSlot ->
        if (openSlot.times.size > 1 && openSlot.days.size > 1) { // first two entries give the day range and the time range
            val time = "${openSlot.times[0]} - ${openSlot.times[1]}"
            openingDays.fillDaysOpenHourNotes(openSlot.days[0], openSlot.days[1], time)
        }
    }
    return openingDays
}

internal fun ContactDomain.toUiModel() = ContactUiModel(phone)

internal fun ChargingSpot.toUiModel(
    mileageFormatter: MileageFormatter,
    wording: Map<String, String>,
    priceFormatter: PriceFormatter,
    remoteConfig: RemoteConfig,
    germanyPricesWording: GermanyPricesWording,
    germanyRemoteConfigConnectorsValues: GermanyConnectorsValues
) = ChargeUiModel(
    id,
    availabilityStatus,
    latitude = latitude,
    longitude = longitude,
    address = address?.let { toAddressUi(it) } ?: "--",
    distance = distance?.let { toDistanceUi(it, mileageFormatter) } ?: "--",
    connector = connectors?.toConnectorUiModel(
        wording,
        germanyPricesWording,
        priceFormatter,
        isFreeCharge,
        !isStatic,
        operatorCompanyId,
        address?.country,
        germanyRemoteConfigConnectorsValues
    ),
    name = name ?: "--",
    isFullDay = isOpen24 ?: false,
    contact = contact?.toUiModel(),
    openingTimes = openHourNotes?.let { openingTimesNotDefined ->
        toOpeningTimesUi(
            openingTimesNotDefined
        )
    },
    powerCharges = connectors?.let { chargeConnectorList ->
        toNamesList(
            chargeConnectorList
        )
    },
    readableName = readableName ?: "--",
    notes = notes,
    isFreeCharge = isFreeCharge,
    operatorLogo = operatorLogo,
    isStatic = isStatic,
    containsRFIDReader = containsRFIDReader,
    containsPNCCapable = containsPNCCapable,
    operatorCompanyId = operatorCompanyId,
    lastTimeStationHasBeenUsed = this.lastDynamicChange.formatToHumanReadableDateTime(wording),
    isWarning = this.address.isWarningStatus(remoteConfig,this.operatorCompanyId)

)

/**
 * Returns null for a null or empty input, or when the string does not parse with the
 * seconds-precision ISO pattern. The date part uses the standalone full month name in the device
 * locale, and the time is zero-padded, so 9:05 gives "09h05". Both are passed as the two arguments
 * of the wording template.
 */
internal fun String?.formatToHumanReadableDateTime(wording: Map<String, String>): String? {
    if (this.isNullOrEmpty()) return null
    val dateTime = DateUtils.stringToDate(this, "yyyy-MM-dd'T'HH:mm:ss") ?: return null
    val simpleDateFormat = SimpleDateFormat("dd LLLL yyyy", Locale.getDefault()).format(dateTime)
    val calendar = Calendar.getInstance()
    calendar.time = dateTime
    val timeSimpleDate = String.format("%02dh%02d", calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE))
    val subKey1 = simpleDateFormat
    val subKey2 = timeSimpleDate
    return wording.getOrKey("poi_detail_last_activity").formatWording(subKey1, subKey2)
}

internal fun AddressDomain2?.isWarningStatus(
    remoteConfig: RemoteConfig,
    operatorCompanyId: Int?
): Boolean {
    val mapObject =
        remoteConfig.getObjectList(
            "charging_station_operator_warning",
            OperatorWarning::class.java
        )
    // A warning matches when its operator code equals the spot's operator and its country list
    // either is null or empty, which applies it to all countries, or contains the address country.
    // A null address has no country to match, so it can match only through the null-or-empty
    // branch.
    return mapObject.any { operatorWarning ->
        operatorWarning.operatorCode == operatorCompanyId && (operatorWarning.country.orEmpty()
            .any { this?.country == it } || operatorWarning.country.isNullOrEmpty())
    }
}

/**
 * A null or empty first string returns the second alone. Otherwise the two are joined with one
 * space.
 */
internal fun concatStr(str: String?, str2: String): String {
    if (str.isNullOrEmpty()) {
        return str2
    }
    return "$str $str2"
}

/**
 * The first slot for a day sets its hours, and later slots are appended on a new line. Null hours
 * leave the map untouched.
 */
private fun MutableMap<Int, String>.fillDaysOpenHourNotes(startDay: String?, endDay: String?, hours: String?) {
    val daysInt: ArrayList<Int> = fromStringToDaysOfWeek(startDay, endDay)
    daysInt.forEach {
        if (hours != null) {
            val value = "${get(it)}\n$hours"
            set(it, if (get(it) == null) hours else value)
        }
    }
}

/**
 * Returns Calendar constants (SUNDAY=1 through SATURDAY=7). Mo..Fr gives [2..6], and equal days
 * give a single entry. An unknown abbreviation gives an empty list.
 */
internal fun fromStringToDaysOfWeek(startDay: String?, endDay: String?): ArrayList<Int> {
    val startDayInt = startDay.fromStringToCalendar()
    val endDayInt = endDay.fromStringToCalendar()
    val daysOfWeek = ArrayList<Int>()
    if (startDayInt != -1 && endDayInt != -1) {
        val initialDay = Calendar.getInstance().apply {
            set(Calendar.DAY_OF_WEEK, startDayInt)
        }
        val lastDay = Calendar.getInstance().apply {
            set(Calendar.DAY_OF_WEEK, endDayInt)
        }
        if (startDayInt <= endDayInt) {
            (startDayInt..endDayInt).forEach {
                daysOfWeek.add(it)
            }
        } else {
            // range wraps past the end of the week
            do {
                daysOfWeek.add(initialDay.get(Calendar.DAY_OF_WEEK))
                initialDay.add(Calendar.DAY_OF_WEEK, 1)
            } while (initialDay.get(Calendar.DAY_OF_WEEK) != lastDay.get(Calendar.DAY_OF_WEEK))
            daysOfWeek.add(lastDay.get(Calendar.DAY_OF_WEEK))
        }
    }
    return daysOfWeek
}

/**
 * Matching is exact and case-sensitive on two-letter abbreviations, and anything else, including
 * null, gives -1.
 */
internal fun String?.fromStringToCalendar(): Int = when (this) {
    "Mo" -> Calendar.MONDAY
    "Tu" -> Calendar.TUESDAY
    "We" -> Calendar.WEDNESDAY
    "Th" -> Calendar.THURSDAY
    "Fr" -> Calendar.FRIDAY
    "Sa" -> Calendar.SATURDAY
    "Su" -> Calendar.SUNDAY
    else -> -1
}
