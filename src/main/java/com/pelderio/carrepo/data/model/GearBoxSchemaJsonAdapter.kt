/*
 * Converts GearBoxSchema to and from a JSON object with the keys code, label and group. fromJson
 * reads the keys in any order and marks each one seen by clearing a mask bit. A fully cleared mask
 * leads to the plain constructor; any missing key sends the values and mask to a reflective
 * constructor that is looked up once and cached.
 */
package com.pelderio.carrepo.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class GearBoxSchemaJsonAdapter(moshi: Moshi) : JsonAdapter<GearBoxSchema>() {
    private val options: JsonReader.Options = JsonReader.Options.of("code", "label", "group")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "code")

    @Volatile
    private var constructorRef: Constructor<GearBoxSchema>? = null

    /**
     * 35 is only the initial capacity; the result is the fixed text wrapped around the type name.
     */
    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("GearBoxSchema").append(')')
    }

    override fun fromJson(reader: JsonReader): GearBoxSchema {
        reader.beginObject()
        var maskCode: String? = null
        var maskLabel: String? = null
        var maskGroup: String? = null
        // Bits 0, 1 and 2 track code, label and group. They start set and are cleared as each key
        // is read.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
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
        // Exact match needed: 0xfffffff8 is reached only when all three bits have been cleared.
        if (mask == 0xfffffff8.toInt()) {
            return GearBoxSchema(
                code = maskCode,
                label = maskLabel,
                group = maskGroup
            )
        } else {
            // For example, an empty object {} leaves the mask at -1, so this constructor defaults
            // all three fields. The non-null assertion holds because the lookup either returns a
            // constructor or throws.
            val localConstructor: Constructor<GearBoxSchema>? =
                constructorRef
                    ?: GearBoxSchema::class.java.getDeclaredConstructor(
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

    override fun toJson(writer: JsonWriter, value_: GearBoxSchema?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Names are written in a fixed order. A null field goes to the String adapter as a null
        // value, so with serializeNulls off its name is dropped from the output.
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
