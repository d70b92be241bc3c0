/*
 * Converts MessageErrorResponse to and from a JSON object with code and message keys, both read
 * and written as nullable strings. While parsing, it clears one mask bit per key found. If any key
 * is missing, it passes that mask to the constructor Kotlin generates for default arguments, whose
 * reflective lookup is cached after the first time.
 */
package com.accenture.bradeza.features.contractwarranty.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import kotlin.collections.emptySet
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MessageErrorResponseJsonAdapter(moshi: Moshi) : JsonAdapter<MessageErrorResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("code", "message")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "code")

    /**
     * Volatile so a constructor cached by one thread is seen by others; two threads racing only
     * look it up twice.
     */
    @Volatile
    private var constructorRef: Constructor<MessageErrorResponse>? = null

    /**
     * 42 is the exact length of GeneratedJsonAdapter(MessageErrorResponse), so the builder never
     * has to grow.
     */
    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("MessageErrorResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): MessageErrorResponse {
        var code: String? = null
        var message: String? = null
        // -1 has all bits set; reading code clears bit 0 and reading message clears bit 1, whether
        // the value is null or not.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    code = nullableStringAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }

                1 -> {
                    message = nullableStringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Both keys were present only when the mask is -4. Example: a body with just message
        // leaves -3, and its set bit 0 makes code fall back to its default.
        if (mask == -4) {
            return MessageErrorResponse(code, message)
        }

        val constructorRef = this.constructorRef ?: MessageErrorResponse::class.java.getDeclaredConstructor(
            String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { this.constructorRef = it }
        return constructorRef.newInstance(code, message, mask, null)
    }

    override fun toJson(writer: JsonWriter, response: MessageErrorResponse?) {
        if (response == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("code")
        nullableStringAdapter.toJson(writer, response.code)

        writer.name("message")
        nullableStringAdapter.toJson(writer, response.message)
        writer.endObject()
    }

}
