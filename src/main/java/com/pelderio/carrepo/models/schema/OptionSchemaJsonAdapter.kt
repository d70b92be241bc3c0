/*
 * Converts OptionSchema to and from JSON objects, using one nullable string adapter for both keys.
 * fromJson matches each key name against a prebuilt options table and records in a bit mask which
 * properties appeared. It then calls either the plain constructor or Kotlin's default-argument
 * constructor, which it finds once by reflection and caches. toJson writes both keys in a fixed
 * order.
 */
package com.pelderio.carrepo.models.schema

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter

class OptionSchemaJsonAdapter(moshi: Moshi) : JsonAdapter<OptionSchema>() {
    /**
     * Index 0 is code and index 1 is label; selectName returns these indices, or -1 for any other
     * name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("code", "label")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, setOf(),
            "code")

    /**
     * Looked up lazily on first use; two threads may both look it up, and the later store wins.
     */
    @Volatile
    private var constructorRef: Constructor<OptionSchema>? = null

    /**
     * The capacity of 34 fits exactly: 21 characters of prefix, 12 of class name and the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("OptionSchema").append(')')
    }

    override fun fromJson(reader: JsonReader): OptionSchema {
        var code: String? = null
        var label: String? = null
        // All bits start set, and bit 0 clears when code is read and bit 1 when label is read.
        // With only code present, mask0 ends at -2 rather than ~3 = -4, so the default-argument
        // constructor fills label.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    code = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    label = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                -1 -> {
                    // Unknown keys and their values are discarded rather than rejected.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All defaulted properties present: call the primary constructor directly
        if (mask0 == 3.inv()) {
            return OptionSchema(
                    code,
                    label
            )
        } else {
            @Suppress("UNCHECKED_CAST") val localConstructor: Constructor<OptionSchema> = this.constructorRef ?:
                    OptionSchema::class.java.getDeclaredConstructor(String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            return localConstructor.newInstance(
                    code,
                    label,
                    mask0,
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: OptionSchema?) {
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
