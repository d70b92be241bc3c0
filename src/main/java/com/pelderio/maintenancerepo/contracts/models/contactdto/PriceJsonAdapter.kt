/*
 * Converts Price objects to and from JSON objects with Moshi. fromJson reads keys in any order,
 * decodes each value through one of three shared delegate adapters and records in mask0 which keys
 * arrived. When all eleven keys arrived it calls the Price constructor directly; otherwise it uses
 * a reflected constructor, cached in constructorRef, that takes defaults for the missing ones.
 * toJson writes the keys in the same order as options.
 */
package com.pelderio.maintenancerepo.contracts.models.contactdto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class PriceJsonAdapter(moshi: Moshi) : JsonAdapter<Price>() {
    /**
     * selectName returns a name's position in this list, and fromJson uses that index both as its
     * when branch and as the bit it clears in mask0, so adding or reordering names means changing
     * all three together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("currency", "discountPrice", "discountPriceWT", "discountedPriceWithTaxes", "discountedPriceWithoutTaxes", "discounts", "price", "priceId", "priceWT", "priceWithTaxes", "priceWithoutTaxes")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "currency")

    /**
     * The boxed Double type lets JSON null decode to null, and this one adapter serves all eight
     * Double fields.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType, emptySet(), "discountPrice")

    /**
     * Elements are typed Any, so each discount entry is decoded as a generic Moshi value (map,
     * list, string, number, boolean or null), not as a typed object.
     */
    private val nullableListOfNullableAnyAdapter: JsonAdapter<List<Any?>?> = moshi.adapter(Types.newParameterizedType(List::class.java, Any::class.java), emptySet(), "discounts")

    @Volatile
    private var constructorRef: Constructor<Price>? = null

    override fun toString(): String = buildString(27) { append("GeneratedJsonAdapter(").append("Price").append(')') }

    override fun fromJson(reader: JsonReader): Price? {
        var currency: String? = null
        var discountPrice: Double? = null
        var discountPriceWT: Double? = null
        var discountedPriceWithTaxes: Double? = null
        var discountedPriceWithoutTaxes: Double? = null
        var discounts: List<Any?>? = null
        var price: Double? = null
        var priceId: String? = null
        var priceWT: Double? = null
        var priceWithTaxes: Double? = null
        var priceWithoutTaxes: Double? = null

        reader.beginObject()
        // All bits start set, and each decoded key clears bit i for its options index i, so a set
        // bit among the low eleven marks a key that never appeared.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys and their values, of any shape, are dropped without error.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    currency = nullableStringAdapter.fromJson(reader)
                    // An explicit JSON null still clears the bit, so Price receives null rather
                    // than its default, and a repeated key overwrites the earlier value.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    discountPrice = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    discountPriceWT = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    discountedPriceWithTaxes = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    discountedPriceWithoutTaxes = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    discounts = nullableListOfNullableAnyAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    price = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    priceId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                8 -> {
                    priceWT = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffeff.toInt()
                }
                9 -> {
                    priceWithTaxes = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffdff.toInt()
                }
                10 -> {
                    priceWithoutTaxes = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffbff.toInt()
                }
            }
        }

        reader.endObject()

        // 0xfffff800 has exactly the low eleven bits clear, meaning every key was present. For
        // example, if only currency and price appear, mask0 is 0xffffffbe (bits 0 and 6 cleared)
        // and this test fails.
        if (mask0 == 0xfffff800.toInt()) {
            return Price(
                currency,
                discountPrice,
                discountPriceWT,
                discountedPriceWithTaxes,
                discountedPriceWithoutTaxes,
                discounts,
                price,
                priceId,
                priceWT,
                priceWithTaxes,
                priceWithoutTaxes
            )
        }
        // The parameter list is the eleven properties, then an Int mask, then a marker type, which
        // is the form Kotlin gives a constructor with default arguments; the lookup throws if it
        // drifts from Price's properties.
        val localConstructor: Constructor<Price> = this.constructorRef ?:
            Price::class.java.getDeclaredConstructor(
                String::class.java, Double::class.javaObjectType,
                Double::class.javaObjectType, Double::class.javaObjectType,
                Double::class.javaObjectType, List::class.java,
                Double::class.javaObjectType, String::class.java,
                Double::class.javaObjectType, Double::class.javaObjectType,
                Double::class.javaObjectType, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }

        // In that mask a set bit means "use the default", which here marks an absent key; the
        // trailing null fills the marker slot.
        return localConstructor.newInstance(
            currency,
            discountPrice,
            discountPriceWT,
            discountedPriceWithTaxes,
            discountedPriceWithoutTaxes,
            discounts,
            price,
            priceId,
            priceWT,
            priceWithTaxes,
            priceWithoutTaxes,
            mask0,
            null
        )

    }

    override fun toJson(writer: JsonWriter, value: Price?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Each property goes through the delegate adapter that reads it, so the output can be read
        // back by fromJson.
        writer.beginObject()
        writer.name("currency")
        nullableStringAdapter.toJson(writer, value.currency)
        writer.name("discountPrice")
        nullableDoubleAdapter.toJson(writer, value.discountPrice)
        writer.name("discountPriceWT")
        nullableDoubleAdapter.toJson(writer, value.discountPriceWT)
        writer.name("discountedPriceWithTaxes")
        nullableDoubleAdapter.toJson(writer, value.discountedPriceWithTaxes)
        writer.name("discountedPriceWithoutTaxes")
        nullableDoubleAdapter.toJson(writer, value.discountedPriceWithoutTaxes)
        writer.name("discounts")
        nullableListOfNullableAnyAdapter.toJson(writer, value.discounts)
        writer.name("price")
        nullableDoubleAdapter.toJson(writer, value.price)
        writer.name("priceId")
        nullableStringAdapter.toJson(writer, value.priceId)
        writer.name("priceWT")
        nullableDoubleAdapter.toJson(writer, value.priceWT)
        writer.name("priceWithTaxes")
        nullableDoubleAdapter.toJson(writer, value.priceWithTaxes)
        writer.name("priceWithoutTaxes")
        nullableDoubleAdapter.toJson(writer, value.priceWithoutTaxes)
        writer.endObject()

    }
}
