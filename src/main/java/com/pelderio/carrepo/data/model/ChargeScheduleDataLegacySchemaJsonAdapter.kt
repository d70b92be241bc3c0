/*
 * Moshi adapter that reads and writes ChargeScheduleDataLegacySchema as a JSON object with "type",
 * "id" and "attributes" keys. fromJson walks the keys in any order, hands both strings to one
 * shared String adapter and the nested value to an attributes adapter, and records in a bit mask
 * whether "attributes" appeared. That mask picks between the primary constructor and the Kotlin
 * defaults constructor, which is found by reflection and cached. toJson writes all three keys in
 * fixed order.
 */
package com.pelderio.carrepo.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter

class ChargeScheduleDataLegacySchemaJsonAdapter(moshi: Moshi) : JsonAdapter<ChargeScheduleDataLegacySchema>() {
    /**
     * selectName returns 0 for type, 1 for id, 2 for attributes and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type", "id", "attributes")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "type")

    private val nullableChargeScheduleAttributesLegacySchemaAdapter: JsonAdapter<ChargeScheduleAttributesLegacySchema?> =
        moshi.adapter(ChargeScheduleAttributesLegacySchema::class.java, emptySet(), "attributes")

    /**
     * Filled on first use of the defaults path; concurrent first calls may each do the lookup, and
     * the last one stored is kept.
     */
    @Volatile
    private var constructorRef: Constructor<ChargeScheduleDataLegacySchema>? = null

    override fun toString(): String = buildString(52) {
        append("GeneratedJsonAdapter(").append("ChargeScheduleDataLegacySchema").append(')')
    }

    override fun fromJson(reader: JsonReader): ChargeScheduleDataLegacySchema {
        var type: String? = null
        var id: String? = null
        var attributes: ChargeScheduleAttributesLegacySchema? = null
        // All bits set means every parameter takes its default; clearing bit 2 (value 4) marks
        // attributes as present.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null throws here; a repeated key replaces the earlier
                    // value.
                    type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
                }
                1 -> {
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                }
                2 -> {
                    // An explicit null still counts as present, so null is passed instead of the
                    // constructor default.
                    attributes = nullableChargeScheduleAttributesLegacySchemaAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000004.inv()
                }
            }
        }
        reader.endObject()
        // -1 and not 4 gives 0xFFFFFFFB, so equality means attributes was read and the plain
        // constructor is enough.
        if (mask0 == 0xFFFFFFFB.toInt()) {
            return ChargeScheduleDataLegacySchema(
                type = type ?: throw Util.missingProperty("type", "type", reader),
                id = id ?: throw Util.missingProperty("id", "id", reader),
                attributes = attributes
            )
        } else {
            val localConstructor: Constructor<ChargeScheduleDataLegacySchema> = this.constructorRef ?:
            ChargeScheduleDataLegacySchema::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                    ChargeScheduleAttributesLegacySchema::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Reached when attributes was absent; mask -1 applies its default, and the trailing
            // null fills the marker slot.
            return localConstructor.newInstance(
                type ?: throw Util.missingProperty("type", "type", reader),
                id ?: throw Util.missingProperty("id", "id", reader),
                attributes,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: ChargeScheduleDataLegacySchema?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("attributes")
        nullableChargeScheduleAttributesLegacySchemaAdapter.toJson(writer, value_.attributes)
        writer.endObject()
    }
}
