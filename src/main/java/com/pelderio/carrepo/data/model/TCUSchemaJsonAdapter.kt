/*
 * Converts JSON objects to and from TCUSchema, whose three string properties are all optional.
 * fromJson records which keys appeared in a bit mask. When all three appear, it calls the
 * constructor directly. Otherwise it builds the object through the Kotlin default-arguments
 * constructor, which is found once by reflection and cached in constructorRef. toJson writes the
 * three keys back in a fixed order.
 */
package com.pelderio.carrepo.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter

class TCUSchemaJsonAdapter(moshi: Moshi) : JsonAdapter<TCUSchema>() {

    /**
     * The index order here fixes the bit each field clears in fromJson: code is 0x1, label 0x2 and
     * group 0x4.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "code",
            "label",
            "group")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "code")

    /**
     * This is looked up the first time it is needed and reused after that; being volatile, a
     * constructor stored by one thread is visible to others.
     */
    @Volatile
    private var constructorRef: Constructor<TCUSchema>? = null

    override fun fromJson(reader: JsonReader): TCUSchema {
        var code: String? = null
        var label: String? = null
        var group: String? = null
        // -1 has every bit set, so every parameter takes its default until its key is read.
        var mask: Int = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null is accepted here and still clears the bit, so the field is set
                    // to null explicitly rather than by default.
                    code = nullableStringAdapter.fromJson(reader)
                    // Clearing the bit marks the parameter as present, so its default is not applied
                    mask = mask and 0x1.inv()
                }
                1 -> {
                    label = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x2.inv()
                }
                2 -> {
                    group = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x4.inv()
                }
                -1 -> {
                    // Unknown name, skip it
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only bits 0 to 2 are ever cleared, so the mask equals ~0x7 exactly when all three keys
        // appeared.
        if (mask == 0xfffffff8.toInt()) {
            // All parameters were read, call the TCUSchema constructor directly
            return TCUSchema(
                    code = code,
                    label = label,
                    group = group
            )
        } else {
            // One or more parameters were not read and should default, so fall back to the
            // reflective Kotlin TCUSchema default-arguments constructor
            val localConstructor: Constructor<TCUSchema> = this.constructorRef ?: TCUSchema::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The mask tells the constructor which parameters to default. For example, if only
            // "code" was read, the mask is 0xfffffffe, so label and group keep their defaults. The
            // final null fills the marker parameter.
            return localConstructor.newInstance(code, label, group, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: TCUSchema?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("code")
        nullableStringAdapter.toJson(writer, value.code)

        writer.name("label")
        nullableStringAdapter.toJson(writer, value.label)

        writer.name("group")
        nullableStringAdapter.toJson(writer, value.group)

        writer.endObject()
    }

    override fun toString(): String {
        // 31 is the exact length of the result: a 21-character prefix, the 9-character class name
        // and one parenthesis.
        return buildString(capacity = 31) {
            append("GeneratedJsonAdapter(").append("TCUSchema").append(')')
        }
    }
}
