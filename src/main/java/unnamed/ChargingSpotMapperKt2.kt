package unnamed

import renault.glue.kamareon.data.models.chargingspot.ChargingSpotResponse
import renault.glue.kamareon.data.models.connector.Connector

fun ChargingSpotResponse.toChargeDomain(): ChargingSpot {
    // readableName falls back to "--" when null. isStatic is true unless payable contains RFID,
    // and a null payable counts as empty, so it also gives true. Both capability flags are false
    // when capabilities is null, because null == true is false.
    return ChargingSpot(
        id = this.id,
        availabilityStatus = this.toUsability(),
        latitude = this.latitude,
        longitude = this.longitude,
        name = this.name,
        address = this.address?.toDomain(),
        distance = this.distance,
        connectors = this.connectors.toDomain(),
        isOpen24 = this.isOpen24,
        openHourNotes = this.openHourNotes,
        contact = this.contact?.toDomain(),
        readableName = this.readableName ?: "--",
        notes = this.notes,
        stationImages = this.stationImages,
        isFreeCharge = this.isFreeCharge,
        operatorLogo = this.operatorLogo,
        isStatic = !this.payable.orEmpty().contains("RFID"),
        containsRFIDReader = this.capabilities?.contains("RFID_READER") == true,
        containsPNCCapable = this.capabilities?.contains("PLUG_AND_CHARGE_CAPABLE") == true,
        operatorCompanyId = this.operatorCompanyId,
        lastDynamicChange = this.lastDynamicChange
    )
}

fun ChargingSpotResponse.Address.toDomain(): unnamed.AddressDomain = AddressDomain(
    streetName = street,
    city = city,
    zip = zip,
    country = country
)

fun List<Connector.Element>.toElementsDomain(): List<unnamed.ElementDomain> = this.map {
    ElementDomain(
        restrictions = it.restrictions?.toDomain(),
        priceComponents = it.priceComponents?.toPriceComponentDomain()
    )
}

fun List<Connector.PriceComponent>.toPriceComponentDomain(): List<unnamed.PriceComponentDomain> =
    this.map { PriceComponentDomain(type = it.type, price = it.price, stepSize = it.stepSize) }

/**
 * Null-safe on the list itself: a null connector list maps to null, not to an empty list.
 */
fun List<Connector>?.toDomain(): List<ConnectorDomain>? = this?.map { it.toDomain() }

fun Connector.Restriction.toDomain(): ChargeRestrictions = ChargeRestrictions(
    startTime = startTime,
    endTime = endTime,
    startDate = startDate,
    endDate = endDate,
    dayOfWeek = dayOfWeek,
    minDuration = minDuration,
    maxDuration = maxDuration,
    minKwh = minKwh,
    maxKwh = maxKwh,
    minPower = minPower,
    maxPower = maxPower
)

fun Connector.toDomain(): ConnectorDomain = ConnectorDomain(
    id = id,
    status = status,
    lastChange = lastChange,
    name = name,
    speed = speed,
    mode = mode,
    externalId = externalId,
    tariff = tariff?.toDomain()
)

fun Connector.Tariff.toDomain(): unnamed.TariffDomain = unnamed.TariffDomain(
    currency = currency,
    elements = elements?.toElementsDomain()
)

fun ChargingSpotResponse.Contact.toDomain(): unnamed.ContactDomain = unnamed.ContactDomain(
    phone = phone
)
