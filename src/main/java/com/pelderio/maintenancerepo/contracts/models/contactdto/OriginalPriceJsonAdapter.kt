/*
 * Reads and writes OriginalPrice as a JSON object with six keys. Strings go through one nullable
 * String adapter and amounts through one boxed Double adapter. fromJson clears one bit of mask0
 * per key found and uses the primary constructor only when all six keys appeared. Otherwise it
 * uses a reflected defaults constructor, cached in constructorRef after the first lookup. toJson
 * always writes all six keys in declaration order.
 */
package com.pelderio.maintenancerepo.contracts.models.contactdto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class OriginalPriceJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OriginalPrice>() {
    /**
     * The position of each name here is the index that selectName returns, and it matches both the
     * when branch and the bit shift used for that key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("currency", "price", "priceId",
        "priceWT", "priceWithTaxes", "priceWithoutTaxes")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "currency")

    /**
     * javaObjectType asks for the boxed Double, so a JSON null can be read as a null amount
     * instead of failing as a primitive would.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
        emptySet(), "price")

    @Volatile
    private var constructorRef: Constructor<OriginalPrice>? = null

    /**
     * 35 is the exact length: 21 characters of prefix, 13 for OriginalPrice and 1 for the
     * parenthesis.
     */
    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("OriginalPrice").append(')')
    }

    override fun fromJson(reader: JsonReader): OriginalPrice {
        var currency: String? = null
        var price: Double? = null
        var priceId: String? = null
        var priceWT: Double? = null
        var priceWithTaxes: Double? = null
        var priceWithoutTaxes: Double? = null
        // Each property owns bit 0 to 5 in declaration order, and a bit still set after the loop
        // means that property takes its default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    currency = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    price = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 1).inv()
                }
                2 -> {
                    priceId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 2).inv()
                }
                3 -> {
                    priceWT = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 3).inv()
                }
                4 -> {
                    priceWithTaxes = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 4).inv()
                }
                5 -> {
                    priceWithoutTaxes = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 5).inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffffffc0 has exactly the low six bits clear, which happens only when every key
        // appeared. For example, JSON without priceWT leaves bit 3 set, so mask0 is 0xffffffc8 and
        // the code falls through.
        if (mask0 == 0xffffffc0.toInt()) {
            return OriginalPrice(
                currency = currency,
                price = price,
                priceId = priceId,
                priceWT = priceWT,
                priceWithTaxes = priceWithTaxes,
                priceWithoutTaxes = priceWithoutTaxes
            )
        }
        // The parameter list must match the defaults constructor exactly: six boxed or String
        // types, the Int mask and the marker. A new property needs a new entry here, a new key in
        // options and a new bit.
        val localConstructor = constructorRef ?:
            OriginalPrice::class.java.getDeclaredConstructor(String::class.java,
                Double::class.javaObjectType, String::class.java, Double::class.javaObjectType,
                Double::class.javaObjectType, Double::class.javaObjectType, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
        return localConstructor.newInstance(
            currency,
            price,
            priceId,
            priceWT,
            priceWithTaxes,
            priceWithoutTaxes,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value_: OriginalPrice?) {
        // Writing a null OriginalPrice throws unless the caller wraps the adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("currency")
        nullableStringAdapter.toJson(writer, value_.currency)
        writer.name("price")
        nullableDoubleAdapter.toJson(writer, value_.price)
        writer.name("priceId")
        nullableStringAdapter.toJson(writer, value_.priceId)
        writer.name("priceWT")
        nullableDoubleAdapter.toJson(writer, value_.priceWT)
        writer.name("priceWithTaxes")
        nullableDoubleAdapter.toJson(writer, value_.priceWithTaxes)
        writer.name("priceWithoutTaxes")
        nullableDoubleAdapter.toJson(writer, value_.priceWithoutTaxes)
        writer.endObject()
    }
}
