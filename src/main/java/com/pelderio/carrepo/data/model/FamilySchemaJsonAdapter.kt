/*
 * Converts FamilySchema to and from a JSON object with the keys code, label and group, sharing one
 * String adapter across all three fields. While reading, each recognised key clears its own bit in
 * an Int mask and unknown keys are skipped. The final mask decides whether the plain constructor
 * suffices or a lazily cached constructor must fill in defaults.
 */
package com.pelderio.carrepo.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class FamilySchemaJsonAdapter(moshi: Moshi) : JsonAdapter<FamilySchema>() {
    private val options: JsonReader.Options = JsonReader.Options.of("code", "label", "group")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "code")

    @Volatile
    private var constructorRef: Constructor<FamilySchema>? = null

    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("FamilySchema").append(')')
    }

    override fun fromJson(reader: JsonReader): FamilySchema {
        reader.beginObject()
        var maskCode: String? = null
        var maskLabel: String? = null
        var maskGroup: String? = null
        // A set bit means that key was not seen: bit 0 is code, bit 1 is label, bit 2 is group.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unrecognised keys are skipped together with their values, so extra JSON
                    // fields are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    maskCode = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    maskLabel = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    maskGroup = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffb.toInt()
                }
            }
        }
        reader.endObject()
        // The value 0xfffffff8 is -1 with the three low bits cleared, meaning every key appeared
        // at least once.
        if (mask == 0xfffffff8.toInt()) {
            return FamilySchema(
                code = maskCode,
                label = maskLabel,
                group = maskGroup
            )
        } else {
            // For example, an object with only group clears bit 2, giving 0xfffffffb. This
            // constructor then defaults code and label, because bits 0 and 1 are still set.
            val localConstructor: Constructor<FamilySchema>? =
                constructorRef
                    ?: FamilySchema::class.java.getDeclaredConstructor(
                        String::class.java, String::class.java,
                        String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                    ).also { constructorRef = it }
            return localConstructor!!.newInstance(
                maskCode,
                maskLabel,
                maskGroup,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: FamilySchema?) {
        // Only non-null values are written here; nullable FamilySchema values need the nullSafe()
        // wrapper.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        nullableStringAdapter.toJson(writer, value_.code)
        writer.name("label")
        nullableStringAdapter.toJson(writer, value_.label)
        writer.name("group")
        nullableStringAdapter.toJson(writer, value_.group)
        writer.endObject()
    }
}
