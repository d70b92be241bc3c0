/*
 * Converts BatteryStatusAttributesSchema to and from a JSON object keyed by its ten property
 * names, using Moshi's streaming reader and writer. The init block builds the key table and one
 * adapter per value type, and both directions share these across properties. fromJson accepts keys
 * in any order, skips unknown ones and records present keys in a bit mask. If any key is missing,
 * it builds the object through the defaults constructor, which is looked up once by reflection and
 * cached. toJson writes all ten keys in declaration order.
 */
package com.pelderio.carrepo.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter

class BatteryStatusAttributesSchemaJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BatteryStatusAttributesSchema>() {
    /**
     * Shared by all seven Int? properties; asking for boxed Integer lets JSON null read back as
     * null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?>

    /**
     * Shared by chargingStatus and chargingInstantaneousPower.
     */
    private val nullableFloatAdapter: JsonAdapter<Float?>

    private val nullableStringAdapter: JsonAdapter<String?>

    /**
     * Positions 0 to 9 here are both the branch numbers in fromJson and its mask bits, so adding
     * or reordering a key means changing the branches, the mask check and the constructor
     * arguments too.
     */
    private val options: JsonReader.Options

    @Volatile
    private var constructorRef: Constructor<BatteryStatusAttributesSchema>? = null

    init {
        val options = JsonReader.Options.of("timestamp", "batteryLevel",
                "batteryTemperature", "batteryAutonomy", "batteryCapacity",
                "batteryAvailableEnergy", "plugStatus", "chargingStatus",
                "chargingRemainingTime", "chargingInstantaneousPower")
        this.options = options
        val emptySet = emptySet<Annotation>()
        // The third argument is only the name Moshi uses in its error if no adapter is found; the
        // shared Int and Float adapters carry their first user's name.
        this.nullableStringAdapter = moshi.adapter(String::class.javaObjectType,
                emptySet, "timestamp")

        val emptySet1 = emptySet<Annotation>()
        this.nullableIntAdapter = moshi.adapter(Int::class.javaObjectType,
                emptySet1, "batteryLevel")

        val emptySet2 = emptySet<Annotation>()
        this.nullableFloatAdapter = moshi.adapter(Float::class.javaObjectType,
                emptySet2, "chargingStatus")
    }

    override fun toString(): String {
        // 51 is exactly the length of the returned string.
        return buildString(51) { append("GeneratedJsonAdapter(BatteryStatusAttributesSchema)") }
    }

    override fun fromJson(reader: JsonReader): BatteryStatusAttributesSchema {
        var timestamp: String? = null
        var batteryLevel: Int? = null
        var batteryTemperature: Int? = null
        var batteryAutonomy: Int? = null
        var batteryCapacity: Int? = null
        var batteryAvailableEnergy: Int? = null
        var plugStatus: Int? = null
        var chargingStatus: Float? = null
        var chargingRemainingTime: Int? = null
        var chargingInstantaneousPower: Float? = null

        // Each cleared bit marks a property that was present in the JSON
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives the key's index in options, or -1 without consuming the name when
            // the key is unknown.
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Consumes the unknown key and its whole value, nested or not, so extra fields
                    // are ignored.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    timestamp = this.nullableStringAdapter.fromJson(reader)
                    // The bit clears even when the value is JSON null; a repeated key overwrites
                    // the earlier value.
                    mask = mask and (1 shl 0).inv()
                }

                1 -> {
                    batteryLevel = this.nullableIntAdapter.fromJson(reader)
                    mask = mask and (1 shl 1).inv()
                }

                2 -> {
                    batteryTemperature = this.nullableIntAdapter.fromJson(reader)
                    mask = mask and (1 shl 2).inv()
                }

                3 -> {
                    batteryAutonomy = this.nullableIntAdapter.fromJson(reader)
                    mask = mask and (1 shl 3).inv()
                }

                4 -> {
                    batteryCapacity = this.nullableIntAdapter.fromJson(reader)
                    mask = mask and (1 shl 4).inv()
                }

                5 -> {
                    batteryAvailableEnergy = this.nullableIntAdapter.fromJson(reader)
                    mask = mask and (1 shl 5).inv()
                }

                6 -> {
                    plugStatus = this.nullableIntAdapter.fromJson(reader)
                    mask = mask and (1 shl 6).inv()
                }

                7 -> {
                    chargingStatus = this.nullableFloatAdapter.fromJson(reader)
                    mask = mask and (1 shl 7).inv()
                }

