/*
 * Reads and writes VehicleDetailsSchema as a JSON object with 29 named properties. Each property
 * value is handed to a Moshi adapter that is looked up once, when the adapter is built. fromJson
 * matches each key against a fixed name table by index and records in a bit mask which properties
 * appeared. It then builds the object through the ordinary constructor, or through a
 * defaults-aware constructor that is found by reflection and cached in constructorRef. toJson
 * writes all 29 names in the same order as the name table. The index of each name in options, its
 * when branch, its mask bit and its position in both constructor argument lists must stay in step.
 */
package com.pelderio.carrepo.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * The Moshi instance is used only while the fields below are initialised, to fetch one delegate
 * adapter per distinct property type; the adapter does not keep it.
 */
class VehicleDetailsSchemaJsonAdapter(moshi: Moshi) :
    JsonAdapter<VehicleDetailsSchema>() {
    /**
     * The capacity 42 only presizes the builder; the resulting text does not depend on it.
     */
    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("VehicleDetailsSchema").append(')')
    }

    /**
     * selectName returns a name's position in this list, so this order defines the branch numbers
     * and mask bits in fromJson; inserting a name anywhere but the end shifts every later index,
     * and names not listed here come back as -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("vin",
            "engineType", "engineRatio", "modelSCR", "deliveryCountry", "family",
            "tcu", "navigationAssistanceLevel", "battery", "radioType",
            "registrationCountry", "brand", "model", "gearBox", "version", "energy",
            "registrationNumber", "vcd", "assets", "yearsOfMaintenance",
            "connectivityTechnology", "easyConnectStore", "electrical", "rlinkStore",
            "deliveryDate", "retrievedFromDhs", "engineEnergyType", "radioCode",
            "batteryType")

    /**
     * One String adapter serves all 11 String properties; the trailing name is only the property
     * Moshi cites in its error text if no adapter can be built.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(), "vin")
    private val nullableDeliveryCountrySchemaAdapter: JsonAdapter<DeliveryCountrySchema?> = moshi.adapter<DeliveryCountrySchema>(DeliveryCountrySchema::class.java, emptySet(), "deliveryCountry")
    private val nullableFamilySchemaAdapter: JsonAdapter<FamilySchema?> = moshi.adapter<FamilySchema>(FamilySchema::class.java, emptySet(), "family")
    private val nullableTCUSchemaAdapter: JsonAdapter<TCUSchema?> = moshi.adapter<TCUSchema>(TCUSchema::class.java, emptySet(), "tcu")
    private val nullableNavigationAssistanceLevelSchemaAdapter: JsonAdapter<NavigationAssistanceLevelSchema?> = moshi.adapter<NavigationAssistanceLevelSchema>(NavigationAssistanceLevelSchema::class.java, emptySet(), "navigationAssistanceLevel")
    private val nullableBatterySchemaAdapter: JsonAdapter<BatterySchema?> = moshi.adapter<BatterySchema>(BatterySchema::class.java, emptySet(), "battery")
    private val nullableRadioTypeSchemaAdapter: JsonAdapter<RadioTypeSchema?> = moshi.adapter<RadioTypeSchema>(RadioTypeSchema::class.java, emptySet(), "radioType")
    private val nullableRegistrationCountrySchemaAdapter: JsonAdapter<RegistrationCountrySchema?> = moshi.adapter<RegistrationCountrySchema>(RegistrationCountrySchema::class.java, emptySet(), "registrationCountry")
    private val nullableBrandSchemaAdapter: JsonAdapter<BrandSchema?> = moshi.adapter<BrandSchema>(BrandSchema::class.java, emptySet(), "brand")
    private val nullableModelSchemaAdapter: JsonAdapter<ModelSchema?> = moshi.adapter<ModelSchema>(ModelSchema::class.java, emptySet(), "model")
    private val nullableGearBoxSchemaAdapter: JsonAdapter<GearBoxSchema?> = moshi.adapter<GearBoxSchema>(GearBoxSchema::class.java, emptySet(), "gearBox")
    private val nullableVersionSchemaAdapter: JsonAdapter<VersionSchema?> = moshi.adapter<VersionSchema>(VersionSchema::class.java, emptySet(), "version")
    private val nullableEnergySchemaAdapter: JsonAdapter<EnergySchema?> = moshi.adapter<EnergySchema>(EnergySchema::class.java, emptySet(), "energy")
    /**
     * Types.newParameterizedType keeps AssetSchema as the element type, so each list element is
     * decoded as AssetSchema rather than a generic map.
     */
    private val nullableListOfAssetSchemaAdapter: JsonAdapter<List<AssetSchema>?> = moshi.adapter<List<AssetSchema>>(Types.newParameterizedType(List::class.java, AssetSchema::class.java), emptySet(), "assets")
    /**
     * Asking for the boxed Integer type gives an adapter that accepts JSON null, which
     * yearsOfMaintenance needs because it is nullable.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int>(Int::class.javaObjectType, emptySet(), "yearsOfMaintenance")
    /**
     * Boxed Boolean for the same reason; this adapter is shared by easyConnectStore, electrical,
     * rlinkStore and retrievedFromDhs.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter<Boolean>(Boolean::class.javaObjectType, emptySet(), "easyConnectStore")

    @Volatile
    private var constructorRef: Constructor<VehicleDetailsSchema>? = null

    /**
     * Collects every property into a local, tracking presence in mask0, and then picks the
     * constructor path. A key that appears twice keeps its last value, and its bit is simply
     * cleared again.
     */
    override fun fromJson(reader: JsonReader): VehicleDetailsSchema {
        // Locals start as null, so a property absent from the JSON is passed as null; the defaults
        // path then replaces it because its mask bit is still set.
        var vin: String? = null
        var engineType: String? = null
        var engineRatio: String? = null
        var modelSCR: String? = null
        var deliveryCountry: DeliveryCountrySchema? = null
        var family: FamilySchema? = null
        var tcu: TCUSchema? = null
        var navigationAssistanceLevel: NavigationAssistanceLevelSchema? = null
        var battery: BatterySchema? = null
        var radioType: RadioTypeSchema? = null
        var registrationCountry: RegistrationCountrySchema? = null
        var brand: BrandSchema? = null
        var model: ModelSchema? = null
        var gearBox: GearBoxSchema? = null
        var version: VersionSchema? = null
        var energy: EnergySchema? = null
        var registrationNumber: String? = null
        var vcd: String? = null
        var assets: List<AssetSchema>? = null
        var yearsOfMaintenance: Int? = null
        var connectivityTechnology: String? = null
        var easyConnectStore: Boolean? = null
        var electrical: Boolean? = null
        var rlinkStore: Boolean? = null
        var deliveryDate: String? = null
        var retrievedFromDhs: Boolean? = null
        var engineEnergyType: String? = null
        var radioCode: String? = null
        var batteryType: String? = null
        // Each cleared bit marks a property that was present in the JSON
        var mask0 = -1
        // Throws if the next token is not an object; the loop below then consumes exactly one name
        // and its value per pass.
        reader.beginObject()
        while (reader.hasNext()) {
            // Matches the next name against options without allocating a string for known names;
            // the index picks the branch.
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null still counts as present: the bit is cleared, so the property
                    // ends up null rather than taking its default.
                    vin = nullableStringAdapter.fromJson(reader)
                    // Example: -1 and 0x01.inv() leaves 0xFFFFFFFE, marking only bit 0 (vin) as
                    // seen.
                    mask0 = mask0 and 0x01.inv()
                }
                1 -> {
                    engineType = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x02.inv()
                }
                2 -> {
                    engineRatio = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x04.inv()
                }
                3 -> {
                    modelSCR = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x08.inv()
                }
                4 -> {
                    deliveryCountry = nullableDeliveryCountrySchemaAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    family = nullableFamilySchemaAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    tcu = nullableTCUSchemaAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    navigationAssistanceLevel =
                        nullableNavigationAssistanceLevelSchemaAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80.inv()
                }
                8 -> {
                    battery = nullableBatterySchemaAdapter.fromJson(reader)
                    mask0 = mask0 and 0x100.inv()
                }
                9 -> {
                    radioType = nullableRadioTypeSchemaAdapter.fromJson(reader)
                    mask0 = mask0 and 0x200.inv()
                }
                10 -> {
                    registrationCountry = nullableRegistrationCountrySchemaAdapter.fromJson(reader)
                    mask0 = mask0 and 0x400.inv()
                }
                11 -> {
                    brand = nullableBrandSchemaAdapter.fromJson(reader)
                    mask0 = mask0 and 0x800.inv()
                }
                12 -> {
                    model = nullableModelSchemaAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1000.inv()
                }
                13 -> {
                    gearBox = nullableGearBoxSchemaAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2000.inv()
                }
                14 -> {
                    version = nullableVersionSchemaAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4000.inv()
                }
                15 -> {
                    energy = nullableEnergySchemaAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8000.inv()
                }
                16 -> {
                    registrationNumber = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10000.inv()
                }
                17 -> {
                    vcd = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20000.inv()
                }
                18 -> {
                    // The list adapter decodes each element through the AssetSchema adapter; a
                    // JSON null yields a null list, not an empty one.
                    assets = nullableListOfAssetSchemaAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40000.inv()
                }
                19 -> {
                    // A non-integer number or a string here makes the Int adapter throw, and the
                    // whole read fails.
                    yearsOfMaintenance = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80000.inv()
                }
                20 -> {
                    connectivityTechnology = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x100000.inv()
                }
                21 -> {
                    easyConnectStore = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x200000.inv()
                }
                22 -> {
                    electrical = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x400000.inv()
                }
                23 -> {
                    rlinkStore = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x800000.inv()
                }
                24 -> {
                    deliveryDate = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1000000.inv()
                }
                25 -> {
                    retrievedFromDhs = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2000000.inv()
                }
                26 -> {
                    engineEnergyType = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4000000.inv()
                }
                27 -> {
                    radioCode = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8000000.inv()
                }
                28 -> {
                    batteryType = nullableStringAdapter.fromJson(reader)
                    // Bit 28 (0x10000000) is the highest bit any branch clears, so bits 29 to 31
                    // of mask0 always stay set.
                    mask0 = mask0 and 0x10000000.inv()
                }
                -1 -> {
                    // Unknown keys are skipped together with their whole value, nested objects
                    // included, so the next pass starts at the following key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Throws if the object holds unread content, so the cursor is left just after the closing
        // brace.
        reader.endObject()
        // All properties present: call the constructor directly
        if (mask0 == 0xE0000000.toInt()) {
            // Argument order here must match the property order of VehicleDetailsSchema's primary
            // constructor; the direct call avoids reflection on the common path.
            return VehicleDetailsSchema(vin, engineType, engineRatio, modelSCR,
            deliveryCountry, family, tcu, navigationAssistanceLevel, battery,
            radioType, registrationCountry, brand, model, gearBox, version, energy,
            registrationNumber, vcd, assets, yearsOfMaintenance,
            connectivityTechnology, easyConnectStore, electrical, rlinkStore,
            deliveryDate, retrievedFromDhs, engineEnergyType, radioCode, batteryType)
        }
        // Otherwise use the synthetic defaults constructor so missing properties get their default values
        return localFactory().newInstance(vin, engineType, engineRatio, modelSCR,
            deliveryCountry, family, tcu, navigationAssistanceLevel, battery,
            radioType, registrationCountry, brand, model, gearBox, version, energy,
            registrationNumber, vcd, assets, yearsOfMaintenance,
            connectivityTechnology, easyConnectStore, electrical, rlinkStore,
            deliveryDate, retrievedFromDhs, engineEnergyType, radioCode, batteryType,
        mask0, null)
    }

    /**
     * Writes one object whose keys follow the order of options. A null schema is rejected; callers
     * wanting null support wrap the adapter with nullSafe.
     */
    override fun toJson(writer: JsonWriter, value_: VehicleDetailsSchema?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Null properties are still passed to their adapters; whether they appear as JSON null or
        // are dropped depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("vin")
        nullableStringAdapter.toJson(writer, value_.vin)
        writer.name("engineType")
        nullableStringAdapter.toJson(writer, value_.engineType)
        writer.name("engineRatio")
        nullableStringAdapter.toJson(writer, value_.engineRatio)
        writer.name("modelSCR")
        nullableStringAdapter.toJson(writer, value_.modelSCR)
        writer.name("deliveryCountry")
        nullableDeliveryCountrySchemaAdapter.toJson(writer, value_.deliveryCountry)
        writer.name("family")
        nullableFamilySchemaAdapter.toJson(writer, value_.family)
        writer.name("tcu")
        nullableTCUSchemaAdapter.toJson(writer, value_.tcu)
        writer.name("navigationAssistanceLevel")
        nullableNavigationAssistanceLevelSchemaAdapter.toJson(writer,
        value_.navigationAssistanceLevel)
        writer.name("battery")
        nullableBatterySchemaAdapter.toJson(writer, value_.battery)
        writer.name("radioType")
        nullableRadioTypeSchemaAdapter.toJson(writer, value_.radioType)
        writer.name("registrationCountry")
        nullableRegistrationCountrySchemaAdapter.toJson(writer,
        value_.registrationCountry)
        writer.name("brand")
        nullableBrandSchemaAdapter.toJson(writer, value_.brand)
        writer.name("model")
        nullableModelSchemaAdapter.toJson(writer, value_.model)
        writer.name("gearBox")
        nullableGearBoxSchemaAdapter.toJson(writer, value_.gearBox)
        writer.name("version")
        nullableVersionSchemaAdapter.toJson(writer, value_.version)
        writer.name("energy")
        nullableEnergySchemaAdapter.toJson(writer, value_.energy)
        writer.name("registrationNumber")
        nullableStringAdapter.toJson(writer, value_.registrationNumber)
        writer.name("vcd")
        nullableStringAdapter.toJson(writer, value_.vcd)
        writer.name("assets")
        // The list adapter writes each AssetSchema through its own adapter inside a JSON array.
        nullableListOfAssetSchemaAdapter.toJson(writer, value_.assets)
        writer.name("yearsOfMaintenance")
        nullableIntAdapter.toJson(writer, value_.yearsOfMaintenance)
        writer.name("connectivityTechnology")
        nullableStringAdapter.toJson(writer, value_.connectivityTechnology)
        writer.name("easyConnectStore")
        nullableBooleanAdapter.toJson(writer, value_.easyConnectStore)
        writer.name("electrical")
        nullableBooleanAdapter.toJson(writer, value_.electrical)
        writer.name("rlinkStore")
        nullableBooleanAdapter.toJson(writer, value_.rlinkStore)
        writer.name("deliveryDate")
        nullableStringAdapter.toJson(writer, value_.deliveryDate)
        writer.name("retrievedFromDhs")
        nullableBooleanAdapter.toJson(writer, value_.retrievedFromDhs)
        writer.name("engineEnergyType")
        nullableStringAdapter.toJson(writer, value_.engineEnergyType)
        writer.name("radioCode")
        nullableStringAdapter.toJson(writer, value_.radioCode)
        writer.name("batteryType")
        nullableStringAdapter.toJson(writer, value_.batteryType)
        writer.endObject()
    }

    /**
     * Finds the defaults constructor on first use and reuses it afterwards. It takes the 29
     * property types in declaration order, then a primitive Int for the mask and the marker class;
     * List is the erased class, and yearsOfMaintenance uses boxed Integer while the mask uses
     * primitive int, so changing any of these types or their order makes the lookup throw.
     */
    private fun localFactory(): Constructor<VehicleDetailsSchema> {
        // Reads the volatile field once into a local, so the null check and the return use the
        // same value.
        var constructorRef = constructorRef
        if (constructorRef == null) {
            constructorRef = VehicleDetailsSchema::class.java.getDeclaredConstructor(String::class.java,
        String::class.java, String::class.java, String::class.java,
        DeliveryCountrySchema::class.java, FamilySchema::class.java,
        TCUSchema::class.java, NavigationAssistanceLevelSchema::class.java,
        BatterySchema::class.java, RadioTypeSchema::class.java,
        RegistrationCountrySchema::class.java, BrandSchema::class.java,
        ModelSchema::class.java, GearBoxSchema::class.java, VersionSchema::class.java,
        EnergySchema::class.java, String::class.java, String::class.java,
        List::class.java, Int::class.javaObjectType, String::class.java,
        Boolean::class.javaObjectType, Boolean::class.javaObjectType,
        Boolean::class.javaObjectType, String::class.java, Boolean::class.javaObjectType,
        String::class.java, String::class.java, String::class.java, Int::class.java,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        // Stores the found constructor so later reads skip the reflective lookup.
        this.constructorRef = it
            }
        }
        // Non-null here, either from the cache or from the lookup just stored.
        return constructorRef
    }
}
