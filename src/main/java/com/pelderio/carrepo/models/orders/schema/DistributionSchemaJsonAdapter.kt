/*
 * Converts DistributionSchema to and from a JSON object keyed by "distributionOrderNumber" and
 * ignores any other keys. fromJson records in a one-bit mask whether that key was read, and uses
 * the primary constructor if it was. Otherwise it goes through the default-argument constructor,
 * found once by reflection and cached in constructorRef. toJson writes the single key and rejects
 * a null schema.
 */
package com.pelderio.carrepo.models.orders.schema

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

import java.lang.reflect.Constructor

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class DistributionSchemaJsonAdapter(moshi: Moshi) : JsonAdapter<DistributionSchema>() {

    @Volatile
    private var constructorRef: Constructor<DistributionSchema>? = null

    /**
     * selectName returns 0 for this key and -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("distributionOrderNumber")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "distributionOrderNumber")

    override fun toString(): String {
        return "GeneratedJsonAdapter(DistributionSchema)"
    }

    override fun fromJson(reader: JsonReader): DistributionSchema {
        reader.beginObject()
        // One bit per property; a cleared bit marks a property that was read.
        var mask = -1
        var distributionOrderNumber: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    distributionOrderNumber = nullableStringAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
            }
        }
        reader.endObject()
        // A mask of -2 means bit 0 was cleared. An input of {} leaves the mask at -1, and the
        // reflective constructor then applies the null default.
        if (mask == -2) {
            return DistributionSchema(distributionOrderNumber = distributionOrderNumber)
        }
        // Missing properties get their defaults through the synthetic constructor.
        val localConstructor = this.constructorRef ?: DistributionSchema::class.java
            .getDeclaredConstructor(String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            .also { this.constructorRef = it }
        // The final null fills the DefaultConstructorMarker slot, which takes no real value.
        return localConstructor.newInstance(distributionOrderNumber, mask, null)
    }

    override fun toJson(writer: JsonWriter, schema: DistributionSchema?) {
        if (schema == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("distributionOrderNumber")
        nullableStringAdapter.toJson(writer, schema.distributionOrderNumber)
        writer.endObject()
    }
}
