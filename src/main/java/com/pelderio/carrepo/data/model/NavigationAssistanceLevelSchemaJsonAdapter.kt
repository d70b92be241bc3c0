/*
 * Reads and writes NavigationAssistanceLevelSchema as a JSON object with nullable string fields
 * code, label and group. While parsing, each recognised key is decoded by the one string adapter,
 * and a bitmask records which keys appeared. With every key present the data class constructor is
 * called directly. Otherwise a reflective constructor that fills missing fields with their null
 * defaults is used, and it is cached after the first lookup. Writing emits the same three keys in
 * declaration order.
 */
package com.pelderio.carrepo.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter

class NavigationAssistanceLevelSchemaJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<NavigationAssistanceLevelSchema>() {
    /**
     * Reordering these names would send values into the wrong variables, because fromJson branches
     * on their index.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("code", "label", "group")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(),
            "code")

    /**
     * Starts empty and is filled on the first parse that lacks a key. Later parses reuse the
     * cached constructor and skip the reflection lookup.
     */
    @Volatile
    private var constructorRef: Constructor<NavigationAssistanceLevelSchema>? =
        null

    override fun fromJson(reader: JsonReader): NavigationAssistanceLevelSchema {
        var code: String? = null
        var label: String? = null
        var group: String? = null
        // Bit 0 stands for code, bit 1 for label and bit 2 for group. A set bit means the key
        // never appeared, and a repeated key just overwrites the value while its bit stays clear.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The name must be skipped before its value so that the reader moves past the
                    // whole unknown pair and lands on the next name.
                    reader.skipValue()
                }
                0 -> {
                    code = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1).inv()
                }
                1 -> {
                    label = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (2).inv()
                }
                2 -> {
                    group = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (4).inv()
                }
            }
        }
        reader.endObject()
        // -1 with bits 0 to 2 cleared is -8. For example, JSON with only label yields a mask of
        // -3, which takes the reflective path, and code and group come out null through their
        // defaults.
        if (mask0 == -8) {
            return NavigationAssistanceLevelSchema(
                code = code,
                label = label,
                group = group
            )
        } else {
            // The trailing int and marker parameters belong to the constructor Kotlin provides for
            // default arguments. The mask sent to it tells that constructor which parameters to
            // replace with defaults.
            val localConstructor: Constructor<NavigationAssistanceLevelSchema> =
                this.constructorRef ?:
                    NavigationAssistanceLevelSchema::class.java.getDeclaredConstructor(String::class.java,
                        String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorRef = it }
            return localConstructor.newInstance(
                code,
                label,
                group,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: NavigationAssistanceLevelSchema?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written in turn, and whether null values appear in the output depends on
        // the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("code")
        nullableStringAdapter.toJson(writer, value_.code)
        writer.name("label")
        nullableStringAdapter.toJson(writer, value_.label)
        writer.name("group")
        nullableStringAdapter.toJson(writer, value_.group)
        writer.endObject()
    }

    /**
     * 53 is the exact length of the result: a 21-character prefix, a 31-character name and a
     * closing parenthesis.
     */
    override fun toString(): String = buildString(53) {
        append("GeneratedJsonAdapter(").append("NavigationAssistanceLevelSchema").append(')')
    }
}
