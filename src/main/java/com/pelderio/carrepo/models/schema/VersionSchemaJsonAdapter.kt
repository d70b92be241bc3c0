/*
 * Converts VersionSchema to and from JSON with the keys code and label. Reading accepts any key
 * order and ignores unknown keys. Present keys are recorded in a bitmask that selects the
 * constructor, and writing emits both keys.
 */
package com.pelderio.carrepo.models.schema

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class VersionSchemaJsonAdapter(
    moshi: Moshi
) : JsonAdapter<VersionSchema>() {
    /**
     * Option indices 0 and 1 map to code and label in the when below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("code", "label")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "code")

    @Volatile
    private var constructorRef: Constructor<VersionSchema>? = null

    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("VersionSchema").append(')')
    }

    override fun fromJson(reader: JsonReader): VersionSchema {
        reader.beginObject()
        var code: String? = null
        var label: String? = null
        // Bit 0 means code is unread and bit 1 means label is unread. A JSON null still counts as
        // read and clears its bit.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The value is skipped too, so parsing resumes at the next key.
                    reader.skipValue()
                }
                0 -> {
                    code = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    label = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
            }
        }
        reader.endObject()
        // -4 is -1 with both low bits cleared, so the primary constructor receives every argument.
        if (mask0 == -4) {
            return VersionSchema(
                code = code,
                label = label
            )
        }
        // Otherwise the cached synthetic constructor fills in defaults for the set bits. For
        // example, reading only label gives mask -3, so code becomes null.
        val localConstructor: Constructor<VersionSchema> = this.constructorRef ?:
                VersionSchema::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorRef = it }
        return localConstructor.newInstance(
            code,
            label,
            mask0,
            null
        )
    }

    /**
     * Nulls pass through the nullable adapter, and whether they appear depends on the writer's
     * serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: VersionSchema?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        nullableStringAdapter.toJson(writer, value_.code)
        writer.name("label")
        nullableStringAdapter.toJson(writer, value_.label)
        writer.endObject()
    }
}
