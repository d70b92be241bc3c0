/*
 * Reads and writes DataPlanErrorResponse JSON with Moshi, handing each field to a nullable nested
 * adapter built once in the constructor. fromJson records in a bit mask which of the three keys
 * appeared. It uses that mask to choose between the plain constructor and a defaults constructor,
 * which is found by reflection and cached in constructorRef.
 */
package com.accenture.bradeza.features.contractwarranty.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class DataPlanErrorResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<DataPlanErrorResponse>() {
    /**
     * The key order here fixes the indexes that selectName returns: 0 for type, 1 for messages, 2
     * for errors.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type", "messages", "errors")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "type")

    private val nullableListOfMessageErrorResponseAdapter:
        JsonAdapter<List<MessageErrorResponse>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            MessageErrorResponse::class.java),
            emptySet(), "messages")

    private val nullableListOfErrorResponseAdapter: JsonAdapter<List<ErrorResponse>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, ErrorResponse::class.java),
            emptySet(), "errors")

    @Volatile
    private var constructorRef: Constructor<DataPlanErrorResponse>? = null

    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("DataPlanErrorResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): DataPlanErrorResponse {
        var type: String? = null
        var messages: List<MessageErrorResponse>? = null
        var errors: List<ErrorResponse>? = null
        // All bits start set, and each key that appears clears its own bit: bit 0 for type, bit 1
        // for messages, bit 2 for errors. A key holding JSON null still clears its bit, so null is
        // passed rather than the default.
        var mask0: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    type = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    messages = nullableListOfMessageErrorResponseAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    errors = nullableListOfErrorResponseAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The low three bits are all clear only when all three keys appeared, leaving 0xfffffff8.
        // Example: a body with just "type" leaves mask0 at 0xfffffffe, so set bits 1 and 2 tell
        // the defaults constructor to use the defaults for messages and errors.
        if (mask0 == 0xfffffff8.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return DataPlanErrorResponse(type, messages, errors)
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<DataPlanErrorResponse> =
                this.constructorRef ?:
                DataPlanErrorResponse::class.java.getDeclaredConstructor(String::class.java,
                    List::class.java, List::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The trailing null fills the marker parameter that identifies the defaults
            // constructor, and the mask tells it which arguments to replace.
            return localConstructor.newInstance(type, messages, errors, mask0,
                null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: DataPlanErrorResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All three names are always written in the same order, and null values are handed to the
        // nested adapters like any other value.
        writer.beginObject()
        writer.name("type")
        nullableStringAdapter.toJson(writer, value_.type)
        writer.name("messages")
        nullableListOfMessageErrorResponseAdapter.toJson(writer, value_.messages)
        writer.name("errors")
        nullableListOfErrorResponseAdapter.toJson(writer, value_.errors)
        writer.endObject()
    }
}
