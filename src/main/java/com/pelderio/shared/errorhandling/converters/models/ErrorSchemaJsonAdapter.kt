/*
 * Converts ErrorSchema to and from JSON objects that hold five nullable string fields, using
 * Moshi. fromJson matches each key against the options table, reads the value with the shared
 * string adapter and clears one mask bit per field it sees. The mask then picks either the plain
 * constructor or a cached reflective constructor that fills in the missing fields with their
 * defaults. toJson writes all five names in a fixed order.
 */
package com.pelderio.shared.errorhandling.converters.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonWriter
import kotlin.jvm.internal.DefaultConstructorMarker

class ErrorSchemaJsonAdapter(moshi: Moshi) : JsonAdapter<ErrorSchema>() {

    /**
     * This caches the synthetic default-argument constructor, and it is volatile so a lookup
     * stored by one thread is visible to others. If two first calls race, both look the
     * constructor up and the last write stays.
     */
    @Volatile
    private var constructorRef: Constructor<ErrorSchema>? = null

    /**
     * Each name's index here is its branch number in fromJson, so reordering this list means
     * renumbering those branches. The property errorReference maps to the snake_case key
     * error_reference.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "errorCode", "errorMessage", "errorLevel", "errorType",
        "error_reference"
    )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "errorCode")

    override fun toString(): String {
        // A capacity of 33 is the exact length of GeneratedJsonAdapter(ErrorSchema): 20 + 1 + 11 +
        // 1.
        return buildString(33) {
            append("GeneratedJsonAdapter").append('(').append("ErrorSchema")
            append(')')
        }
    }

    override fun fromJson(reader: JsonReader): ErrorSchema {
        var errorCode: String? = null
        var errorMessage: String? = null
        var errorLevel: String? = null
        var errorType: String? = null
        var errorReference: String? = null
        // All bits start set, and each field read clears its own bit, from bit 0 for errorCode up
        // to bit 4 for errorReference. A key with an explicit JSON null still clears its bit, so
        // null is passed instead of the default. A repeated key overwrites the earlier value.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    errorCode = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffe.toInt()
                }

                1 -> {
                    errorMessage = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffd.toInt()
                }

                2 -> {
                    errorLevel = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffb.toInt()
                }

                3 -> {
                    errorType = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffff7.toInt()
                }

                4 -> {
                    errorReference = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xffffffef.toInt()
                }
            }
        }
        reader.endObject()

        @Suppress("KotlinConstantConditions")
        return if (mask == 0xffffffe0.toInt()) {
            ErrorSchema(
                errorCode = errorCode,
                errorMessage = errorMessage,
                errorLevel = errorLevel,
                errorType = errorType,
                errorReference = errorReference,
            )
        } else {
            // The parameter types must match the constructor's parameters in order, followed by
            // the int mask and the marker, or getDeclaredConstructor throws.
            val localConstructor = constructorRef ?: ErrorSchema::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                DefaultConstructorMarker::class.java,
            ).also { constructorRef = it }
            // For example, if only errorCode and errorType are read, the mask is 0xfffffff6. Bits
            // 1, 2 and 4 stay set, so errorMessage, errorLevel and errorReference get defaults;
            // the trailing null fills the marker slot.
            localConstructor.newInstance(
                errorCode, errorMessage, errorLevel, errorType, errorReference, mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: ErrorSchema?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Null fields are still handed to the writer, and whether a null pair appears or is
        // dropped depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("errorCode")
        nullableStringAdapter.toJson(writer, value_.errorCode)
        writer.name("errorMessage")
        nullableStringAdapter.toJson(writer, value_.errorMessage)
        writer.name("errorLevel")
        nullableStringAdapter.toJson(writer, value_.errorLevel)
        writer.name("errorType")
        nullableStringAdapter.toJson(writer, value_.errorType)
        writer.name("error_reference")
        nullableStringAdapter.toJson(writer, value_.errorReference)
        writer.endObject()
    }
}