                8 -> {
                    chargingRemainingTime = this.nullableIntAdapter.fromJson(reader)
                    mask = mask and (1 shl 8).inv()
                }

                9 -> {
                    chargingInstantaneousPower = this.nullableFloatAdapter.fromJson(reader)
                    mask = mask and (1 shl 9).inv()
                }
            }
        }
        reader.endObject()
        // All ten properties present: use the primary constructor
        if (mask == -1024) {
            // -1024 is -1 with bits 0 to 9 cleared, so this runs only when all ten keys appeared;
            // if just plugStatus is absent, bit 6 stays set, mask is -960 and the else branch
            // runs.
            return BatteryStatusAttributesSchema(
                    timestamp = timestamp,
                    batteryLevel = batteryLevel,
                    batteryTemperature = batteryTemperature,
                    batteryAutonomy = batteryAutonomy,
                    batteryCapacity = batteryCapacity,
                    batteryAvailableEnergy = batteryAvailableEnergy,
                    plugStatus = plugStatus,
                    chargingStatus = chargingStatus,
                    chargingRemainingTime = chargingRemainingTime,
                    chargingInstantaneousPower = chargingInstantaneousPower)
        } else {
            // Missing properties fall back to their defaults via the synthetic constructor
            val localConstructor: Constructor<BatteryStatusAttributesSchema>? = this.constructorRef
            // Kotlin's defaults constructor takes the ten property types, then an int whose set
            // bits choose the defaulted parameters, then the marker type; this list must follow
            // the data class or the lookup throws NoSuchMethodException.
            val finalConstructor =
                    localConstructor ?: BatteryStatusAttributesSchema::class.java.getDeclaredConstructor(
                            String::class.javaObjectType,
                            Int::class.javaObjectType, Int::class.javaObjectType,
                            Int::class.javaObjectType, Int::class.javaObjectType,
                            Int::class.javaObjectType, Int::class.javaObjectType,
                            Float::class.javaObjectType, Int::class.javaObjectType,
                            Float::class.javaObjectType, Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorRef = it
                    }
            // Ten values, then the mask, then the marker, which is always passed as null.
            val arrayOfNulls = arrayOfNulls<Any>(12)
            arrayOfNulls[0] = timestamp
            arrayOfNulls[1] = batteryLevel
            arrayOfNulls[2] = batteryTemperature
            arrayOfNulls[3] = batteryAutonomy
            arrayOfNulls[4] = batteryCapacity
            arrayOfNulls[5] = batteryAvailableEnergy
            arrayOfNulls[6] = plugStatus
            arrayOfNulls[7] = chargingStatus
            arrayOfNulls[8] = chargingRemainingTime
            arrayOfNulls[9] = chargingInstantaneousPower
            // Still-set bits are the keys absent from the JSON, which the constructor fills with
            // their declared default, null for every property here.
            arrayOfNulls[10] = mask
            arrayOfNulls[11] = null
            return finalConstructor.newInstance(*arrayOfNulls)
        }
    }

    /**
     * A null root throws instead of writing null, so callers that need it must wrap this adapter
     * with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: BatteryStatusAttributesSchema?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("timestamp")
        // A null property goes through the adapter's null path; unless the writer serializes
        // nulls, the key and its null are dropped.
        this.nullableStringAdapter.toJson(writer, value.timestamp)

        writer.name("batteryLevel")
        this.nullableIntAdapter.toJson(writer, value.batteryLevel)

        writer.name("batteryTemperature")
        this.nullableIntAdapter.toJson(writer, value.batteryTemperature)

        writer.name("batteryAutonomy")
        this.nullableIntAdapter.toJson(writer, value.batteryAutonomy)

        writer.name("batteryCapacity")
        this.nullableIntAdapter.toJson(writer, value.batteryCapacity)

        writer.name("batteryAvailableEnergy")
        this.nullableIntAdapter.toJson(writer, value.batteryAvailableEnergy)

        writer.name("plugStatus")
        this.nullableIntAdapter.toJson(writer, value.plugStatus)

        writer.name("chargingStatus")
        this.nullableFloatAdapter.toJson(writer, value.chargingStatus)

        writer.name("chargingRemainingTime")
        this.nullableIntAdapter.toJson(writer, value.chargingRemainingTime)

        writer.name("chargingInstantaneousPower")
        this.nullableFloatAdapter.toJson(writer, value.chargingInstantaneousPower)

        writer.endObject()
    }
}
