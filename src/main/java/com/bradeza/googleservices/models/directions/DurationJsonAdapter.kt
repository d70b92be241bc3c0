package com.bradeza.googleservices.models.directions

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.Moshi
import java.io.IOException
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

/**
 * Converts between Duration and a JSON object with a string "text" and an int "value", delegating
 * each value to a string or int adapter from the given Moshi. fromJson records in a bitmask which
 * keys it read. With both present it calls the primary constructor. With either missing it calls a
 * reflected mask-taking constructor, looked up once and cached, which applies Duration's defaults.
 * toJson requires a non-null value and writes both keys.
 */
class DurationJsonAdapter(moshi: Moshi) : JsonAdapter<Duration>() {

    private val options: Options = Options.of("text", "value")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "text")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "value")

    override fun toString(): String {
        // 30 = 20 + 1 + 8 + 1, the length of "GeneratedJsonAdapter(Duration)".
        return buildString(30) {
            append("GeneratedJsonAdapter")
            append("(")
            append("Duration")
            append(')')
        }
    }

    @Volatile
    private var constructorRef: Constructor<Duration>? = null

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): Duration {
        var text: String? = null
        var value: Int = 0

        reader.beginObject()
        // Bit 0 stands for text and bit 1 for value; a set bit tells the reflected constructor to
        // use that parameter's default.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for either key throws rather than being replaced by the default.
                    text = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text", "text", reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    value = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__", "value", reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Example: {"value": 60} leaves the mask at 0xfffffffd, so this test fails and the
        // reflected constructor builds Duration with text at its default "" and value 60.
        return if (mask0 == 0xfffffffc.toInt()) {
            Duration(
                text = text as String,
                value = value
            )
        } else {
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<Duration> = this.constructorRef
                ?: Duration::class.java.getDeclaredConstructor(String::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorRef = it }

            val localInstance: Duration = localConstructor.newInstance(
                text,
                value,
                mask0,
                null
            )
            localInstance
        }
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: Duration?) {
        // Callers that need to write null must wrap this adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("text")
        stringAdapter.toJson(writer, value_.text)
        writer.name("value")
        intAdapter.toJson(writer, value_.value)
        writer.endObject()
    }
}
