/*
 * Reads and writes ActiveOrdersSchema as a JSON object, using string and OrderSchema-list adapters
 * obtained once from the Moshi instance. fromJson matches keys by index and notes in a bitmask
 * whether the defaultable orders field was seen. It then builds the object through the normal
 * constructor, or through Kotlin's defaults constructor found by reflection and cached. toJson
 * writes all three keys in a fixed order.
 */
package com.pelderio.carrepo.models.schema

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types.newParameterizedType
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor

class ActiveOrdersSchemaJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ActiveOrdersSchema>() {
    /**
     * selectName returns the index in this list, so the branches 0, 1 and 2 in fromJson must
     * follow this key order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("orderId", "ordered",
        "orders")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "orderId")

    private val listOfOrderSchemaAdapter: JsonAdapter<List<OrderSchema>> =
        moshi.adapter(newParameterizedType(List::class.java, OrderSchema::class.java),
            emptySet(), "orders")

    @Volatile
    private var constructorRef: Constructor<ActiveOrdersSchema>? = null

    override fun fromJson(reader: JsonReader): ActiveOrdersSchema {
        var orderId: String? = null
        var ordered: String? = null
        var orders: List<OrderSchema>? = null
        // Set bits mark parameters whose default Kotlin should supply. All bits start set, and
        // only orders, at bit value 4, has a default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null is rejected for this non-null field. An absent key fails later,
                    // through missingProperty.
                    orderId = stringAdapter.fromJson(reader) ?: throw unexpectedNull("orderId",
                        "orderId", reader)
                }
                1 -> {
                    ordered = stringAdapter.fromJson(reader) ?: throw unexpectedNull("ordered",
                        "ordered", reader)
                }
                2 -> {
                    orders = listOfOrderSchemaAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "orders", "orders", reader)
                    mask0 = mask0 and 0x00000004.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffffb is -1 with only the orders bit cleared, meaning the key was read, so no
        // default is needed and the plain constructor applies.
        if (mask0 == 0xfffffffb.toInt()) {
            @Suppress("UNCHECKED_CAST")
            return ActiveOrdersSchema(
                orderId = orderId ?: throw missingProperty("orderId", "orderId", reader),
                ordered = ordered ?: throw missingProperty("ordered", "ordered", reader),
                orders = orders as List<OrderSchema>
            )
        } else {
            // When orders was absent, mask0 is still -1. The defaults constructor takes the three
            // fields, that mask and a marker, and replaces the null orders with emptyList.
            val localConstructor: Constructor<ActiveOrdersSchema> =
                this.constructorRef ?:
                ActiveOrdersSchema::class.java.getDeclaredConstructor(String::class.java,
                String::class.java, List::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            return localConstructor.newInstance(
                orderId ?: throw missingProperty("orderId", "orderId", reader),
                ordered ?: throw missingProperty("ordered", "ordered", reader),
                orders,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: ActiveOrdersSchema?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("orderId")
        stringAdapter.toJson(writer, value_.orderId)
        writer.name("ordered")
        stringAdapter.toJson(writer, value_.ordered)
        writer.name("orders")
        listOfOrderSchemaAdapter.toJson(writer, value_.orders)
        writer.endObject()
    }

    override fun toString(): String = 
        buildString(40) {
            append("GeneratedJsonAdapter(").append("ActiveOrdersSchema").append(')')
        }
    
}
