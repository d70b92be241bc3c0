/*
 * Converts between a JSON object and Product using Moshi. fromJson reads keys in any order into
 * four nullable locals and builds the Product once the object ends, while toJson writes the four
 * keys in a fixed order. Field values go through adapters obtained once from the Moshi instance at
 * construction, and the String adapter serves both productId and productType.
 */
package com.pelderio.resale.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter

class ProductJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Product>() {
    /**
     * selectName returns the position of a key in this list, so the when branches in fromJson must
     * follow this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "additionalInfo", "productId", "quantity", "productType"
    )

    private val nullableAdditionalInfoAdapter: JsonAdapter<AdditionalInfo?> =
        moshi.adapter(
            AdditionalInfo::class.java,
            emptySet(), "additionalInfo"
        )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(), "productId"
        )

    /**
     * The boxed Integer type is requested so that a JSON null can be read as a null quantity.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet(), "quantity"
    )

    /**
     * Capacity 29 is the exact length of the resulting text, GeneratedJsonAdapter(Product).
     */
    override fun toString(): String =
        buildString(29) {
            append("GeneratedJsonAdapter(").append("Product").append(')')
        }

    override fun fromJson(reader: JsonReader): Product {
        var additionalInfo: AdditionalInfo? = null
        var productId: String? = null
        var quantity: Int? = null
        var productType: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys yield -1 and are skipped with their values, and a key repeated in the
            // object overwrites the earlier value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> additionalInfo = nullableAdditionalInfoAdapter.fromJson(reader)
                1 -> productId = nullableStringAdapter.fromJson(reader)
                2 -> quantity = nullableIntAdapter.fromJson(reader)
                3 -> productType = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return Product(
            additionalInfo = additionalInfo,
            productId = productId,
            quantity = quantity,
            productType = productType,
        )
    }

    /**
     * Null properties are still handed to the writer, whose serializeNulls setting decides whether
     * those keys appear.
     */
    override fun toJson(writer: JsonWriter, value_: Product?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("additionalInfo")
        nullableAdditionalInfoAdapter.toJson(writer, value_.additionalInfo)
        writer.name("productId")
        nullableStringAdapter.toJson(writer, value_.productId)
        writer.name("quantity")
        nullableIntAdapter.toJson(writer, value_.quantity)
        writer.name("productType")
        nullableStringAdapter.toJson(writer, value_.productType)
        writer.endObject()
    }
}
