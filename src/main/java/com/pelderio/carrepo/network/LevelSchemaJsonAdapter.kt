/*
 * Reads and writes LevelSchema as a JSON object with string fields code and label, in the form
 * Moshi's code generation produces. fromJson records in a bitmask which fields appeared and falls
 * back to the data class's defaults constructor for any missing ones.
 */
package com.pelderio.carrepo.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

class LevelSchemaJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<LevelSchema>() {
    private val options: JsonReader.Options = JsonReader.Options.of("code", "label")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "code")

    /**
     * Caches the defaults constructor after its first reflective lookup; concurrent first calls
     * may each look it up, and each finds the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<LevelSchema>? = null

    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("LevelSchema").append(')')
    }

    override fun fromJson(reader: JsonReader): LevelSchema {
        var code: String? = null
        var label: String? = null
        // All bits start set and each field read clears its own bit, so code alone gives -2, label
        // alone -3 and both -4.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null here throws a JsonDataException naming the field instead of
                    // falling back to the default.
                    code = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("code", "code", reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    label = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("label", "label", reader)
                    mask0 = mask0 and 2.inv()
                }
            }
        }
        reader.endObject()
        // Both bits cleared means every field was supplied, so the primary constructor runs
        // without reflection.
        if (mask0 == -4) {
            return LevelSchema(code as String, label as String)
        } else {
            val localConstructor = constructorRef ?: LevelSchema::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }
            // Set mask bits tell the synthetic constructor which arguments to replace with
            // defaults. With mask -2 only label takes "", and the null passed for it is ignored.
            return localConstructor.newInstance(code, label, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: LevelSchema?) {
        // A null value is rejected, so callers wanting JSON null must wrap the adapter with
        // nullSafe.
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.name("code")
        stringAdapter.toJson(writer, value.code)
        writer.name("label")
        stringAdapter.toJson(writer, value.label)
        writer.endObject()
    }
}
