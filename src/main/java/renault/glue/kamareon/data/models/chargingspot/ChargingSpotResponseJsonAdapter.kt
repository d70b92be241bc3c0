/*
 * Converts between JSON objects and ChargingSpotResponse with Moshi. Each value type gets one
 * adapter, built once from the Moshi instance and reused on every call. fromJson matches each key
 * against the fixed name table, decodes its value with the matching adapter, and clears one bit of
 * a 32-bit mask for each known key seen; unknown keys are skipped. If every key was present, the
 * primary constructor is called directly. Otherwise Kotlin's default-argument constructor is
 * looked up by reflection, cached in constructorRef, and given the mask so that absent properties
 * take their declared defaults. toJson writes all 31 properties back under the same names, in
 * table order.
 */
package renault.glue.kamareon.data.models.chargingspot

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import renault.glue.kamareon.data.models.chargingspot.ChargingSpotResponse.Address
import renault.glue.kamareon.data.models.chargingspot.ChargingSpotResponse.Contact
import renault.glue.kamareon.data.models.chargingspot.ChargingSpotResponse.OpeningSlot
import renault.glue.kamareon.data.models.connector.Connector
import kotlin.collections.emptySet
import com.squareup.moshi.Types
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class ChargingSpotResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ChargingSpotResponse>() {
    /**
     * A key's position in this table is both its branch index in fromJson and the mask bit it
     * clears, so "provider" is index 0 and bit 0, and "lastDynamicChange" is index 30 and bit 30.
     * Inserting or reordering a name shifts every later branch and bit, and the constructor's
     * parameter order has to stay in step.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("provider",
        "id", "name", "address", "contact", "operatorCompanyId", "isFreeCharge",
        "openHourNotes", "totalParking", "isGreenPowerAvailable", "isPluginCharge", "isRoofed",
        "isReservable", "hasDynamicInfo", "isOpen24", "dynamicStatusSummary", "isValidated",
        "isPrivate", "ownerCompanyId", "payable", "capabilities", "connectors", "latitude",
        "longitude", "isStoppable", "readableName", "stationImages", "distance", "notes",
        "operatorLogo", "lastDynamicChange")
    /**
     * Each adapter below is shared by every property of its type; this one reads and writes all
     * eight String properties, including id, name, notes and lastDynamicChange.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "provider")
    private val nullableAddressAdapter: JsonAdapter<Address?> = moshi.adapter(Address::class.java,
        emptySet(), "address")
    private val nullableContactAdapter: JsonAdapter<Contact?> = moshi.adapter(Contact::class.java,
        emptySet(), "contact")
    /**
     * javaObjectType asks for the boxed Integer, so a JSON null decodes to a null Int instead of
     * failing. The adapter serves operatorCompanyId, totalParking, ownerCompanyId and distance,
     * and the Boolean and Double adapters below are requested the same way.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "operatorCompanyId")
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isFreeCharge")
    /**
     * Types.newParameterizedType keeps the element type at runtime, so list elements are decoded
     * as OpeningSlot objects rather than untyped maps.
     */
    private val nullableListOfOpeningSlotAdapter: JsonAdapter<List<OpeningSlot>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, OpeningSlot::class.java),
            emptySet(), "openHourNotes")
    /**
     * Shared by payable, capabilities and stationImages.
     */
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(), "payable")
    private val nullableListOfConnectorAdapter: JsonAdapter<List<Connector>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Connector::class.java),
            emptySet(), "connectors")
    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType, emptySet(), "latitude")

    @Volatile
    private var constructorRef: Constructor<ChargingSpotResponse>? = null

    /**
     * Returns a label naming the target type; 42 is just the builder's starting capacity.
     */
    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("ChargingSpotResponse").append(')')
    }

    /**
     * Expects the reader to sit at the start of an object and leaves it just past the matching
     * end. Every local starts as null, so a missing key and an explicit JSON null both leave null
     * here, and only mask0 tells them apart.
     */
    override fun fromJson(reader: JsonReader): ChargingSpotResponse {
        reader.beginObject()
        var provider: String? = null
        var id: String? = null
        var name: String? = null
        var address: Address? = null
        var contact: Contact? = null
        var operatorCompanyId: Int? = null
        var isFreeCharge: Boolean? = null
        var openHourNotes: List<OpeningSlot>? = null
        var totalParking: Int? = null
        var isGreenPowerAvailable: Boolean? = null
        var isPluginCharge: Boolean? = null
        var isRoofed: Boolean? = null
        var isReservable: Boolean? = null
        var hasDynamicInfo: Boolean? = null
        var isOpen24: Boolean? = null
        var dynamicStatusSummary: String? = null
        var isValidated: Boolean? = null
        var isPrivate: Boolean? = null
        var ownerCompanyId: Int? = null
        var payable: List<String>? = null
        var capabilities: List<String>? = null
        var connectors: List<Connector>? = null
        var latitude: Double? = null
        var longitude: Double? = null
        var isStoppable: Boolean? = null
        var readableName: String? = null
        var stationImages: List<String>? = null
        var distance: Int? = null
        var notes: String? = null
        var operatorLogo: String? = null
        var lastDynamicChange: String? = null
        // All 32 bits start set, and bit i stays set until key i is seen. For example, an object
        // holding only "provider" and "id" clears bits 0 and 1, leaving 0xFFFFFFFC.
        var mask0 = -1
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 for a name not in the table. A
            // duplicate key is decoded again and overwrites the earlier value; its bit is already
            // clear.
            when (reader.selectName(this.options)) {
                0 -> {
                    provider = this.nullableStringAdapter.fromJson(reader)
                    // The bit is cleared even when the decoded value is null, so an explicit null
                    // replaces the constructor default instead of falling back to it.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    id = this.nullableStringAdapter.fromJson(reader)
                    // Each branch clears only the bit at its own index: 0xfffffffd clears bit 1
                    // for id, and 0xbfffffff clears bit 30 for lastDynamicChange. Bit 31 is never
                    // cleared.
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    name = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    address = this.nullableAddressAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    contact = this.nullableContactAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    operatorCompanyId = this.nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    isFreeCharge = this.nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    openHourNotes = this.nullableListOfOpeningSlotAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                8 -> {
                    totalParking = this.nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffeff.toInt()
                }
                9 -> {
                    isGreenPowerAvailable = this.nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffdff.toInt()
                }
                10 -> {
                    isPluginCharge = this.nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffbff.toInt()
                }
                11 -> {
                    isRoofed = this.nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffff7ff.toInt()
                }
                12 -> {
                    isReservable = this.nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffefff.toInt()
                }
                13 -> {
                    hasDynamicInfo = this.nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffdfff.toInt()
                }
                14 -> {
                    isOpen24 = this.nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffbfff.toInt()
                }
                15 -> {
                    dynamicStatusSummary = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffff7fff.toInt()
                }
                16 -> {
                    isValidated = this.nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffeffff.toInt()
                }
                17 -> {
                    isPrivate = this.nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffdffff.toInt()
                }
                18 -> {
                    ownerCompanyId = this.nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffbffff.toInt()
                }
                19 -> {
                    payable = this.nullableListOfStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfff7ffff.toInt()
                }
                20 -> {
                    capabilities = this.nullableListOfStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffefffff.toInt()
                }
                21 -> {
                    connectors = this.nullableListOfConnectorAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffdfffff.toInt()
                }
                22 -> {
                    latitude = this.nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffbfffff.toInt()
                }
                23 -> {
                    longitude = this.nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0xff7fffff.toInt()
                }
                24 -> {
                    isStoppable = this.nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfeffffff.toInt()
                }
                25 -> {
                    readableName = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfdffffff.toInt()
                }
                26 -> {
                    stationImages = this.nullableListOfStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfbffffff.toInt()
                }
                27 -> {
                    distance = this.nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xf7ffffff.toInt()
                }
                28 -> {
                    notes = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xefffffff.toInt()
                }
                29 -> {
                    operatorLogo = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xdfffffff.toInt()
                }
                30 -> {
                    lastDynamicChange = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xbfffffff.toInt()
                }
                -1 -> {
                    // selectName does not consume an unmatched name, so both the name and its
                    // whole value, including nested objects or arrays, are skipped before the next
                    // hasNext.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only the top bit is left when all 31 properties were read
        if (mask0 == 0x80000000.toInt()) {
            // Every argument came from the JSON, so the constructor runs directly without
            // reflection.
            return ChargingSpotResponse(provider, id, name, address, contact, operatorCompanyId,
                isFreeCharge, openHourNotes, totalParking, isGreenPowerAvailable, isPluginCharge,
                isRoofed, isReservable, hasDynamicInfo, isOpen24, dynamicStatusSummary, isValidated,
                isPrivate, ownerCompanyId, payable, capabilities, connectors, latitude, longitude,
                isStoppable, readableName, stationImages, distance, notes, operatorLogo,
                lastDynamicChange)
        }
        // This is the partial path. With mask 0xFFFFFFFC from the example above, bits 2 to 30 are
        // still set, so the constructor substitutes declared defaults for name through
        // lastDynamicChange.
        var constructor = this.constructorRef
        if (constructor == null) {
            // The parameter types must match ChargingSpotResponse's default-argument constructor
            // exactly and in order: 31 boxed property types, then a primitive int for the mask,
            // then the marker type. Changing a property's type or position in that class makes
            // this lookup throw NoSuchMethodException at runtime.
            constructor = ChargingSpotResponse::class.java.getDeclaredConstructor(
                java.lang.String::class.java, java.lang.String::class.java,
                java.lang.String::class.java, Address::class.java, Contact::class.java,
                Integer::class.java, java.lang.Boolean::class.java,
                java.util.List::class.java,
                Integer::class.java, java.lang.Boolean::class.java,
                java.lang.Boolean::class.java, java.lang.Boolean::class.java, java.lang.Boolean::class.java,
                java.lang.Boolean::class.java, java.lang.Boolean::class.java,
                java.lang.String::class.java, java.lang.Boolean::class.java,
                java.lang.Boolean::class.java, Integer::class.java, java.util.List::class.java,
                java.util.List::class.java, java.util.List::class.java,
                java.lang.Double::class.java, java.lang.Double::class.java, java.lang.Boolean::class.java,
                java.lang.String::class.java,
                java.util.List::class.java, Integer::class.java,
                java.lang.String::class.java,
                java.lang.String::class.java, java.lang.String::class.java, Integer::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            )
            this.constructorRef = constructor
        }
        // mask0 fills the int parameter that selects defaults, and the trailing null fills the
        // marker parameter. An exception thrown inside the constructor arrives wrapped in
        // InvocationTargetException.
        return constructor!!.newInstance(provider, id, name, address, contact, operatorCompanyId,
            isFreeCharge, openHourNotes, totalParking, isGreenPowerAvailable, isPluginCharge,
            isRoofed, isReservable, hasDynamicInfo, isOpen24, dynamicStatusSummary, isValidated,
            isPrivate, ownerCompanyId, payable, capabilities, connectors, latitude, longitude,
            isStoppable, readableName, stationImages, distance, notes, operatorLogo,
            lastDynamicChange, mask0, null)
    }

    /**
     * Writes every property, nulls included, in the order of the options table. Whether null pairs
     * actually appear in the output depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: ChargingSpotResponse?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("provider")
        this.nullableStringAdapter.toJson(writer, value_.provider)
        writer.name("id")
        this.nullableStringAdapter.toJson(writer, value_.id)
        writer.name("name")
        this.nullableStringAdapter.toJson(writer, value_.name)
        writer.name("address")
        this.nullableAddressAdapter.toJson(writer, value_.address)
        writer.name("contact")
        this.nullableContactAdapter.toJson(writer, value_.contact)
        writer.name("operatorCompanyId")
        this.nullableIntAdapter.toJson(writer, value_.operatorCompanyId)
        writer.name("isFreeCharge")
        this.nullableBooleanAdapter.toJson(writer, value_.isFreeCharge)
        writer.name("openHourNotes")
        this.nullableListOfOpeningSlotAdapter.toJson(writer, value_.openHourNotes)
        writer.name("totalParking")
        this.nullableIntAdapter.toJson(writer, value_.totalParking)
        writer.name("isGreenPowerAvailable")
        this.nullableBooleanAdapter.toJson(writer, value_.isGreenPowerAvailable)
        writer.name("isPluginCharge")
        this.nullableBooleanAdapter.toJson(writer, value_.isPluginCharge)
        writer.name("isRoofed")
        this.nullableBooleanAdapter.toJson(writer, value_.isRoofed)
        writer.name("isReservable")
        this.nullableBooleanAdapter.toJson(writer, value_.isReservable)
        writer.name("hasDynamicInfo")
        this.nullableBooleanAdapter.toJson(writer, value_.hasDynamicInfo)
        writer.name("isOpen24")
        this.nullableBooleanAdapter.toJson(writer, value_.isOpen24)
        writer.name("dynamicStatusSummary")
        this.nullableStringAdapter.toJson(writer, value_.dynamicStatusSummary)
        writer.name("isValidated")
        this.nullableBooleanAdapter.toJson(writer, value_.isValidated)
        writer.name("isPrivate")
        this.nullableBooleanAdapter.toJson(writer, value_.isPrivate)
        writer.name("ownerCompanyId")
        this.nullableIntAdapter.toJson(writer, value_.ownerCompanyId)
        writer.name("payable")
        this.nullableListOfStringAdapter.toJson(writer, value_.payable)
        writer.name("capabilities")
        this.nullableListOfStringAdapter.toJson(writer, value_.capabilities)
        writer.name("connectors")
        this.nullableListOfConnectorAdapter.toJson(writer, value_.connectors)
        writer.name("latitude")
        this.nullableDoubleAdapter.toJson(writer, value_.latitude)
        writer.name("longitude")
        this.nullableDoubleAdapter.toJson(writer, value_.longitude)
        writer.name("isStoppable")
        this.nullableBooleanAdapter.toJson(writer, value_.isStoppable)
        writer.name("readableName")
        this.nullableStringAdapter.toJson(writer, value_.readableName)
        writer.name("stationImages")
        this.nullableListOfStringAdapter.toJson(writer, value_.stationImages)
        writer.name("distance")
        this.nullableIntAdapter.toJson(writer, value_.distance)
        writer.name("notes")
        this.nullableStringAdapter.toJson(writer, value_.notes)
        writer.name("operatorLogo")
        this.nullableStringAdapter.toJson(writer, value_.operatorLogo)
        writer.name("lastDynamicChange")
        this.nullableStringAdapter.toJson(writer, value_.lastDynamicChange)
        writer.endObject()
    }
}
