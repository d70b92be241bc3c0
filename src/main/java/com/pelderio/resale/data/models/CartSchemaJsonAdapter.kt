/*
 * Maps CartSchema to and from a JSON object whose only recognized key is "orderGroupUuid".
 * fromJson keeps that string and skips any other name together with its value. It leaves the id
 * null when the key is missing, and toJson writes the same key back.
 */
package com.pelderio.resale.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter

class CartSchemaJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CartSchema>() {

    private val options: JsonReader.Options = JsonReader.Options.of("orderGroupUuid")

    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "orderGroupUuid")

    override fun fromJson(reader: JsonReader): CartSchema {
        reader.beginObject()

        var orderGroupUuid: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Unknown name: skip it and its value
                -1 -> {
                    // selectName does not consume an unmatched name, so the name is skipped first
                    // and then its value.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> orderGroupUuid = stringAdapter.fromJson(reader)
            }
        }

        reader.endObject()

        return CartSchema(
            orderGroupUuid = orderGroupUuid
        )
    }

    override fun toJson(writer: JsonWriter, value: CartSchema?) {
        // A null CartSchema is rejected here, so nullable callers need the adapter wrapped with
        // nullSafe.
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }

        writer.beginObject()
        writer.name("orderGroupUuid")
        stringAdapter.toJson(writer, value.orderGroupUuid)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(CartSchema)"
}
