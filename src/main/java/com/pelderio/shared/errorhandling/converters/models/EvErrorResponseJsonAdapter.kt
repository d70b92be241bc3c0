/*
 * Converts EvErrorResponse to and from JSON, delegating the two list fields to Moshi adapters for
 * lists of EvErrorMessage and ErrorResponse. fromJson reads the keys type, messages and errors,
 * skips any others, and clears one mask bit per key it finds. When all three were present it calls
 * the constructor directly; otherwise a synthetic constructor, looked up once and cached, applies
 * the null defaults to the missing fields. toJson writes the three fields in the same order.
 */
package com.pelderio.shared.errorhandling.converters.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.Types
import com.squareup.moshi.JsonWriter
import kotlin.jvm.internal.DefaultConstructorMarker

class EvErrorResponseJsonAdapter(moshi: Moshi) : JsonAdapter<EvErrorResponse>() {

    @Volatile
    private var constructorRef: Constructor<EvErrorResponse>? = null

    private val options: JsonReader.Options = JsonReader.Options.of("type", "messages", "errors")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "type")

    /**
     * Built once per adapter from a parameterized List type, so each element is parsed with
     * whatever adapter Moshi resolves for EvErrorMessage.
     */
    private val nullableListOfEvErrorMessageAdapter: JsonAdapter<List<EvErrorMessage>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, EvErrorMessage::class.java),
            emptySet(),
            "messages"
        )

    private val nullableListOfErrorResponseAdapter: JsonAdapter<List<ErrorResponse>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, ErrorResponse::class.java),
            emptySet(),
            "errors"
        )

    override fun toString(): String {
        // 37 is the exact length of GeneratedJsonAdapter(EvErrorResponse): 20 + 1 + 15 + 1.
        return buildString(37) {
            append("GeneratedJsonAdapter").append('(').append("EvErrorResponse")
            append(')')
        }
    }

    override fun fromJson(reader: JsonReader): EvErrorResponse {
        var type: String? = null
        var messages: List<EvErrorMessage>? = null
        var errors: List<ErrorResponse>? = null
        // Bits 0, 1 and 2 stand for type, messages and errors. Each starts set and is cleared once
        // its key is read, even if the value is null.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    type = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffe.toInt()
                }

                1 -> {
                    messages = nullableListOfEvErrorMessageAdapter.fromJson(reader)
                    mask = mask and 0xfffffffd.toInt()
                }

                2 -> {
                    errors = nullableListOfErrorResponseAdapter.fromJson(reader)
                    mask = mask and 0xfffffffb.toInt()
                }
            }
        }
        reader.endObject()

        @Suppress("KotlinConstantConditions")
        return if (mask == 0xfffffff8.toInt()) {
            EvErrorResponse(
                type = type,
                messages = messages,
                errors = errors,
            )
        } else {
            // The lookup uses the raw List class because generic types are erased in the
            // constructor's signature.
            val localConstructor = constructorRef ?: EvErrorResponse::class.java.getDeclaredConstructor(
                String::class.java,
                List::class.java,
                List::class.java,
                Int::class.javaPrimitiveType,
                DefaultConstructorMarker::class.java
            ).also { constructorRef = it }
            // For example, JSON with only type gives a mask of 0xfffffffe. Bits 1 and 2 are still
            // set, so messages and errors take their null defaults; null fills the
            // DefaultConstructorMarker slot.
            localConstructor.newInstance(type, messages, errors, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: EvErrorResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Lists are written through the same adapters used for reading, so a round trip keeps the
        // same key names.
        writer.beginObject()
        writer.name("type")
        nullableStringAdapter.toJson(writer, value.type)
        writer.name("messages")
        nullableListOfEvErrorMessageAdapter.toJson(writer, value.messages)
        writer.name("errors")
        nullableListOfErrorResponseAdapter.toJson(writer, value.errors)
        writer.endObject()
    }
}
