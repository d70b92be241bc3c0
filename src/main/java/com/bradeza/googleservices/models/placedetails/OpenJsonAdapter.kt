/*
 * Moshi adapter for Open, built like the Northeast one. fromJson tracks read fields in a mask. If
 * either field is missing, it calls the reflected defaults constructor cached in constructorRef so
 * that Open's "" and 0 apply.
 */
package com.bradeza.googleservices.models.placedetails

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class OpenJsonAdapter(moshi: Moshi) : JsonAdapter<Open>() {

    private val options: JsonReader.Options = JsonReader.Options
        .of("time", "day")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "time")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "day")

    @Volatile
    private var constructorRef: Constructor<Open>? = null

    override fun toString(): String = buildString(26) {
        append("GeneratedJsonAdapter(").append("Open").append(')')
    }

    override fun fromJson(reader: JsonReader): Open {
        // time starts null, not "", so the !! below relies on mask -4 proving both keys were read
        // with non-null values.
        var time: String? = null
        var day: Int? = 0
        // Bit 0 covers time and bit 1 covers day; a set bit means the key was not seen.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    time = stringAdapter.fromJson(reader)
                    if (time == null) {
                        // A JSON null for time or day fails the read; only an absent key gets a
                        // default.
                        throw Util.unexpectedNull("time", "time", reader)
                    }
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    day = intAdapter.fromJson(reader)
                    if (day == null) {
                        throw Util.unexpectedNull("day", "day", reader)
                    }
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
            }
        }
        reader.endObject()
        if (mask0 == -4) {
            return Open(
                time = time!!,
                day = day!!
            )
        } else {
            // The lookup matches the defaults constructor by its parameters: String, int, then the
            // int mask and the marker.
            val localConstructor: Constructor<Open> = this.constructorRef ?:
            Open::class.java.getDeclaredConstructor(String::class.java,
                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
            // If only day was read the mask is -3, so bit 0 makes Open use "" for time and the
            // null passed here is ignored.
            return localConstructor.newInstance(
                time,
                day,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: Open?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("time")
        stringAdapter.toJson(writer, value_.time)
        writer.name("day")
        intAdapter.toJson(writer, value_.day)
        writer.endObject()
    }
}
