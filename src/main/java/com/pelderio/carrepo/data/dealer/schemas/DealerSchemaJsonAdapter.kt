/*
 * Converts between a JSON object and a DealerSchema for Moshi, covering twenty-seven properties,
 * two of which (dacia and renault) are nested DealerBrandSchema objects. fromJson matches each key
 * by its index in options, decodes the value through a per-type delegate adapter resolved once
 * from Moshi, and clears that index's bit in an int mask. dealerId is the one required, non-null
 * property: it clears no bit, and both a JSON null and a missing key raise errors. After the
 * object ends, a complete set of optional keys goes straight to the constructor; anything less
 * goes through a reflectively found default-arguments constructor cached in constructorRef. toJson
 * writes all properties back in options order.
 */
package com.pelderio.carrepo.data.dealer.schemas

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import kotlin.collections.emptySet
import com.squareup.moshi.Types
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Delegate adapters are looked up from the given Moshi during construction, so each must be
 * resolvable then. Decoding the dacia and renault objects goes through whatever adapter Moshi
 * returns for DealerBrandSchema.
 */
class DealerSchemaJsonAdapter(moshi: Moshi) : JsonAdapter<DealerSchema>() {
    @Volatile
    private var constructorRef: Constructor<DealerSchema>? = null
    /**
     * Index i here is what selectName returns and corresponds to mask bit 1 shl i. "dealerId" at
     * index 9 maps to bit 0x200, and "distance" at index 26 is the last, bit 0x4000000. Inserting
     * a name shifts every later index, bit and constructor position together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("active", "activities", "address",
            "birId", "blacklisted", "codeNature", "country", "dacia", "dealerActivities", "dealerId",
            "dealerNature", "deliveryDistribution", "extendedAddress", "geolocalization", "locality",
            "name", "postOfficeBox", "postalCode", "receiveLead", "regionalDirectorate", "renault",
            "shortName", "siteId", "streetAddress", "telephone", "type", "distance")

    /**
     * Shared by every Boolean property (active, blacklisted, deliveryDistribution, receiveLead).
     * Likewise the single nullable String adapter serves all the optional String properties, so
     * the property name given at lookup is only that of the first user.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "active")
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> = moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "activities")
    private val nullableAddressSchemaAdapter: JsonAdapter<AddressSchema?> = moshi.adapter(AddressSchema::class.java, emptySet(), "address")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "birId")
    private val nullableDealerBrandSchemaAdapter: JsonAdapter<DealerBrandSchema?> = moshi.adapter(DealerBrandSchema::class.java, emptySet(), "dacia")
    private val nullableListOfDealerActivitiesItemSchemaAdapter: JsonAdapter<List<DealerActivitiesItemSchema>?> = moshi.adapter(Types.newParameterizedType(List::class.java, DealerActivitiesItemSchema::class.java), emptySet(), "dealerActivities")
    /**
     * The only non-nullable delegate, used just for dealerId. Its result is still checked for
     * null, because a JSON null can come back as null and must be rejected rather than stored in a
     * non-null property.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet<Annotation>(), "dealerId")
    private val nullableGeolocalizationSchemaAdapter: JsonAdapter<GeolocalizationSchema?> = moshi.adapter(GeolocalizationSchema::class.java, emptySet(), "geolocalization")
    private val nullableTelephoneSchemaAdapter: JsonAdapter<TelephoneSchema?> = moshi.adapter(TelephoneSchema::class.java, emptySet(), "telephone")
    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType, emptySet(), "distance")

    /**
     * Returns a fixed label, "GeneratedJsonAdapter(DealerSchema)"; the 34 only presizes the
     * builder.
     */
    override fun toString(): String = buildString(34) { append("GeneratedJsonAdapter(").append("DealerSchema").append(')') }

