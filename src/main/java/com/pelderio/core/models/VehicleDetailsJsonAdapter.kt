/*
 * Decodes and encodes one JSON object with sixteen fixed keys, each through a nullable adapter
 * taken from the Moshi instance when this adapter is built. fromJson walks the object's names,
 * keeps each decoded value in a local and clears that key's bit in an int mask. It then calls the
 * plain constructor if every key was seen, or the cached reflective constructor with the mask so
 * that missing properties take their defaults. toJson writes all sixteen keys in the order of the
 * options table. The only state shared between calls is the adapter fields and the constructor
 * cache.
 */
package com.pelderio.core.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * [JsonAdapter] for [VehicleDetails].
 *
 * When some properties are absent from the JSON, [VehicleDetails] is built through its synthetic
 * default-arguments constructor, looked up once by reflection and cached.
 */
class VehicleDetailsJsonAdapter(moshi: Moshi) : JsonAdapter<VehicleDetails>() {

    /**
     * selectName returns the index of a key in this table, and index i is tied to bit 1 shl i in
     * fromJson, so a key added or moved here needs a matching when branch, mask bit and
     * constructor position; for example "modelYear" is index 5 and clears bit 0x20.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("vin", "brand", "model", "energy", "version",
        "modelYear", "registrationNumber", "registrationDate", "deliveryDate", "vcd", "parkingNote", "assets",
        "engineEnergyType", "connectivityTechnology", "easyConnectStore", "rlinkStore")

    /**
     * One adapter serves all eight String? properties: vin, registrationNumber, registrationDate,
     * deliveryDate, vcd, parkingNote, engineEnergyType and connectivityTechnology.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "vin")

    /**
     * Shared by brand, model, energy and version.
     */
    private val nullableCarSegmentAdapter: JsonAdapter<CarSegment?> = moshi.adapter(CarSegment::class.java,
        emptySet(), "brand")

    /**
     * The boxed Int type lets modelYear decode to null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
        "modelYear")

    private val nullableListOfCarAssetAdapter: JsonAdapter<List<CarAsset>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, CarAsset::class.java), emptySet(), "assets")

    /**
     * The boxed Boolean type allows null, and this adapter is shared by easyConnectStore and
     * rlinkStore.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
        emptySet(), "easyConnectStore")

    /**
     * Holds the defaults constructor once it has been looked up; volatile makes a value stored by
     * one thread visible to fromJson calls on other threads, and two threads that miss at the same
     * time each store an equivalent constructor.
     */
    @Volatile
    private var constructorRef: Constructor<VehicleDetails>? = null

