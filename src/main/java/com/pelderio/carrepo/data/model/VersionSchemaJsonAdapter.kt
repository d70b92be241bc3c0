/*
 * Reads and writes VersionSchema as a JSON object with a single key, code. Reading clears bit 0 of
 * a mask when code is present. If the key is missing, construction goes through a synthetic
 * defaults constructor, found by reflection once and cached in a volatile field.
 */
package com.pelderio.carrepo.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class VersionSchemaJsonAdapter(
    moshi: Moshi
) : JsonAdapter<VersionSchema>() {
    private val options: JsonReader.Options = JsonReader.Options.of("code")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "code")

    @Volatile
    private var constructorRef: Constructor<VersionSchema>? = null

    override fun toString(): String = buildString(35) { append("GeneratedJsonAdapter(VersionSchema)") }

    override fun fromJson(reader: JsonReader): VersionSchema? {
        reader.beginObject()
        var code: String? = null
        // A set bit marks a parameter that was not read and keeps its default value
        var mask: Int = -1
        while (reader.hasNext()) {
            // Index 0 is code. Any other key returns -1, and both its name and value are skipped.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    code = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x1.inv()
                }
            }
        }
        reader.endObject()
        // Only bit 0 is tracked, so the mask equals this value exactly when code was read. An
        // empty object {} leaves the mask at -1.
        if (mask == 0x1.inv()) {
            return VersionSchema(code = code)
        } else {
            // Missing value: use the synthetic defaults constructor with the mask
            val localConstructor: Constructor<VersionSchema> = this.constructorRef ?:
            VersionSchema::class.java.getDeclaredConstructor(String::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // For an empty object this passes code as null, the mask as -1 so bit 0 selects the
            // declared default, and a null marker.
            return localConstructor.newInstance(code, mask, null)
        }
    }

    /**
     * Throws on a null VersionSchema; a null code is written as JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: VersionSchema?) {
        val schema = value_
            ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("code")
        nullableStringAdapter.toJson(writer, schema.code)
        writer.endObject()
    }
}
