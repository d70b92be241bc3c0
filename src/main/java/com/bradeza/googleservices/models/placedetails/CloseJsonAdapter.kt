/*
 * Reads and writes Close as a JSON object with time and day keys, skipping any other key. Reading
 * clears a mask bit for each key found. An absent key then gets its Kotlin default through a
 * reflectively found constructor, which is cached after first use.
 */
package com.bradeza.googleservices.models.placedetails

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class CloseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Close>() {
    private val options: JsonReader.Options = JsonReader.Options.of("time", "day")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "time")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "day")

    @Volatile
    private var constructorRef: Constructor<Close>? = null

    override fun toString(): String = buildString(27) {
            append("GeneratedJsonAdapter(").append("Close").append(')') }

    override fun fromJson(reader: JsonReader): Close {
        var time: String? = null
        // Starting day at 0 does not itself supply the default; when day is absent its mask bit
        // stays set and the defaults constructor decides.
        var day: Int? = 0
        // Bits stay set for properties that were absent and take their default value
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    time = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("time", "time",
                            reader)
                    mask = mask and (1 shl 0).inv()
                }
                1 -> {
                    // A JSON null for day throws, as does a null for time, instead of falling back
                    // to 0 or an empty string.
                    day = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("day", "day", reader)
                    mask = mask and (1 shl 1).inv()
                }
            }
        }
        reader.endObject()
        // -4 means bits 0 and 1 are both cleared. For example, JSON with only time present leaves
        // -2, so day comes from the default 0.
        return if (mask == -4) {
            @Suppress("UNCHECKED_CAST")
            Close(
                time = time as String,
                day = day!!
            )
        } else {
            // The parameter list mirrors Close's defaults constructor: the two properties, the
            // mask int, then the marker, which is passed as null below.
            val localConstructor = constructorRef ?:
                    Close::class.java.getDeclaredConstructor(String::class.java,
                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
            localConstructor.newInstance(
                time,
                day,
                mask,
                null)
        }
    }

    override fun toJson(writer: JsonWriter, value: Close?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable " +
                    "values.")
        }
        writer.beginObject()
        writer.name("time")
        stringAdapter.toJson(writer, value.time)
        writer.name("day")
        intAdapter.toJson(writer, value.day)
        writer.endObject()
    }
}
