/*
 * Moshi JsonAdapter that reads and writes StepPointsItem objects. fromJson reads the object once.
 * For each key it finds the key's index in options, decodes the value with one of the shared
 * per-type adapters and clears that index's bit in mask0. After endObject the mask picks either
 * the plain constructor or a reflective call to the Kotlin default-arguments constructor, which is
 * cached in constructorRef after the first lookup. toJson writes all 21 keys back in the same
 * order as options. The two list properties use nullable list adapters and never clear a mask bit.
 */
package com.pelderio.maps.data.datasource.network.schema.benomad

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.Types
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class StepPointsItemJsonAdapter(
    moshi: Moshi
) : JsonAdapter<StepPointsItem>() {
    /**
     * The position of each name is both its selectName index and its bit in mask0, and it matches
     * the constructor's parameter order. For example, "open24x7" is index 11 and clears bit 2048.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of("consumed", "country", "distance", "accessibility", "city", "streetNumber", "chargingTime", "latitude", "postalCode", "chargingStations", "openingHours", "open24x7", "departureBatteryLevel", "phoneNumber", "arrivalBatteryLevel", "street", "nameOfPool", "id", "availabilityStatus", "brand", "longitude")

    /**
     * One primitive double adapter serves five keys: consumed, latitude, departureBatteryLevel,
     * arrivalBatteryLevel and longitude. The string and int adapters below are shared across keys
     * in the same way.
     */
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter<Double>(Double::class.javaPrimitiveType!!, emptySet(), "consumed")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "country")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType!!,
            emptySet(), "distance")

    /**
     * Both list adapters are typed nullable, so a JSON null here is stored as null rather than
     * rejected.
     */
    private val nullableListOfChargingStationsItemAdapter: JsonAdapter<List<ChargingStationsItem>?>
    =
            moshi.adapter<List<ChargingStationsItem>?>(Types.newParameterizedType(List::class.java,
            ChargingStationsItem::class.java), emptySet(), "chargingStations")

    private val nullableListOfOpeningRuleAdapter: JsonAdapter<List<OpeningRule>?>
    = moshi.adapter<List<OpeningRule>?>(Types.newParameterizedType(List::class.java, OpeningRule::class.java), emptySet(), "openingHours")

    /**
     * Decodes the JSON key "open24x7" into the openX property.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.javaPrimitiveType!!,
            emptySet(), "openX")

    @Volatile
    private var constructorRef: Constructor<StepPointsItem>? = null

    /**
     * The capacity of 36 is exactly "GeneratedJsonAdapter(" (21 characters) plus "StepPointsItem"
     * (14) plus ")" (1).
     */
    override fun toString(): String = buildString(36) {
            append("GeneratedJsonAdapter(").append("StepPointsItem").append(')') }

    override fun fromJson(reader: JsonReader): StepPointsItem {
        // Primitive-typed properties start at 0.0, 0 or false instead of null because the
        // reflective constructor takes primitive parameters and cannot accept null for them. When
        // such a key is absent its bit stays set, and the constructor replaces the placeholder
        // with the default.
        var consumed: Double? = 0.0
        var country: String? = null
        var distance: Int? = 0
        var accessibility: String? = null
        var city: String? = null
        var streetNumber: String? = null
        var chargingTime: Int? = 0
        var latitude: Double? = 0.0
        var postalCode: String? = null
        var chargingStations: List<ChargingStationsItem>? = null
        var openingHours: List<OpeningRule>? = null
        var departureBatteryLevel: Double? = 0.0
        var phoneNumber: String? = null
        var arrivalBatteryLevel: Double? = 0.0
        var street: String? = null
        var nameOfPool: String? = null
        var id: String? = null
        var availabilityStatus: String? = null
        var brand: String? = null
        var longitude: Double? = 0.0
        var openX: Boolean? = false
        // All 32 bits start set. A set bit at position i means the property at option index i was
        // not read. The defaults constructor receives this mask and substitutes the default
        // wherever a bit is still set.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // Keys outside options yield -1 and their name and value are discarded. A duplicated
            // key is decoded again, so the later value overwrites the earlier one.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // For each of the 19 non-list keys, a JSON null throws the exception built by
                    // Util.missingProperty, naming the Kotlin property and the JSON key. Only a
                    // successfully read value clears its bit.
                    consumed = doubleAdapter.fromJson(reader)
                    if (consumed == null) {
                        throw Util.missingProperty("consumed", "consumed", reader)
                    }

                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    country = stringAdapter.fromJson(reader)
                    if (country == null) {
                        throw Util.missingProperty("country", "country", reader)
                    }

                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    distance = intAdapter.fromJson(reader)
                    if (distance == null) {
                        throw Util.missingProperty("distance", "distance", reader)
                    }

                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    accessibility = stringAdapter.fromJson(reader)
                    if (accessibility == null) {
                        throw Util.missingProperty("accessibility", "accessibility",
                                reader)
                    }

                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    city = stringAdapter.fromJson(reader)
                    if (city == null) {
                        throw Util.missingProperty("city", "city", reader)
                    }

                    mask0 = mask0 and 16.inv()
                }
                5 -> {
                    streetNumber = stringAdapter.fromJson(reader)
                    if (streetNumber == null) {
                        throw Util.missingProperty("streetNumber", "streetNumber",
                                reader)
                    }

                    mask0 = mask0 and 32.inv()
                }
                6 -> {
                    chargingTime = intAdapter.fromJson(reader)
                    if (chargingTime == null) {
                        throw Util.missingProperty("chargingTime", "chargingTime", reader)
                    }

                    mask0 = mask0 and 64.inv()
                }
                7 -> {
                    latitude = doubleAdapter.fromJson(reader)
                    if (latitude == null) {
                        throw Util.missingProperty("latitude", "latitude", reader)
                    }

                    mask0 = mask0 and 128.inv()
                }
                8 -> {
                    postalCode = stringAdapter.fromJson(reader)
                    if (postalCode == null) {
                        throw Util.missingProperty("postalCode", "postalCode", reader)
                    }

                    mask0 = mask0 and 256.inv()
                }
                // These two keys accept null and clear no bit, so bits 9 and 10 (512 and 1024) are
                // always still set when the loop ends.
                9 -> chargingStations = nullableListOfChargingStationsItemAdapter.fromJson(reader)
                10 -> openingHours = nullableListOfOpeningRuleAdapter.fromJson(reader)
                11 -> {
                    openX = booleanAdapter.fromJson(reader)
                    if (openX == null) {
                        throw Util.missingProperty("openX", "open24x7", reader)
                    }

                    mask0 = mask0 and 2048.inv()
                }
                12 -> {
                    departureBatteryLevel = doubleAdapter.fromJson(reader)
                    if (departureBatteryLevel == null) {
                        throw Util.missingProperty("departureBatteryLevel",
                                "departureBatteryLevel", reader)
                    }

                    mask0 = mask0 and 4096.inv()
                }
                13 -> {
                    phoneNumber = stringAdapter.fromJson(reader)
                    if (phoneNumber == null) {
                        throw Util.missingProperty("phoneNumber", "phoneNumber", reader)
                    }

                    mask0 = mask0 and 8192.inv()
                }
                14 -> {
                    arrivalBatteryLevel = doubleAdapter.fromJson(reader)
                    if (arrivalBatteryLevel == null) {
                        throw Util.missingProperty("arrivalBatteryLevel",
                                "arrivalBatteryLevel", reader)
                    }

                    mask0 = mask0 and 16384.inv()
                }
                15 -> {
                    street = stringAdapter.fromJson(reader)
                    if (street == null) {
                        throw Util.missingProperty("street", "street", reader)
                    }

                    mask0 = mask0 and 32768.inv()
                }
                16 -> {
                    nameOfPool = stringAdapter.fromJson(reader)
                    if (nameOfPool == null) {
                        throw Util.missingProperty("nameOfPool", "nameOfPool", reader)
                    }

                    mask0 = mask0 and 65536.inv()
                }
                17 -> {
                    id = stringAdapter.fromJson(reader)
                    if (id == null) {
                        throw Util.missingProperty("id", "id", reader)
                    }

                    mask0 = mask0 and 131072.inv()
                }
                18 -> {
                    availabilityStatus = stringAdapter.fromJson(reader)
                    if (availabilityStatus == null) {
                        throw Util.missingProperty("availabilityStatus",
                                "availabilityStatus", reader)
                    }

                    mask0 = mask0 and 262144.inv()
                }
                19 -> {
                    brand = stringAdapter.fromJson(reader)
                    if (brand == null) {
                        throw Util.missingProperty("brand", "brand", reader)
                    }

                    mask0 = mask0 and 524288.inv()
                }
                20 -> {
                    longitude = doubleAdapter.fromJson(reader)
                    if (longitude == null) {
                        throw Util.missingProperty("longitude", "longitude", reader)
                    }

                    mask0 = mask0 and 1048576.inv()
                }
            }
        }
        reader.endObject()

        // Clearing bits 0–8 and 11–20 while bits 9, 10 and 21–31 stay set gives 0xffe00600, and
        // only when all 19 non-list keys were read. For example, a body missing only brand leaves
        // bit 19 (524288) set, so mask0 is 0xffe80600 and the reflective branch runs to supply
        // brand's default.
        return if (mask0 == 0xffe00600.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            StepPointsItem(
                    consumed = consumed as Double,
                    country = country as String,
                    distance = distance as Int,
                    accessibility = accessibility as String,
                    city = city as String,
                    streetNumber = streetNumber as String,
                    chargingTime = chargingTime as Int,
                    latitude = latitude as Double,
                    postalCode = postalCode as String,
                    chargingStations = chargingStations,
                    openingHours = openingHours,
                    openX = openX as Boolean,
                    departureBatteryLevel = departureBatteryLevel as Double,
                    phoneNumber = phoneNumber as String,
                    arrivalBatteryLevel = arrivalBatteryLevel as Double,
                    street = street as String,
                    nameOfPool = nameOfPool as String,
                    id = id as String,
                    availabilityStatus = availabilityStatus as String,
                    brand = brand as String,
                    longitude = longitude as Double
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<StepPointsItem> = this.constructorRef ?:
                    StepPointsItem::class.java.getDeclaredConstructor(Double::class.javaPrimitiveType,
                    String::class.java, Int::class.javaPrimitiveType, String::class.java,
                    String::class.java, String::class.java, Int::class.javaPrimitiveType,
                    Double::class.javaPrimitiveType, String::class.java,
                    List::class.java, List::class.java, Boolean::class.javaPrimitiveType,
                    Double::class.javaPrimitiveType, String::class.java,
                    Double::class.javaPrimitiveType, String::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java,
                    Double::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Arguments must line up one-to-one with the types given to getDeclaredConstructor: 21
            // properties, then mask0 to choose defaults, then null in the
            // DEFAULT_CONSTRUCTOR_MARKER slot.
            localConstructor.newInstance(
                    consumed,
                    country,
                    distance,
                    accessibility,
                    city,
                    streetNumber,
                    chargingTime,
                    latitude,
                    postalCode,
                    chargingStations,
                    openingHours,
                    openX,
                    departureBatteryLevel,
                    phoneNumber,
                    arrivalBatteryLevel,
                    street,
                    nameOfPool,
                    id,
                    availabilityStatus,
                    brand,
                    longitude,
                    mask0,
                    null
            )
        }
    }

    /**
     * Writes every property under its JSON key, so the output always holds all 21 keys, even where
     * a value equals its default. A null item throws instead of producing JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: StepPointsItem?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("consumed")
        doubleAdapter.toJson(writer, value_.consumed)
        writer.name("country")
        stringAdapter.toJson(writer, value_.country)
        writer.name("distance")
        intAdapter.toJson(writer, value_.distance)
        writer.name("accessibility")
        stringAdapter.toJson(writer, value_.accessibility)
        writer.name("city")
        stringAdapter.toJson(writer, value_.city)
        writer.name("streetNumber")
        stringAdapter.toJson(writer, value_.streetNumber)
        writer.name("chargingTime")
        intAdapter.toJson(writer, value_.chargingTime)
        writer.name("latitude")
        doubleAdapter.toJson(writer, value_.latitude)
        writer.name("postalCode")
        stringAdapter.toJson(writer, value_.postalCode)
        writer.name("chargingStations")
        nullableListOfChargingStationsItemAdapter.toJson(writer, value_.chargingStations)
        writer.name("openingHours")
        nullableListOfOpeningRuleAdapter.toJson(writer, value_.openingHours)
        // The JSON key differs from the property name openX, mirroring option index 11 in
        // fromJson.
        writer.name("open24x7")
        booleanAdapter.toJson(writer, value_.openX)
        writer.name("departureBatteryLevel")
        doubleAdapter.toJson(writer, value_.departureBatteryLevel)
        writer.name("phoneNumber")
        stringAdapter.toJson(writer, value_.phoneNumber)
        writer.name("arrivalBatteryLevel")
        doubleAdapter.toJson(writer, value_.arrivalBatteryLevel)
        writer.name("street")
        stringAdapter.toJson(writer, value_.street)
        writer.name("nameOfPool")
        stringAdapter.toJson(writer, value_.nameOfPool)
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("availabilityStatus")
        stringAdapter.toJson(writer, value_.availabilityStatus)
        writer.name("brand")
        stringAdapter.toJson(writer, value_.brand)
        writer.name("longitude")
        doubleAdapter.toJson(writer, value_.longitude)
        writer.endObject()
    }
}
