/*
 * Moshi adapter converting ChargeScheduleDataSchema to and from a JSON object with "type" and
 * "attributes" keys. fromJson reads keys in any order, skips unknown ones, and tracks in a bit
 * mask whether "attributes" appeared. The mask decides between calling the primary constructor and
 * the reflective Kotlin defaults constructor, which is cached after the first lookup. toJson
 * always writes both keys.
 */
package com.pelderio.carrepo.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter

class ChargeScheduleDataSchemaJsonAdapter(moshi: Moshi) : JsonAdapter<ChargeScheduleDataSchema>() {
    private val options: JsonReader.Options = JsonReader.Options.of("type", "attributes")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "type")

    private val nullableChargeScheduleAttributesSchemaAdapter: JsonAdapter<ChargeScheduleAttributesSchema?> =
        moshi.adapter(ChargeScheduleAttributesSchema::class.java, emptySet(), "attributes")

    @Volatile
    private var constructorRef: Constructor<ChargeScheduleDataSchema>? = null

    /**
     * Capacity 46 is the exact length of the text produced: 21 for the prefix, 24 for the class
     * name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("ChargeScheduleDataSchema").append(')')
    }

    override fun fromJson(reader: JsonReader): ChargeScheduleDataSchema {
        var type: String? = null
        var attributes: ChargeScheduleAttributesSchema? = null
        // Bit 1 (value 2) stands for attributes; a set bit tells the defaults constructor to use
        // that parameter's default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null throws unexpectedNull; a repeated key replaces the earlier
                    // value.
                    type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
                }
                1 -> {
                    attributes = nullableChargeScheduleAttributesSchemaAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000002.inv()
                }
            }
        }
        reader.endObject()
        // -1 and not 2 yields 0xFFFFFFFD, which is reached only when attributes was read, even as
        // JSON null.
        if (mask0 == 0xFFFFFFFD.toInt()) {
            return ChargeScheduleDataSchema(
                type = type ?: throw Util.missingProperty("type", "type", reader),
                attributes = attributes
            )
        } else {
            val localConstructor: Constructor<ChargeScheduleDataSchema> = this.constructorRef ?:
            ChargeScheduleDataSchema::class.java.getDeclaredConstructor(String::class.java,
                    ChargeScheduleAttributesSchema::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // A missing type throws before the constructor runs; the final null fills the marker
            // parameter.
            return localConstructor.newInstance(
                type ?: throw Util.missingProperty("type", "type", reader),
                attributes,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: ChargeScheduleDataSchema?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("attributes")
        nullableChargeScheduleAttributesSchemaAdapter.toJson(writer, value_.attributes)
        writer.endObject()
    }
}
