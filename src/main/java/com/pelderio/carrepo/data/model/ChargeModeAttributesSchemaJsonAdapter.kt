/*
 * Reads and writes ChargeModeAttributesSchema as a JSON object holding one chargeMode string.
 * fromJson notes in a bitmask whether the key appeared. If it did, fromJson calls the constructor
 * directly; otherwise a cached reflective constructor lets the class default apply.
 */
package com.pelderio.carrepo.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class ChargeModeAttributesSchemaJsonAdapter(moshi: Moshi) :
            JsonAdapter<ChargeModeAttributesSchema>() {
    private val options: JsonReader.Options = JsonReader.Options.of("chargeMode")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
                emptySet(), "chargeMode")

    @Volatile
    private var constructorRef: Constructor<ChargeModeAttributesSchema>? = null

    /**
     * 48 = 21 + 26 + 1, the exact length of the result.
     */
    override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(")
        append("ChargeModeAttributesSchema")
        append(')')
    }

    override fun fromJson(reader: JsonReader): ChargeModeAttributesSchema {
        reader.beginObject()
        var chargeMode: String? = null
        // Bit 0 stays set until chargeMode is read.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    chargeMode = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffe.toInt()
                }
            }
        }
        reader.endObject()
        // 0xfffffffe (-2) means the key was present. {} keeps -1 and yields the declared default
        // "", while {"chargeMode":null} yields null.
        if (mask == 0xfffffffe.toInt()) {
            return ChargeModeAttributesSchema(chargeMode)
        } else {
            val localConstructor: Constructor<ChargeModeAttributesSchema> = this.constructorRef
                        ?: ChargeModeAttributesSchema::class.java.getDeclaredConstructor(String::class.java,
                        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorRef = it }
            // This branch always passes mask -1, so the constructor ignores the null chargeMode
            // and uses its default.
            return localConstructor.newInstance(chargeMode, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: ChargeModeAttributesSchema?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("chargeMode")
        nullableStringAdapter.toJson(writer, value_.chargeMode)

        writer.endObject()
    }
}
