/*
 * Converts CockpitAttributesSchema to and from JSON with Moshi. fromJson matches each key to an
 * index, decodes it through one of two shared nullable adapters, and records which keys appeared
 * in a bit mask. If all ten keys appeared, it calls the primary constructor. Otherwise it passes
 * the mask to the default-argument constructor, which it looks up once and caches. toJson writes
 * all ten keys in the same order.
 */
package com.pelderio.carrepo.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class CockpitAttributesSchemaJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CockpitAttributesSchema>() {
    /**
     * The order here sets the indices selectName returns, and the when branches and mask bits in
     * fromJson depend on them. Reordering names without renumbering the branches would put values
     * into the wrong fields.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "ecoScore", "fuelAutonomy", "fuelConsumption", "fuelEconomy",
            "fuelLevel", "fuelLowWarning", "fuelQuantity", "mileage",
            "totalMileage", "dueMileage",
        )

    /**
     * Uses the boxed Integer type, so a JSON null decodes to null. All five Int fields share this
     * adapter.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "ecoScore")

    /**
     * Boxed Float adapter shared by the five Float fields; a JSON null yields null.
     */
    private val nullableFloatAdapter: JsonAdapter<Float?> =
        moshi.adapter(Float::class.javaObjectType, emptySet(), "fuelConsumption")

    @Volatile
    private var constructorRef: Constructor<CockpitAttributesSchema>? = null

    override fun fromJson(reader: JsonReader): CockpitAttributesSchema {
        reader.beginObject()
        var ecoScore: Int? = null
        var fuelAutonomy: Int? = null
        var fuelConsumption: Float? = null
        var fuelEconomy: Float? = null
        var fuelLevel: Float? = null
        var fuelLowWarning: Int? = null
        var fuelQuantity: Float? = null
        var mileage: Int? = null
        var totalMileage: Float? = null
        var dueMileage: Int? = null
        // Starts with every bit set, and branch i clears bit i. A bit still set among the low ten
        // marks an absent key whose parameter takes its default.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Skipping both the name and the value of an unknown key keeps the reader
                    // positioned at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A repeated key overwrites the earlier value and leaves the mask unchanged.
                    ecoScore = nullableIntAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    fuelAutonomy = nullableIntAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    fuelConsumption = nullableFloatAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    fuelEconomy = nullableFloatAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }
                4 -> {
                    fuelLevel = nullableFloatAdapter.fromJson(reader)
                    mask = mask and 16.inv()
                }
                5 -> {
                    fuelLowWarning = nullableIntAdapter.fromJson(reader)
                    mask = mask and 32.inv()
                }
                6 -> {
                    fuelQuantity = nullableFloatAdapter.fromJson(reader)
                    mask = mask and 64.inv()
                }
                7 -> {
                    mileage = nullableIntAdapter.fromJson(reader)
                    mask = mask and 128.inv()
                }
                8 -> {
                    totalMileage = nullableFloatAdapter.fromJson(reader)
                    mask = mask and 256.inv()
                }
                9 -> {
                    dueMileage = nullableIntAdapter.fromJson(reader)
                    mask = mask and 512.inv()
                }
            }
        }
        reader.endObject()
        // -1024 is -1 with the low ten bits cleared, meaning every key appeared, even if as an
        // explicit null.
        if (mask == -1024) {
            return CockpitAttributesSchema(
                ecoScore = ecoScore, fuelAutonomy = fuelAutonomy, fuelConsumption = fuelConsumption,
                fuelEconomy = fuelEconomy, fuelLevel = fuelLevel, fuelLowWarning = fuelLowWarning,
                fuelQuantity = fuelQuantity, mileage = mileage, totalMileage = totalMileage,
                dueMileage = dueMileage,
            )
        }
        // The ten boxed field types are followed by the Int mask and the marker type that Kotlin
        // appends to default-argument constructors. This list must match the data class's
        // parameters, or getDeclaredConstructor throws.
        val localConstructor =
            constructorRef ?: CockpitAttributesSchema::class.java.getDeclaredConstructor(
                Int::class.javaObjectType, Int::class.javaObjectType, Float::class.javaObjectType,
                Float::class.javaObjectType, Float::class.javaObjectType, Int::class.javaObjectType,
                Float::class.javaObjectType, Int::class.javaObjectType, Float::class.javaObjectType,
                Int::class.javaObjectType, Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also {
                constructorRef = it
            }
        // Example: if only ecoScore and mileage are present, mask = -1 & ~1 & ~128 = -130. Bits
        // 1–6, 8 and 9 stay set, so those eight parameters take their defaults, and the trailing
        // null fills the marker slot.
        return localConstructor.newInstance(
            ecoScore, fuelAutonomy, fuelConsumption, fuelEconomy, fuelLevel,
            fuelLowWarning, fuelQuantity, mileage, totalMileage, dueMileage, mask, null,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: CockpitAttributesSchema?,
    ) {
        value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        // Every key is written. For a null field, whether the name appears depends on the writer's
        // serializeNulls setting.
        writer.beginObject()
        writer.name("ecoScore")
        nullableIntAdapter.toJson(writer, value.ecoScore)
        writer.name("fuelAutonomy")
        nullableIntAdapter.toJson(writer, value.fuelAutonomy)
        writer.name("fuelConsumption")
        nullableFloatAdapter.toJson(writer, value.fuelConsumption)
        writer.name("fuelEconomy")
        nullableFloatAdapter.toJson(writer, value.fuelEconomy)
        writer.name("fuelLevel")
        nullableFloatAdapter.toJson(writer, value.fuelLevel)
        writer.name("fuelLowWarning")
        nullableIntAdapter.toJson(writer, value.fuelLowWarning)
        writer.name("fuelQuantity")
        nullableFloatAdapter.toJson(writer, value.fuelQuantity)
        writer.name("mileage")
        nullableIntAdapter.toJson(writer, value.mileage)
        writer.name("totalMileage")
        nullableFloatAdapter.toJson(writer, value.totalMileage)
        writer.name("dueMileage")
        nullableIntAdapter.toJson(writer, value.dueMileage)
        writer.endObject()
    }

    /**
     * A capacity of 45 is exactly the length of the built string.
     */
    override fun toString(): String =
        buildString(45) {
            append("GeneratedJsonAdapter(").append("CockpitAttributesSchema").append(')')
        }
}
