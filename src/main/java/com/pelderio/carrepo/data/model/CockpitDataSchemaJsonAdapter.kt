/*
 * Converts CockpitDataSchema to and from JSON. It matches keys by index, tracks the keys it saw in
 * a bit mask, and decodes the nested attributes object through the adapter Moshi supplies for that
 * type. Missing keys fall back to the default-argument constructor, which it looks up once and
 * caches.
 */
package com.pelderio.carrepo.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class CockpitDataSchemaJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CockpitDataSchema>() {
    /**
     * These indices 0–2 correspond to the when branches and the mask bits in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type", "id", "attributes")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "type")

    /**
     * The nested object goes through the adapter Moshi supplies for CockpitAttributesSchema, so
     * its decoding rules apply inside "attributes".
     */
    private val nullableCockpitAttributesSchemaAdapter: JsonAdapter<CockpitAttributesSchema?> =
        moshi.adapter(CockpitAttributesSchema::class.java, emptySet(), "attributes")

    @Volatile
    private var constructorRef: Constructor<CockpitDataSchema>? = null

    override fun fromJson(reader: JsonReader): CockpitDataSchema {
        reader.beginObject()
        var type: String? = null
        var id: String? = null
        var attributes: CockpitAttributesSchema? = null
        // Branch i clears bit i, so a set low bit marks a missing key.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    type = nullableStringAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    attributes = nullableCockpitAttributesSchemaAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
            }
        }
        reader.endObject()
        // -8 is -1 with bits 0–2 cleared, meaning all three keys appeared.
        if (mask == -8) {
            return CockpitDataSchema(
                type = type,
                id = id,
                attributes = attributes,
            )
        }
        // Three field types, then the mask and the marker type; the order must match the data
        // class constructor.
        val localConstructor =
            constructorRef ?: CockpitDataSchema::class.java.getDeclaredConstructor(
                String::class.java, String::class.java, CockpitAttributesSchema::class.java,
                Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { constructorRef = it }
        // Example: if only "id" is present, mask = -1 & ~2 = -3. Bits 0 and 2 stay set, so type
        // and attributes take their null defaults.
        return localConstructor.newInstance(type, id, attributes, mask, null)
    }

    override fun toJson(
        writer: JsonWriter,
        value: CockpitDataSchema?,
    ) {
        value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.name("type")
        nullableStringAdapter.toJson(writer, value.type)
        writer.name("id")
        nullableStringAdapter.toJson(writer, value.id)
        writer.name("attributes")
        // A null attributes value follows the writer's serializeNulls setting, like the string
        // fields.
        nullableCockpitAttributesSchemaAdapter.toJson(writer, value.attributes)
        writer.endObject()
    }

    override fun toString(): String =
        buildString(39) {
            append("GeneratedJsonAdapter(").append("CockpitDataSchema").append(')')
        }
}
