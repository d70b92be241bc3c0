/*
 * Reads and writes BrandSchema as a JSON object with one optional "label" string, using a nullable
 * String adapter from Moshi. On read it marks the keys it saw in an int mask, and that mask
 * decides how the object is built.
 */
package com.pelderio.carrepo.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class BrandSchemaJsonAdapter(moshi: Moshi) : JsonAdapter<com.pelderio.carrepo.data.model.BrandSchema>() {
    private val options: JsonReader.Options = JsonReader.Options.of("label")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "label")

    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("BrandSchema").append(')')
    }

    override fun fromJson(reader: JsonReader): com.pelderio.carrepo.data.model.BrandSchema {
        var label: String? = null
        // The mask starts with every bit set, and bit 0 is cleared when "label" is read. A
        // repeated key simply overwrites label.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Keys not in options are discarded along with their values instead of causing
                    // a failure.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    label = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x01.inv()
                }
            }
        }
        reader.endObject()
        // All fields were present: the primary constructor can be used directly
        if (mask0 == 0xfffffffe.toInt()) {
            // A mask of 0xfffffffe means label was read, so no defaults are needed.
            @Suppress("UNCHECKED_CAST")
            return com.pelderio.carrepo.data.model.BrandSchema(label)
        } else {
            // Otherwise the mask is -1, and the defaults constructor found by reflection
            // substitutes the declared default for label. The lookup happens once, and the result
            // is stored in constructorRef.
            val local: Constructor<com.pelderio.carrepo.data.model.BrandSchema> = this.constructorRef
                ?: com.pelderio.carrepo.data.model.BrandSchema::class.java.getDeclaredConstructor(String::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            return local.newInstance(label, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: com.pelderio.carrepo.data.model.BrandSchema?) {
        // This adapter rejects null values; wrapping it with nullSafe() handles them.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("label")
        nullableStringAdapter.toJson(writer, value_.label)
        writer.endObject()
    }

    /**
     * The cached constructor is volatile so that threads other than the one that looked it up can
     * see it.
     */
    @Volatile
    private var constructorRef: Constructor<com.pelderio.carrepo.data.model.BrandSchema>? = null
}
