/*
 * Reads and writes ErrorsResponse as a JSON object with the keys errorCode and errorMessage.
 * fromJson skips unknown keys and records which of the two keys it saw in a bit mask. If both keys
 * were present it calls the constructor directly; otherwise it calls a cached synthetic
 * constructor so missing fields take their null defaults.
 */
package com.pelderio.shared.errorhandling.converters.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonWriter
import kotlin.jvm.internal.DefaultConstructorMarker

class ErrorsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ErrorsResponse>() {

    @Volatile
    private var constructorRef: Constructor<ErrorsResponse>? = null

    private val options: JsonReader.Options = JsonReader.Options.of("errorCode", "errorMessage")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "errorCode")

    override fun toString(): String {
        // 36 is the exact length of GeneratedJsonAdapter(ErrorsResponse): 20 + 1 + 14 + 1.
        return buildString(36) {
            append("GeneratedJsonAdapter").append('(').append("ErrorsResponse")
            append(')')
        }
    }

    override fun fromJson(reader: JsonReader): ErrorsResponse {
        var errorCode: String? = null
        var errorMessage: String? = null
        // Bit 0 tracks errorCode and bit 1 tracks errorMessage; a bit stays set while its key is
        // still missing. An explicit JSON null clears the bit just as a real value does.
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
            }
        }
        reader.endObject()

        @Suppress("KotlinConstantConditions")
        return if (mask == 0xfffffffc.toInt()) {
            ErrorsResponse(
                errorCode = errorCode,
                errorMessage = errorMessage,
            )
        } else {
            val localConstructor = constructorRef ?: ErrorsResponse::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                DefaultConstructorMarker::class.java
            ).also { constructorRef = it }
            // For example, JSON holding only errorMessage leaves the mask at 0xfffffffd, and the
            // set bit 0 makes errorCode take its default of null.
            localConstructor.newInstance(errorCode, errorMessage, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: ErrorsResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("errorCode")
        nullableStringAdapter.toJson(writer, value_.errorCode)
        writer.name("errorMessage")
        nullableStringAdapter.toJson(writer, value_.errorMessage)
        writer.endObject()
    }
}
