/*
 * Converts EnergySchema to and from a JSON object with the keys code, label and group. fromJson
 * clears one mask bit per key it reads, then builds the object directly when all three bits are
 * clear. Otherwise it uses a cached reflective constructor that applies the declared defaults;
 * toJson writes all three names in a fixed order.
 */
package com.pelderio.carrepo.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class EnergySchemaJsonAdapter(moshi: Moshi) : JsonAdapter<EnergySchema>() {
    /**
     * The order fixes the indexes selectName returns: 0 code, 1 label, 2 group.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("code", "label", "group")

    /**
     * A single String adapter serves all three fields; the "code" argument only names a property
     * for Moshi's error messages.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "code")

    @Volatile
    private var constructorRef: Constructor<EnergySchema>? = null

    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("EnergySchema").append(')')
    }

    override fun fromJson(reader: JsonReader): EnergySchema {
        reader.beginObject()
        var maskCode: String? = null
        var maskLabel: String? = null
        var maskGroup: String? = null
        // Bits 0, 1 and 2 stand for code, label and group. Each starts set and is cleared when its
        // key is read, even if the value is JSON null.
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
        // All three keys read: -1 with bits 0 to 2 cleared is 0xfffffff8, so every argument is
        // known.
        if (mask == 0xfffffff8.toInt()) {
            return EnergySchema(
                code = maskCode,
                label = maskLabel,
                group = maskGroup
            )
        } else {
            // For example, code and label without group leave mask 0xfffffffc. Bit 2 stays set, so
            // this constructor gives group its default; the trailing null fills the marker
            // parameter.
            val localConstructor: Constructor<EnergySchema>? =
                constructorRef
                    ?: EnergySchema::class.java.getDeclaredConstructor(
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

    override fun toJson(writer: JsonWriter, value_: EnergySchema?) {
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
