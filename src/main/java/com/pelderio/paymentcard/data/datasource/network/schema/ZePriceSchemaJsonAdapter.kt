/*
 * Converts between JSON objects and ZePriceSchema through Moshi, using the same scheme as the pass
 * info adapter. fromJson marks each key read in a bitmask and picks either the direct constructor
 * or the default-argument constructor, and toJson writes all four properties in a fixed order. One
 * float adapter serves both amounts, and one string adapter serves both text fields.
 */
package com.pelderio.paymentcard.data.datasource.network.schema

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class ZePriceSchemaJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ZePriceSchema>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "priceHT",
            "priceTTC",
            "currency",
            "countryCode",
        )

    @Volatile
    private var constructorRef: Constructor<ZePriceSchema>? = null

    /**
     * Uses the boxed java.lang.Float so the adapter can return null for a JSON null; it is shared
     * by priceHT and priceTTC.
     */
    private val nullableFloatAdapter: JsonAdapter<Float?> =
        moshi.adapter(
            Float::class.javaObjectType,
            emptySet(),
            "priceHT",
        )

    /**
     * Shared by currency and countryCode.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "currency",
        )

    /**
     * Capacity 35 is the exact length: 21 characters for the prefix, 13 for the class name and 1
     * for the parenthesis.
     */
    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("ZePriceSchema").append(')') }

    override fun fromJson(reader: JsonReader): ZePriceSchema? {
        var priceHT: Float? = null
        var priceTTC: Float? = null
        var currency: String? = null
        var countryCode: String? = null
        // Bits 0 to 3 are cleared as priceHT, priceTTC, currency and countryCode are read.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    priceHT = nullableFloatAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    priceTTC = nullableFloatAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    currency = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    countryCode = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
            }
        }
        reader.endObject()
        // -16 is -1 with the four low bits cleared, so every key was present. Example: a body with
        // only priceTTC and currency clears bits 1 and 2, giving -7, and the reflective path fills
        // priceHT and countryCode with their defaults.
        if (mask0 == -16) {
            return ZePriceSchema(
                priceHT = priceHT,
                priceTTC = priceTTC,
                currency = currency,
                countryCode = countryCode,
            )
        } else {
            val localConstructor: Constructor<ZePriceSchema> =
                this.constructorRef ?:
                ZePriceSchema::class.java.getDeclaredConstructor(Float::class.javaObjectType, Float::class.javaObjectType, String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it
                }
            // The mask and a null marker follow the four values, matching the signature passed to
            // getDeclaredConstructor.
            return localConstructor.newInstance(
                priceHT,
                priceTTC,
                currency,
                countryCode,
                mask0,
                null,
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value_: ZePriceSchema?,
    ) {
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
