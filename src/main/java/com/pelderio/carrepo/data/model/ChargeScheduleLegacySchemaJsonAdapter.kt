/*
 * Moshi adapter for ChargeScheduleLegacySchema, a JSON object whose only recognized key is "data".
 * fromJson hands the nested object to the ChargeScheduleDataLegacySchema adapter and discards
 * other keys. It uses a one-bit mask to choose between the primary constructor and the cached
 * reflective defaults constructor. toJson writes the single key back.
 */
package com.pelderio.carrepo.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter

class ChargeScheduleLegacySchemaJsonAdapter(moshi: Moshi) : JsonAdapter<ChargeScheduleLegacySchema>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data")

    private val nullableChargeScheduleDataLegacySchemaAdapter: JsonAdapter<ChargeScheduleDataLegacySchema?> =
        moshi.adapter(ChargeScheduleDataLegacySchema::class.java, emptySet(), "data")

    @Volatile
    private var constructorRef: Constructor<ChargeScheduleLegacySchema>? = null

    /**
     * Capacity 48 matches the output: 21 prefix characters, 26 for the name and one parenthesis.
     */
    override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(").append("ChargeScheduleLegacySchema").append(')')
    }

    override fun fromJson(reader: JsonReader): ChargeScheduleLegacySchema {
        var data: ChargeScheduleDataLegacySchema? = null
        // Starts as -1; clearing bit 0 records that data was present, even as JSON null.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    data = nullableChargeScheduleDataLegacySchemaAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000001.inv()
                }
            }
        }
        reader.endObject()
        // -1 and not 1 is 0xFFFFFFFE (-2), meaning data was read, so no default is needed.
        if (mask0 == 0xFFFFFFFE.toInt()) {
            return ChargeScheduleLegacySchema(
                data = data
            )
        } else {
            val localConstructor: Constructor<ChargeScheduleLegacySchema> = this.constructorRef ?:
            ChargeScheduleLegacySchema::class.java.getDeclaredConstructor(
                    ChargeScheduleDataLegacySchema::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Reached when data was absent; mask -1 makes the defaults constructor apply data's
            // default, and the null fills the marker slot.
            return localConstructor.newInstance(
                data,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: ChargeScheduleLegacySchema?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        nullableChargeScheduleDataLegacySchemaAdapter.toJson(writer, value_.data)
        writer.endObject()
    }
}
