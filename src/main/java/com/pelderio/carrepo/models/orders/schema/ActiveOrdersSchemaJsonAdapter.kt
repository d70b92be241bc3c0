/*
 * Converts ActiveOrdersSchema to and from JSON with Moshi. fromJson reads each known key once,
 * using the shared string adapter or the list adapter. It then builds the result through the
 * primary constructor, or, when "orders" was missing, through the Kotlin default-argument
 * constructor, which is found by reflection and cached. A bit mask records whether the defaulted
 * parameter was supplied. toJson writes the three properties in a fixed order and rejects a null
 * instance.
 */
package com.pelderio.carrepo.models.orders.schema

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ActiveOrdersSchemaJsonAdapter(moshi: Moshi) : JsonAdapter<ActiveOrdersSchema>() {
    /**
     * The positions here are the indexes selectName returns, so the when branches in fromJson
     * depend on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("orderId", "ordered", "orders")
    /**
     * One adapter serves both orderId and ordered.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet<Annotation>(), "orderId")
    private val listOfOrderSchemaAdapter: JsonAdapter<List<OrderSchema>> = moshi.adapter<List<OrderSchema>>(Types.newParameterizedType(List::class.java, OrderSchema::class.java), emptySet<Annotation>(), "orders")

    /**
     * Holds the cached default-argument constructor. It is volatile so one thread's lookup is
     * visible to others, and a race only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<ActiveOrdersSchema>? = null

    override fun toString(): String {
        // 40 is the exact length of the result: 21 + 18 + 1.
        return buildString(40) {
            append("GeneratedJsonAdapter(").append("ActiveOrdersSchema").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): ActiveOrdersSchema? {
        reader.beginObject()
        var orderId: String? = null
        var ordered: String? = null
        var orders: List<OrderSchema>? = null
        // All bits set means no defaulted parameter was supplied. Only bit 4, for orders at
        // parameter index 2, is ever cleared.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown keys are skipped, both name and value, so extra fields never make
                    // parsing fail.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> orderId = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("orderId", "orderId", reader)
                1 -> ordered = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("ordered", "ordered", reader)
                2 -> {
                    // An explicit JSON null for orders throws here rather than falling back to the
                    // empty default.
                    orders = listOfOrderSchemaAdapter.fromJson(reader) ?: throw Util.unexpectedNull("orders", "orders", reader)
                    mask = mask and 4.inv()
                }
            }
        }
        reader.endObject()

        val objectOrderId: String
        val objectOrdered: String
        // -5 is -1 with bit 4 cleared, meaning orders was read, so no default is needed and the
        // primary constructor is used.
        if (mask ==  -5) {
            objectOrderId = orderId ?: throw Util.missingProperty("orderId", "orderId", reader)
            objectOrdered = ordered ?: throw Util.missingProperty("ordered", "ordered", reader)
            // The cast holds because reaching this branch means orders was assigned a non-null
            // list.
            @Suppress("UNCHECKED_CAST")
            return ActiveOrdersSchema(
                orderId = objectOrderId,
                ordered = objectOrdered,
                orders = orders as List<OrderSchema>
            )
        } else {
            // Example: {"orderId":"a","ordered":"b"} leaves mask at -1. The synthetic constructor
            // sees bit 4 set and substitutes emptyList() for the null orders argument; the
            // trailing null fills the marker parameter.
            val localConstructor: Constructor<ActiveOrdersSchema> = this.constructorRef ?: ActiveOrdersSchema::class.java.getDeclaredConstructor(String::class.java, String::class.java, List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it  }
            return localConstructor.newInstance(*arrayOf<Any?>(
                orderId ?: throw Util.missingProperty("orderId", "orderId", reader),
                ordered ?: throw Util.missingProperty("ordered", "ordered", reader),
                orders,
                mask,
                null
            ))
        }
    }

    override fun toJson(writer: JsonWriter, value_: ActiveOrdersSchema?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("orderId")
        this.stringAdapter.toJson(writer, value_.orderId)
        writer.name("ordered")
        this.stringAdapter.toJson(writer, value_.ordered)
        writer.name("orders")
        this.listOfOrderSchemaAdapter.toJson(writer, value_.orders)
        writer.endObject()
    }
}
