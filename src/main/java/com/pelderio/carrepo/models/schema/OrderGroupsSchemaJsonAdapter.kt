/*
 * Converts OrderGroupsSchema to and from a JSON object with a single data key that holds a list of
 * ActiveOrdersSchema items. The list is decoded by a Moshi adapter built for the parameterized
 * List type. fromJson tracks in one mask bit whether data appeared and chooses the direct or the
 * default-argument constructor from that. toJson always writes the data key.
 */
package com.pelderio.carrepo.models.schema

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter

class OrderGroupsSchemaJsonAdapter(moshi: Moshi) : JsonAdapter<OrderGroupsSchema>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data")

    /**
     * The parameterized type keeps the element type, so each list element is decoded with the
     * ActiveOrdersSchema adapter.
     */
    private val nullableListOfActiveOrdersSchemaAdapter: JsonAdapter<List<ActiveOrdersSchema>?> =
    		moshi.adapter<List<ActiveOrdersSchema>?>(Types.newParameterizedType(List::class.java, ActiveOrdersSchema::class.java),
    		        setOf(),
    		        "data")

    @Volatile
    private var constructorRef: Constructor<OrderGroupsSchema>? = null

    /**
     * The capacity of 39 is 21 characters of prefix, 17 of class name and the closing parenthesis.
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("OrderGroupsSchema").append(')')
    }

    override fun fromJson(reader: JsonReader): OrderGroupsSchema {
        var data: List<ActiveOrdersSchema>? = null
        // Only bit 0 is used. An absent data key leaves mask0 at -1 and takes the reflective path
        // with the default. A present data key, even one holding JSON null, clears the bit to -2.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    data = nullableListOfActiveOrdersSchemaAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                -1 -> {
                    // Unknown keys are skipped together with their values.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All defaulted properties present: call the primary constructor directly
        if (mask0 == 1.inv()) {
            return OrderGroupsSchema(
                    data
            )
        } else {
            // The lookup signature is the property type, then the int mask and the marker class;
            // the trailing null fills the marker slot.
            @Suppress("UNCHECKED_CAST") val localConstructor: Constructor<OrderGroupsSchema> = this.constructorRef ?:
                    OrderGroupsSchema::class.java.getDeclaredConstructor(List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            return localConstructor.newInstance(
                    data,
                    mask0,
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: OrderGroupsSchema?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        nullableListOfActiveOrdersSchemaAdapter.toJson(writer, value_.data)
        writer.endObject()
    }
}
