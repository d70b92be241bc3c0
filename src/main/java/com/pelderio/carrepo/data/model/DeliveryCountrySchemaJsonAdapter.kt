/*
 * Converts DeliveryCountrySchema to and from a JSON object with the keys code and label, using one
 * shared Moshi String adapter for both. fromJson records which keys it read in a bit mask, and
 * that mask decides between the plain constructor and a cached reflective constructor that fills
 * in defaults.
 */
package com.pelderio.carrepo.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class DeliveryCountrySchemaJsonAdapter(moshi: Moshi) : JsonAdapter<DeliveryCountrySchema>() {
    /**
     * selectName returns the key's index in this list, so 0 means code and 1 means label, matching
     * the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("code", "label")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "code")

    @Volatile
    private var constructorRef: Constructor<DeliveryCountrySchema>? = null

    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("DeliveryCountrySchema").append(')')
    }

    override fun fromJson(reader: JsonReader): DeliveryCountrySchema {
        reader.beginObject()
        var maskCode: String? = null
        var maskLabel: String? = null
        // Starts with all 32 bits set. Reading code clears bit 0 and reading label clears bit 1,
        // so any bit still set marks a parameter left to its default.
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
            }
        }
        reader.endObject()
        // When both keys are read, -1 with bits 0 and 1 cleared gives 0xfffffffc. A JSON null or a
        // repeated key still clears its bit, and the last value read wins.
        if (mask == 0xfffffffc.toInt()) {
            return DeliveryCountrySchema(
                code = maskCode,
                label = maskLabel
            )
        } else {
            // For example, if only code is read the mask is 0xfffffffd. This constructor takes
            // both strings, the mask and a marker, and gives label its declared default.
            val localConstructor: Constructor<DeliveryCountrySchema>? =
                constructorRef
                    ?: DeliveryCountrySchema::class.java.getDeclaredConstructor(
                        String::class.java, String::class.java,
                        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                    ).also { constructorRef = it }
            return localConstructor!!.newInstance(
                maskCode,
                maskLabel,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: DeliveryCountrySchema?) {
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
