/*
 * Converts FieldsRequest to and from a JSON object with keys "id" and "value", in the same way as
 * the single-field Comment adapter. fromJson records each key it sees by clearing a bit in mask0,
 * and when a key is absent it builds the object through the cached default-argument constructor.
 * toJson writes both keys in declaration order.
 */
package com.pelderio.help.domain.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

internal class FieldsRequestJsonAdapter(moshi: Moshi) : JsonAdapter<FieldsRequest>() {
    /**
     * The indexes that selectName returns follow this order: 0 for id and 1 for value.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "value")
    /**
     * The boxed Long type lets id hold null.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "id")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "value")
    @Volatile
    private var constructorRef: Constructor<FieldsRequest>? = null
    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("FieldsRequest").append(')')
    }

    override fun fromJson(reader: JsonReader): FieldsRequest? {
        var id: Long? = null
        var value: String? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    id = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }

                1 -> {
                    value = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
            }
        }
        reader.endObject()
        // -1 & ~1 & ~2 = -4, so both keys were seen. With only id present, mask0 stays -2 and bit
        // 1 remains set, so value takes its default.
        if (mask0 == -4) {
            return FieldsRequest(id, value)
        }
        // Reflectively invoke missing parameters.
        val localConstructor = constructorRef
        return if (localConstructor == null) {
            // The parameter list ends with the Int mask and the marker type, matching the
            // arguments passed to newInstance below.
            val constructor: Constructor<FieldsRequest> =
                FieldsRequest::class.java.getDeclaredConstructor(Long::class.javaObjectType, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            constructorRef = constructor
            constructor.newInstance(id, value, mask0, null)
        }
        else {
            localConstructor.newInstance(id, value, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: FieldsRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        nullableLongAdapter.toJson(writer, value_.id)
        writer.name("value")
        nullableStringAdapter.toJson(writer, value_.value)
        writer.endObject()
    }
}
