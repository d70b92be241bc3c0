/*
 * Reads and writes AdditionalInfoSchema as a JSON object holding one optional distribution entry,
 * passing the nested value to a nullable DistributionSchema adapter from Moshi. fromJson records
 * in a bitmask whether the key appeared and picks either the plain constructor or the cached
 * reflective defaults constructor to match. toJson always writes the key, including when it is
 * null.
 */
package com.pelderio.carrepo.models.schema

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AdditionalInfoSchemaJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AdditionalInfoSchema>() {
    private val options: JsonReader.Options = JsonReader.Options.of("distribution")

    private val nullableDistributionSchemaAdapter: JsonAdapter<DistributionSchema?> =
        moshi.adapter(DistributionSchema::class.java, emptySet(), "distribution")

    @Volatile
    private var constructorRef: Constructor<AdditionalInfoSchema>? = null

    override fun fromJson(reader: JsonReader): AdditionalInfoSchema {
        var distribution: DistributionSchema? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null is accepted and still counts as present, so the bit is
                    // cleared and null is passed directly.
                    distribution = nullableDistributionSchemaAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000001.inv()
                }
                -1 -> {
                    // Unknown keys are skipped along with their values.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffffe is -1 with bit 0 cleared, meaning the key was read. If the key was absent,
        // mask0 stays -1 and the defaults constructor supplies null.
        if (mask0 == 0xfffffffe.toInt()) {
            @Suppress("UNCHECKED_CAST")
            return AdditionalInfoSchema(
                distribution = distribution
            )
        } else {
            // The lookup runs only when first needed. The @Volatile field lets other threads see
            // the cached constructor, and a concurrent miss only repeats the lookup.
            val localConstructor: Constructor<AdditionalInfoSchema> =
                this.constructorRef ?:
                AdditionalInfoSchema::class.java.getDeclaredConstructor(DistributionSchema::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it }
            return localConstructor.newInstance(
                distribution,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: AdditionalInfoSchema?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("distribution")
        nullableDistributionSchemaAdapter.toJson(writer, value_.distribution)
        writer.endObject()
    }

    override fun toString(): String = 
        buildString(42) {
            append("GeneratedJsonAdapter(").append("AdditionalInfoSchema").append(')')
        }
    
}
