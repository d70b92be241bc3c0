/*
 * Converts a BatteryOrderSchema to and from a JSON object with one "orders" array. fromJson walks
 * the object's names, hands the "orders" value to a list adapter obtained from Moshi at
 * construction and skips every other name. toJson writes that one name back through the same list
 * adapter.
 */
package com.pelderio.resale.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.JsonWriter

class BatteryOrderSchemaJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BatteryOrderSchema>() {

    /**
     * The position of "orders" in this table, 0, is the number selectName returns for it in
     * fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("orders")

    private val ordersAdapter: JsonAdapter<List<OrderSchema>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, OrderSchema::class.java),
            emptySet(),
            "orders"
        )

    override fun fromJson(reader: JsonReader): BatteryOrderSchema {
        reader.beginObject()

        var orders: List<OrderSchema>? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Unknown name: skip it and its value
                -1 -> {
                    // selectName leaves an unmatched name unread, so the name must be skipped
                    // before its value.
                    reader.skipName()
                    reader.skipValue()
                }
                // A repeated "orders" key overwrites the earlier list, and a missing one leaves
                // orders null.
                0 -> orders = ordersAdapter.fromJson(reader)
            }
        }

        reader.endObject()

        return BatteryOrderSchema(
            orders = orders
        )
    }

    override fun toJson(writer: JsonWriter, value: BatteryOrderSchema?) {
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }

        writer.beginObject()
        writer.name("orders")
        ordersAdapter.toJson(writer, value.orders)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(BatteryOrderSchema)"
}
