/*
 * Converts CockpitSchema to and from a JSON object with a single "data" key, and hands the nested
 * value to the adapter Moshi supplies for CockpitDataSchema. fromJson records in a bit mask
 * whether "data" was present, then uses either the plain constructor or a reflectively found one
 * that applies defaults. toJson always writes the key back.
 */
package com.pelderio.carrepo.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class CockpitSchemaJsonAdapter(
        moshi: Moshi
) : JsonAdapter<CockpitSchema>() {
    private val options: JsonReader.Options =
            JsonReader.Options.of("data")

    private val nullableCockpitDataSchemaAdapter: JsonAdapter<CockpitDataSchema?> =
            moshi.adapter(CockpitDataSchema::class.java, emptySet(), "data")

    @Volatile
    private var constructorRef: Constructor<CockpitSchema>? = null

    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("CockpitSchema").append(')')
    }

    override fun fromJson(reader: JsonReader): CockpitSchema {
        var data: CockpitDataSchema? = null
        // Every bit starts set; reading "data" clears bit 0, so a bit that is still set marks a
        // property the JSON lacked.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    data = nullableCockpitDataSchemaAdapter.fromJson(reader)
                    mask0 = mask0 and (1.inv())
                }
                -1 -> {
                    // Unrecognised keys are skipped together with their values, so the reader
                    // stays in place for the next name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // This equals -2 only when "data" was read, even if its value decoded to null, so the
        // direct constructor is used.
        if (mask0 == 0xfffffffe.toInt()) {
            return CockpitSchema(
                    data = data
            )
        } else {
            // Missing properties: use the synthetic constructor so their defaults apply
            val localConstructor: Constructor<CockpitSchema> = this.constructorRef ?:
                CockpitSchema::class.java.getDeclaredConstructor(CockpitDataSchema::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            return localConstructor.newInstance(data, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: CockpitSchema?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        nullableCockpitDataSchemaAdapter.toJson(writer, value.data)
        writer.endObject()
    }
}
