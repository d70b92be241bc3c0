/*
 * Converts OpeningTimeSchema to and from JSON objects with the keys hour and minutes, sharing one
 * Moshi adapter for nullable Int values. fromJson walks the object and records in a bit mask which
 * keys it saw. It then calls the plain constructor, or, when a key was absent, a cached reflected
 * constructor that applies the Kotlin defaults. toJson writes both keys, including null values.
 */
package com.pelderio.carrepo.data.dealer.schemas

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class OpeningTimeSchemaJsonAdapter(moshi: Moshi) : JsonAdapter<OpeningTimeSchema>() {

    @Volatile
    private var constructorRef: Constructor<OpeningTimeSchema>? = null

    private val options: JsonReader.Options = JsonReader.Options.of("hour", "minutes")

    private val nullableIntAdapter: JsonAdapter<Int?> =
            moshi.adapter(Int::class.javaObjectType, emptySet(), "hour")

    override fun toString(): String {
        return buildString(39) {
            append("GeneratedJsonAdapter(OpeningTimeSchema)")
        }
    }

    override fun fromJson(reader: JsonReader): OpeningTimeSchema {
        return reader.run {
            beginObject()

            var hour: Int? = null
            var minutes: Int? = null
            // Starts with every bit set; bit 0 is cleared when hour is seen and bit 1 when minutes
            // is seen, so a bit still set means that parameter takes its default.
            var mask = -1

            while (hasNext()) {
                when (selectName(options)) {
                    0 -> {
                        hour = nullableIntAdapter.fromJson(this)
                        mask = mask and 1.inv()
                    }
                    1 -> {
                        minutes = nullableIntAdapter.fromJson(this)
                        mask = mask and 2.inv()
                    }
                    -1 -> {
                        // Unknown keys make selectName return -1 and are skipped with their value,
                        // so extra JSON fields are ignored.
                        skipName()
                        skipValue()
                    }
                }
            }
            endObject()

            // -4 is -1 with bits 0 and 1 cleared, meaning both keys appeared, even with explicit
            // nulls. Example: only hour present leaves -2, which takes the else branch.
            if (mask == -4) {
                OpeningTimeSchema(
                        hour = hour,
                        minutes = minutes
                )
            } else {
                // Some fields were absent: use the synthetic defaults constructor with the mask
                val localConstructor = constructorRef ?: OpeningTimeSchema::class.java
                        .getDeclaredConstructor(
                                Int::class.javaObjectType,
                                Int::class.javaObjectType,
                                Int::class.javaPrimitiveType,
                                Util.DEFAULT_CONSTRUCTOR_MARKER
                        )
                        .also { constructorRef = it }
                localConstructor.newInstance(hour, minutes, mask, null)
            }
        }
    }

    override fun toJson(writer: JsonWriter, value_: OpeningTimeSchema?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        with(writer) {
            beginObject()
            name("hour")
            nullableIntAdapter.toJson(this, value_.hour)
            name("minutes")
            nullableIntAdapter.toJson(this, value_.minutes)
            endObject()
        }
    }
}
