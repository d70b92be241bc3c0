/*
 * Reads and writes Order as a JSON object with the keys "orderUuid" and "products". fromJson reads
 * the uuid through a nullable string adapter and the products array through a Moshi list adapter
 * for Product, skips any other key, and notes each key seen by clearing a bit in mask0. With both
 * keys present it calls Order's constructor directly; otherwise the cached default-argument
 * constructor fills in the declared null defaults.
 */
package com.pelderio.carrepo.models.characteristics.trackorder

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class OrderJsonAdapter(moshi: Moshi) : JsonAdapter<Order>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("orderUuid", "products")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java, emptySet(),
            "orderUuid"
        )

    private val nullableListOfNullableProductAdapter: JsonAdapter<List<Product?>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                Product::class.java
            ), emptySet(), "products"
        )

    @Volatile
    private var constructorRef: Constructor<Order>? = null

    override fun toString(): String = buildString(27) { append("GeneratedJsonAdapter(Order)") }

    override fun fromJson(reader: JsonReader): Order {
        var orderUuid: String? = null
        var products: List<Product?>? = null
        // Bit 0 stands for "orderUuid" and bit 1 for "products"; a key sent as JSON null still
        // clears its bit, so the value stays null rather than taking a default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    orderUuid = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> {
                    products = nullableListOfNullableProductAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000002.inv()
                }
                else -> {
                }
            }
        }
        reader.endObject()
        // For {"orderUuid":"a"} only bit 0 is cleared, so mask0 is 0xfffffffe, not 0xfffffffc, and
        // the reflective path runs with products defaulted.
        if (mask0 == 0xfffffffc.toInt()) {
            return Order(
                orderUuid = orderUuid,
                products = products
            )
        } else {
            val localConstructor: Constructor<Order> = this.constructorRef
                    ?: Order::class.java.getDeclaredConstructor(
                        String::class.java, List::class.java,
                        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                    ).also { this.constructorRef = it }
            return localConstructor.newInstance(
                orderUuid,
                products,
                mask0,
                null
            )
        }
    }

    /**
     * Writes both keys every time; whether null values appear in the output depends on the
     * writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: Order?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("orderUuid")
        nullableStringAdapter.toJson(writer, value_.orderUuid)
        writer.name("products")
        nullableListOfNullableProductAdapter.toJson(writer, value_.products)
        writer.endObject()
    }
}
