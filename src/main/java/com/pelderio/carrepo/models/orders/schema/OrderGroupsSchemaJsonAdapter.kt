/*
 * Reads and writes OrderGroupsSchema as a JSON object with a single "data" array of
 * ActiveOrdersSchema, which a Moshi List adapter parses. fromJson uses the same bitmask scheme as
 * the other schema adapters. If the key is present, the primary constructor runs. If it is absent,
 * the cached reflective defaults constructor runs instead.
 */
package com.pelderio.carrepo.models.orders.schema

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor

class OrderGroupsSchemaJsonAdapter(moshi: Moshi) : JsonAdapter<OrderGroupsSchema>() {

    private val options: JsonReader.Options = JsonReader.Options.of("data")

    private val nullableListOfActiveOrdersSchemaAdapter: JsonAdapter<List<ActiveOrdersSchema>?> =
			moshi.adapter(Types.newParameterizedType(List::class.java, ActiveOrdersSchema::class.java), emptySet(), "data")
    @Volatile
    private var constructorRef: Constructor<OrderGroupsSchema>? = null

    override fun fromJson(reader: JsonReader): OrderGroupsSchema {
        var localDataField: List<ActiveOrdersSchema>? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    localDataField = nullableListOfActiveOrdersSchemaAdapter.fromJson(reader)
                    // Clearing bit 0 records that "data" appeared, even when its value was null.
                    mask0 = mask0 and (0x00000001.inv())
                }
            }
        }
        reader.endObject()
        // ~1 is -2, the mask once "data" has been seen; if the key never appeared, mask0 stays -1
        // and the list takes its default.
        return if (mask0 == (0x00000001.inv())) {
            // All fields were present
            OrderGroupsSchema(localDataField)
        } else {
            // Looks up the defaults constructor once and stores it for later calls. Its first
            // parameter is java.util.List, which is what MutableList::class.java resolves to.
            val constructor = this.constructorRef ?:
            OrderGroupsSchema::class.java.getDeclaredConstructor(
                MutableList::class.java,
					Int::class.javaPrimitiveType,
                kotlin.jvm.internal.DefaultConstructorMarker::class.java
            )
										.also { this.constructorRef = it }
            constructor.newInstance(localDataField, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: OrderGroupsSchema?) {
        // A null instance throws instead of producing JSON null; the message points callers to the
        // nullSafe wrapper.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        this.nullableListOfActiveOrdersSchemaAdapter.toJson(writer, value_.data)
        writer.endObject()
    }

    /**
     * 39 is the exact length of "GeneratedJsonAdapter(OrderGroupsSchema)".
     */
    override fun toString(): String = buildString(39) { append("GeneratedJsonAdapter(").append("OrderGroupsSchema").append(')') }
}
