/*
 * Converts EvErrorMessage to and from a JSON object with the keys code and message. fromJson reads
 * known keys through one nullable string adapter, skips unknown ones, and tracks the keys it saw
 * in a bit mask. A mask showing both keys leads to a direct constructor call; any other mask leads
 * to a cached reflective constructor that applies the null defaults.
 */
package com.pelderio.shared.errorhandling.converters.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonWriter
import kotlin.jvm.internal.DefaultConstructorMarker

class EvErrorMessageJsonAdapter(moshi: Moshi) : JsonAdapter<EvErrorMessage>() {

    @Volatile
    private var constructorRef: Constructor<EvErrorMessage>? = null

    /**
     * Index 0 (code) and index 1 (message) are the branch numbers used in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("code", "message")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "code")

    override fun toString(): String {
        // 36 is the exact length of GeneratedJsonAdapter(EvErrorMessage): 20 + 1 + 14 + 1.
        return buildString(36) {
            append("GeneratedJsonAdapter").append('(').append("EvErrorMessage")
            append(')')
        }
    }

    override fun fromJson(reader: JsonReader): EvErrorMessage {
        var code: String? = null
        var message: String? = null
        // Bit 0 is cleared when code is read and bit 1 when message is read; a key with a JSON
        // null value counts as read.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    // Skipping the whole value keeps the reader positioned on the next name, even
                    // when the value is nested.
                    reader.skipValue()
                }

                0 -> {
                    code = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffe.toInt()
                }

                1 -> {
                    message = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffd.toInt()
                }
            }
        }
        reader.endObject()

        @Suppress("KotlinConstantConditions")
        return if (mask == 0xfffffffc.toInt()) {
            EvErrorMessage(
                code = code,
                message = message,
            )
        } else {
            val localConstructor = constructorRef ?: EvErrorMessage::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                DefaultConstructorMarker::class.java
            ).also { constructorRef = it }
            // For example, {"code":"X"} leaves the mask at 0xfffffffd, so message falls back to
            // null through the synthetic constructor.
            localConstructor.newInstance(code, message, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: EvErrorMessage?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Both names are always written; a null value may be dropped if the writer does not
        // serialize nulls.
        writer.beginObject()
        writer.name("code")
        nullableStringAdapter.toJson(writer, value_.code)
        writer.name("message")
        nullableStringAdapter.toJson(writer, value_.message)
        writer.endObject()
    }
}