    override fun fromJson(reader: JsonReader): DealerSchema {
        reader.beginObject()
        // All bits start set. Each optional key clears its bit when read, whether its value is
        // null or not, so only keys that are entirely absent keep their bit and later receive
        // their declared default.
        var mask = -1
        var active: Boolean? = null
        var activities: List<String>? = null
        var address: AddressSchema? = null
        var birId: String? = null
        var blacklisted: Boolean? = null
        var codeNature: String? = null
        var country: String? = null
        var dacia: DealerBrandSchema? = null
        var dealerActivities: List<DealerActivitiesItemSchema>? = null
        var dealerId: String? = null
        var dealerNature: String? = null
        var deliveryDistribution: Boolean? = null
        var extendedAddress: String? = null
        var geolocalization: GeolocalizationSchema? = null
        var locality: String? = null
        var name: String? = null
        var postOfficeBox: String? = null
        var postalCode: String? = null
        var receiveLead: Boolean? = null
        var regionalDirectorate: String? = null
        var renault: DealerBrandSchema? = null
        var shortName: String? = null
        var siteId: String? = null
        var streetAddress: String? = null
        var telephone: TelephoneSchema? = null
        var type: String? = null
        var distance: Double? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    active = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 0x01.inv()
                }
                1 -> {
                    activities = nullableListOfStringAdapter.fromJson(reader)
                    mask = mask and 0x02.inv()
                }
                2 -> {
                    address = nullableAddressSchemaAdapter.fromJson(reader)
                    mask = mask and 0x04.inv()
                }
                3 -> {
                    birId = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x08.inv()
                }
                4 -> {
                    blacklisted = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 0x10.inv()
                }
                5 -> {
                    codeNature = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x20.inv()
                }
                6 -> {
                    country = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x40.inv()
                }
                7 -> {
                    // dacia and renault are decoded by the same DealerBrandSchema adapter, which
                    // reads the whole nested object before control returns to this loop.
                    dacia = nullableDealerBrandSchemaAdapter.fromJson(reader)
                    mask = mask and 0x80.inv()
                }
                8 -> {
                    dealerActivities =
                        nullableListOfDealerActivitiesItemSchemaAdapter.fromJson(reader)
                    mask = mask and 0x100.inv()
                }
                9 -> {
                    // No mask bit is cleared for dealerId, since it has no default. Its presence
                    // is checked after the loop by testing dealerId itself for null.
                    dealerId = stringAdapter.fromJson(reader)
                    // A key present with a JSON null value fails immediately with unexpectedNull.
                    // An absent key instead reaches missingProperty after endObject.
                    if (dealerId == null) {
                        throw Util.unexpectedNull("dealerId", "dealerId", reader)
                    }
                }
                10 -> {
                    dealerNature = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x400.inv()
                }
                11 -> {
                    deliveryDistribution = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 0x800.inv()
                }
                12 -> {
                    extendedAddress = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x1000.inv()
                }
                13 -> {
                    geolocalization = nullableGeolocalizationSchemaAdapter.fromJson(reader)
                    mask = mask and 0x2000.inv()
                }
                14 -> {
                    locality = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x4000.inv()
                }
                15 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x8000.inv()
                }
                16 -> {
                    postOfficeBox = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x10000.inv()
                }
                17 -> {
                    postalCode = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x20000.inv()
                }
                18 -> {
                    receiveLead = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 0x40000.inv()
                }
                19 -> {
                    regionalDirectorate = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x80000.inv()
                }
                20 -> {
                    renault = nullableDealerBrandSchemaAdapter.fromJson(reader)
                    mask = mask and 0x100000.inv()
                }
                21 -> {
                    shortName = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x200000.inv()
                }
                22 -> {
                    siteId = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x400000.inv()
                }
                23 -> {
                    streetAddress = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x800000.inv()
                }
                24 -> {
                    telephone = nullableTelephoneSchemaAdapter.fromJson(reader)
                    mask = mask and 0x1000000.inv()
                }
                25 -> {
                    type = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x2000000.inv()
                }
                26 -> {
                    distance = nullableDoubleAdapter.fromJson(reader)
                    mask = mask and 0x4000000.inv()
                }
            }
        }
        // Consumes the closing brace, so the reader sits after this object when either constructor
        // path runs or an error is thrown.
        reader.endObject()
        
        // Bits 0–26 cover the 27 properties; ~0x7FFFFFF is 0xF8000000, and bit 0x200 stays set
        // because dealerId never clears it. Equality therefore means every one of the 26 optional
        // keys appeared. The test ignores dealerId, so it is checked separately on both paths.
        return if (mask == 0xf8000200.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            if (dealerId == null) {
                // Reached when every optional key was present but dealerId was not. The error
                // names dealerId both as the property and as the JSON key.
                throw Util.missingProperty("dealerId", "dealerId", reader)
            }
            DealerSchema(
                    active,
                    activities,
                    address,
                    birId,
                    blacklisted,
                    codeNature,
                    country,
                    dacia,
                    dealerActivities,
                    dealerId,
                    dealerNature,
                    deliveryDistribution,
                    extendedAddress,
                    geolocalization,
                    locality,
                    name,
                    postOfficeBox,
                    postalCode,
                    receiveLead,
                    regionalDirectorate,
                    renault,
                    shortName,
                    siteId,
                    streetAddress,
                    telephone,
                    type,
                    distance
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<DealerSchema> = constructorRef
                    ?: DealerSchema::class.java.getDeclaredConstructor(
                Boolean::class.javaObjectType, // active
                List::class.java, // activities
                AddressSchema::class.java, // address
                String::class.java, // birId
                Boolean::class.javaObjectType, // blacklisted
                String::class.java, // codeNature
                String::class.java, // country
                DealerBrandSchema::class.java, // dacia
                List::class.java, // dealerActivities
                String::class.java, // dealerId
                String::class.java, // dealerNature
                Boolean::class.javaObjectType, // deliveryDistribution
                String::class.java, // extendedAddress
                GeolocalizationSchema::class.java, // geolocalization
                String::class.java, // locality
                String::class.java, // name
                String::class.java, // postOfficeBox
                String::class.java, // postalCode
                Boolean::class.javaObjectType, // receiveLead
                String::class.java, // regionalDirectorate
                DealerBrandSchema::class.java, // renault
                String::class.java, // shortName
                String::class.java, // siteId
                String::class.java, // streetAddress
                TelephoneSchema::class.java, // telephone
                String::class.java, // type
                Double::class.javaObjectType, // distance
                Int::class.javaPrimitiveType!!, // mask0
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }

            // For example, JSON with only dealerId and name leaves bits set for every other
            // optional property, and the defaults constructor substitutes their declared defaults.
            // The elvis on dealerId raises missingProperty before the call when the key was
            // absent. The mask follows the 27 properties, and the trailing null fills the marker
            // parameter.
            localConstructor.newInstance(
                    active,
                    activities,
                    address,
                    birId,
                    blacklisted,
                    codeNature,
                    country,
                    dacia,
                    dealerActivities,
                    dealerId ?: throw Util.missingProperty("dealerId", "dealerId", reader),
                    dealerNature,
                    deliveryDistribution,
                    extendedAddress,
                    geolocalization,
                    locality,
                    name,
                    postOfficeBox,
                    postalCode,
                    receiveLead,
                    regionalDirectorate,
                    renault,
                    shortName,
                    siteId,
                    streetAddress,
                    telephone,
                    type,
                    distance,
                    mask,
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: DealerSchema?) {
        // Null cannot be written by this adapter itself; wrapping it with nullSafe() is the way to
        // write a null DealerSchema.
        value
                ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        // Names are written in the same order as options. Null-valued properties are passed to
        // their delegate as null, and whether they then appear in the output depends on the
        // writer's serializeNulls setting.
        writer.beginObject()
        writer.name("active")
        nullableBooleanAdapter.toJson(writer, value.active)
        writer.name("activities")
        nullableListOfStringAdapter.toJson(writer, value.activities)
        writer.name("address")
        nullableAddressSchemaAdapter.toJson(writer, value.address)
        writer.name("birId")
        nullableStringAdapter.toJson(writer, value.birId)
        writer.name("blacklisted")
        nullableBooleanAdapter.toJson(writer, value.blacklisted)
        writer.name("codeNature")
        nullableStringAdapter.toJson(writer, value.codeNature)
        writer.name("country")
        nullableStringAdapter.toJson(writer, value.country)
        writer.name("dacia")
        // Nested brand objects are written by the DealerBrandSchema adapter, with the same null
        // handling as the other properties.
        nullableDealerBrandSchemaAdapter.toJson(writer, value.dacia)
        writer.name("dealerActivities")
        nullableListOfDealerActivitiesItemSchemaAdapter.toJson(writer, value.dealerActivities)
        writer.name("dealerId")
        // Written through the non-null adapter, matching the non-null dealerId property that
        // fromJson guarantees.
        stringAdapter.toJson(writer, value.dealerId)
        writer.name("dealerNature")
        nullableStringAdapter.toJson(writer, value.dealerNature)
        writer.name("deliveryDistribution")
        nullableBooleanAdapter.toJson(writer, value.deliveryDistribution)
        writer.name("extendedAddress")
        nullableStringAdapter.toJson(writer, value.extendedAddress)
        writer.name("geolocalization")
        nullableGeolocalizationSchemaAdapter.toJson(writer, value.geolocalization)
        writer.name("locality")
        nullableStringAdapter.toJson(writer, value.locality)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.name("postOfficeBox")
        nullableStringAdapter.toJson(writer, value.postOfficeBox)
        writer.name("postalCode")
        nullableStringAdapter.toJson(writer, value.postalCode)
        writer.name("receiveLead")
        nullableBooleanAdapter.toJson(writer, value.receiveLead)
        writer.name("regionalDirectorate")
        nullableStringAdapter.toJson(writer, value.regionalDirectorate)
        writer.name("renault")
        nullableDealerBrandSchemaAdapter.toJson(writer, value.renault)
        writer.name("shortName")
        nullableStringAdapter.toJson(writer, value.shortName)
        writer.name("siteId")
        nullableStringAdapter.toJson(writer, value.siteId)
        writer.name("streetAddress")
        nullableStringAdapter.toJson(writer, value.streetAddress)
        writer.name("telephone")
        nullableTelephoneSchemaAdapter.toJson(writer, value.telephone)
        writer.name("type")
        nullableStringAdapter.toJson(writer, value.type)
        writer.name("distance")
        nullableDoubleAdapter.toJson(writer, value.distance)
        // Closes the object opened above; the writer's nesting must balance before it can be
        // closed or flushed.
        writer.endObject()
        
    }
}
