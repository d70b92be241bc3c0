/*
 * Converts SessionInfo to and from a JSON object with the keys cookieName and cookieValue.
 * fromJson records each key it sees in a two-bit mask. When both keys appeared it calls the
 * primary constructor; otherwise a cached reflective constructor fills the missing ones with
 * SessionInfo's defaults. toJson writes both keys back, nulls included.
 */
package com.pelderio.authentication.gigya.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SessionInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SessionInfo>() {

    private val options: JsonReader.Options = JsonReader.Options.of("cookieName", "cookieValue")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "cookieName")

    @Volatile
    private var constructorRef: Constructor<SessionInfo>? = null

    /**
     * A capacity of 33 is the exact length of GeneratedJsonAdapter(SessionInfo).
     */
    override fun toString(): String {
        return buildString(33) {
            append("GeneratedJsonAdapter(").append("SessionInfo")
                .append(')')
        }
    }

    override fun fromJson(reader: JsonReader): SessionInfo {
        reader.beginObject()

        var cookieName: String? = null
        var cookieValue: String? = null

        // Bit 0 tracks cookieName and bit 1 tracks cookieValue, and both start set; a repeated key
        // simply overwrites the earlier value.
        var mask = -1

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    cookieName = nullableStringAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    cookieValue = nullableStringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
            }
        }
        reader.endObject()

        // -4 (binary ...11100) means both bits were cleared. With only cookieName present the mask
        // is -2, because bit 1 is still set, so the reflective path supplies cookieValue's
        // default.
        if (mask == -4) {
            return SessionInfo(cookieName, cookieValue)
        } else {
            @Suppress("UNCHECKED_CAST") var constructorRef = this.constructorRef
            if (constructorRef == null) {
                // The signature is the two String parameters, the int mask, then the marker; the
                // constructor is cached after the first lookup.
                constructorRef = SessionInfo::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                this.constructorRef = constructorRef
            }
            return constructorRef.newInstance(cookieName, cookieValue, mask,
                /* DefaultConstructorMarker */ null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: SessionInfo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("cookieName")
        nullableStringAdapter.toJson(writer, value_.cookieName)
        writer.name("cookieValue")
        nullableStringAdapter.toJson(writer, value_.cookieValue)
        writer.endObject()
    }
}
