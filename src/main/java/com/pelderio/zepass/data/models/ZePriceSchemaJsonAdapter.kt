/*
 * Converts ZePriceSchema to and from JSON, using a Float adapter for priceHT and priceTTC and a
 * String adapter for currency and countryCode. fromJson clears one mask bit for each key it finds
 * and builds the object directly only when all four were present; otherwise the default-argument
 * constructor receives the mask. toJson writes the four keys in a fixed order.
 */
package com.pelderio.zepass.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter

class ZePriceSchemaJsonAdapter(moshi: Moshi) : JsonAdapter<ZePriceSchema>() {
    /**
     * The reflective constructor lookup is done once and cached, and volatile publishes the cached
     * value to other threads.
     */
    @Volatile
    private var constructorRef: Constructor<ZePriceSchema>? = null

    /**
     * Key positions 0 to 3 here are the selectName results that the when branches below switch on.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("priceHT", "priceTTC", "currency",
        "countryCode")

    /**
     * javaObjectType asks for the boxed Float type, so a JSON null can be read and written for the
     * prices.
     */
    private val nullableFloatAdapter: JsonAdapter<Float?> =
        moshi.adapter(Float::class.javaObjectType, emptySet(), "priceHT")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "currency")

    /**
     * Capacity 35 equals the text length: 21 + 13 + 1.
     */
    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("ZePriceSchema").append(')')
    }

    override fun fromJson(reader: JsonReader): ZePriceSchema {
        // Starts with all bits set; bit n is cleared once the key at options index n has been
        // read.
        var mask0 = -1
        reader.beginObject()
        var priceHT: Float? = null
        var priceTTC: Float? = null
        var currency: String? = null
        var countryCode: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unrecognized keys and their values are skipped rather than rejected.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    priceHT = nullableFloatAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    priceTTC = nullableFloatAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    currency = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    countryCode = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }
            }
        }
        reader.endObject()
        // Every property was read, so no default values are needed.
        if (mask0 == 0xFFFFFFF0.toInt()) {
            return ZePriceSchema(
                priceHT,
                priceTTC,
                currency,
                countryCode
            )
        }
        // Example: if only priceTTC and currency are read, bits 1 and 2 are cleared to give mask
        // 0xFFFFFFF9, and the set bits 0 and 3 default priceHT and countryCode to null.
        val localConstructor: Constructor<ZePriceSchema> =
        this.constructorRef ?: ZePriceSchema::class.java.getDeclaredConstructor(Float::class.javaObjectType, Float::class.javaObjectType,
                String::class.java, String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        return localConstructor.newInstance(priceHT,
            priceTTC,
            currency,
            countryCode,
            mask0,
            null)
    }

    override fun toJson(writer: JsonWriter, value_: ZePriceSchema?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("priceHT")
        nullableFloatAdapter.toJson(writer, value_.priceHT)
        writer.name("priceTTC")
        nullableFloatAdapter.toJson(writer, value_.priceTTC)
        writer.name("currency")
        nullableStringAdapter.toJson(writer, value_.currency)
        writer.name("countryCode")
        nullableStringAdapter.toJson(writer, value_.countryCode)
        writer.endObject()
    }
}
