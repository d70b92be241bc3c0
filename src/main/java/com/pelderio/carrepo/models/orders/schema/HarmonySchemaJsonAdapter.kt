/*
 * Converts HarmonySchema to and from a JSON object with "code" and "label" keys, both read and
 * written through one shared nullable string adapter. fromJson clears bit 0 for code and bit 1 for
 * label, and skips unknown keys. It chooses the primary constructor only when both bits are
 * cleared. Otherwise it passes the mask to the cached default-argument constructor so that absent
 * keys take their defaults.
 */
package com.pelderio.carrepo.models.orders.schema

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

import java.lang.reflect.Constructor

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class HarmonySchemaJsonAdapter(moshi: Moshi) : JsonAdapter<HarmonySchema>() {

    @Volatile
    private var constructorRef: Constructor<HarmonySchema>? = null

    private val options: JsonReader.Options = JsonReader.Options.of("code", "label")
    /**
     * Serves both code and label, although only "code" is named in the lookup.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "code")

    override fun toString(): String {
        return "GeneratedJsonAdapter(HarmonySchema)"
    }

    override fun fromJson(reader: JsonReader): HarmonySchema {
        reader.beginObject()
        // One bit per property; a cleared bit marks a property that was read.
        var mask = -1
        var code: String? = null
        var label: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    code = nullableStringAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    label = nullableStringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
            }
        }
        reader.endObject()
        // -4 has bits 0 and 1 cleared. For {"label":"x"} the mask is -2, so bit 0 stays set and
        // code takes its null default.
        if (mask == -4) {
            return HarmonySchema(code = code, label = label)
        }
        // Missing properties get their defaults through the synthetic constructor.
        val localConstructor = this.constructorRef ?: HarmonySchema::class.java
            .getDeclaredConstructor(
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            )
            .also { this.constructorRef = it }
        return localConstructor.newInstance(code, label, mask, null)
    }

    /**
     * Always emits code before label, and throws on a null schema instead of writing JSON null.
     */
    override fun toJson(writer: JsonWriter, schema: HarmonySchema?) {
        if (schema == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        nullableStringAdapter.toJson(writer, schema.code)
        writer.name("label")
        nullableStringAdapter.toJson(writer, schema.label)
        writer.endObject()
    }
}