    /**
     * Capacity 36 is exactly the length of the result: 21 characters for "GeneratedJsonAdapter(",
     * 14 for the class name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("VehicleDetails").append(')')
    }

    /**
     * The reader must be positioned at an object, because beginObject throws on any other token. A
     * key present with a JSON null still clears its bit and passes null, while an absent key
     * leaves its bit set so the constructor default applies, so these two cases can build
     * different objects. A repeated key overwrites the earlier value and clears the same bit
     * again, so the last occurrence wins.
     */
    override fun fromJson(reader: JsonReader): VehicleDetails {
        var vin: String? = null
        var brand: CarSegment? = null
        var model: CarSegment? = null
        var energy: CarSegment? = null
        var version: CarSegment? = null
        var modelYear: Int? = null
        var registrationNumber: String? = null
        var registrationDate: String? = null
        var deliveryDate: String? = null
        var vcd: String? = null
        var parkingNote: String? = null
        var assets: List<CarAsset>? = null
        var engineEnergyType: String? = null
        var connectivityTechnology: String? = null
        var easyConnectStore: Boolean? = null
        var rlinkStore: Boolean? = null
        // A cleared bit marks a property read from the JSON; a set bit lets the constructor use its default.
        var mask0 = -1

        return reader.run {
            beginObject()
            while (hasNext()) {
                // On a match selectName consumes the name, but on -1 the name is left pending,
                // which is why the fallback branch calls skipName before skipValue.
                when (selectName(options)) {
                    0 -> {
                        vin = nullableStringAdapter.fromJson(reader)
                        mask0 = mask0 and 0x1.inv()
                    }
                    1 -> {
                        brand = nullableCarSegmentAdapter.fromJson(reader)
                        mask0 = mask0 and 0x2.inv()
                    }
                    2 -> {
                        model = nullableCarSegmentAdapter.fromJson(reader)
                        mask0 = mask0 and 0x4.inv()
                    }
                    3 -> {
                        energy = nullableCarSegmentAdapter.fromJson(reader)
                        mask0 = mask0 and 0x8.inv()
                    }
                    4 -> {
                        version = nullableCarSegmentAdapter.fromJson(reader)
                        mask0 = mask0 and 0x10.inv()
                    }
                    5 -> {
                        modelYear = nullableIntAdapter.fromJson(reader)
                        mask0 = mask0 and 0x20.inv()
                    }
                    6 -> {
                        registrationNumber = nullableStringAdapter.fromJson(reader)
                        mask0 = mask0 and 0x40.inv()
                    }
                    7 -> {
                        registrationDate = nullableStringAdapter.fromJson(reader)
                        mask0 = mask0 and 0x80.inv()
                    }
                    8 -> {
                        deliveryDate = nullableStringAdapter.fromJson(reader)
                        mask0 = mask0 and 0x100.inv()
                    }
                    9 -> {
                        vcd = nullableStringAdapter.fromJson(reader)
                        mask0 = mask0 and 0x200.inv()
                    }
                    10 -> {
                        parkingNote = nullableStringAdapter.fromJson(reader)
                        mask0 = mask0 and 0x400.inv()
                    }
                    11 -> {
                        assets = nullableListOfCarAssetAdapter.fromJson(reader)
                        mask0 = mask0 and 0x800.inv()
                    }
                    12 -> {
                        engineEnergyType = nullableStringAdapter.fromJson(reader)
                        mask0 = mask0 and 0x1000.inv()
                    }
                    13 -> {
                        connectivityTechnology = nullableStringAdapter.fromJson(reader)
                        mask0 = mask0 and 0x2000.inv()
                    }
                    14 -> {
                        easyConnectStore = nullableBooleanAdapter.fromJson(reader)
                        mask0 = mask0 and 0x4000.inv()
                    }
                    15 -> {
                        rlinkStore = nullableBooleanAdapter.fromJson(reader)
                        mask0 = mask0 and 0x8000.inv()
                    }
                    -1 -> {
                        // Unknown name, skip it.
                        skipName()
                        skipValue()
                    }
                }
            }
            endObject()

            // As an int, 0xffff0000 is -65536: all 16 low bits are cleared, meaning every key
            // appeared, while the high bits keep their initial value. For example, JSON with only
            // vin and brand leaves mask0 at 0xfffffffc, so the reflective branch runs and bits 2
            // to 15 tell the constructor which parameters to default.
            if (mask0 == 0xffff0000.toInt()) {
                // No defaults are needed here, so reflection is skipped.
                VehicleDetails(
                    vin = vin,
                    brand = brand,
                    model = model,
                    energy = energy,
                    version = version,
                    modelYear = modelYear,
                    registrationNumber = registrationNumber,
                    registrationDate = registrationDate,
                    deliveryDate = deliveryDate,
                    vcd = vcd,
                    parkingNote = parkingNote,
                    assets = assets,
                    engineEnergyType = engineEnergyType,
                    connectivityTechnology = connectivityTechnology,
                    easyConnectStore = easyConnectStore,
                    rlinkStore = rlinkStore)
            } else {
                // The lookup lists the sixteen property types in declaration order, then a
                // primitive int for the mask, then the marker type; if the list does not match the
                // class exactly, getDeclaredConstructor throws NoSuchMethodException.
                val localConstructor: Constructor<VehicleDetails> = constructorRef
                    ?: VehicleDetails::class.java.getDeclaredConstructor(String::class.java, CarSegment::class.java,
                        CarSegment::class.java, CarSegment::class.java, CarSegment::class.java,
                        Int::class.javaObjectType, String::class.java, String::class.java, String::class.java,
                        String::class.java, String::class.java, List::class.java, String::class.java,
                        String::class.java, Boolean::class.javaObjectType, Boolean::class.javaObjectType,
                        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                        .also { constructorRef = it }
                // The arguments follow the lookup order: the mask fills the int slot and null
                // fills the marker slot.
                localConstructor.newInstance(vin, brand, model, energy, version, modelYear, registrationNumber,
                    registrationDate, deliveryDate, vcd, parkingNote, assets, engineEnergyType,
                    connectivityTechnology, easyConnectStore, rlinkStore, mask0, null)
            }
        }
    }

    /**
     * Writes all sixteen names in a fixed order, and null properties are handed to their adapters
     * as null; a null VehicleDetails itself is rejected before anything is written.
     */
    override fun toJson(writer: JsonWriter, details: VehicleDetails?) {
        if (details == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.run {
            beginObject()
            name("vin")
            nullableStringAdapter.toJson(writer, details.vin)
            name("brand")
            nullableCarSegmentAdapter.toJson(writer, details.brand)
            name("model")
            nullableCarSegmentAdapter.toJson(writer, details.model)
            name("energy")
            nullableCarSegmentAdapter.toJson(writer, details.energy)
            name("version")
            nullableCarSegmentAdapter.toJson(writer, details.version)
            name("modelYear")
            nullableIntAdapter.toJson(writer, details.modelYear)
            name("registrationNumber")
            nullableStringAdapter.toJson(writer, details.registrationNumber)
            name("registrationDate")
            nullableStringAdapter.toJson(writer, details.registrationDate)
            name("deliveryDate")
            nullableStringAdapter.toJson(writer, details.deliveryDate)
            name("vcd")
            nullableStringAdapter.toJson(writer, details.vcd)
            name("parkingNote")
            nullableStringAdapter.toJson(writer, details.parkingNote)
            name("assets")
            nullableListOfCarAssetAdapter.toJson(writer, details.assets)
            name("engineEnergyType")
            nullableStringAdapter.toJson(writer, details.engineEnergyType)
            name("connectivityTechnology")
            nullableStringAdapter.toJson(writer, details.connectivityTechnology)
            name("easyConnectStore")
            nullableBooleanAdapter.toJson(writer, details.easyConnectStore)
            name("rlinkStore")
            nullableBooleanAdapter.toJson(writer, details.rlinkStore)
            endObject()
        }
    }
}
