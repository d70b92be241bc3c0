/*
 * Reads and writes ErrorResponse as a JSON object with errorCode and errorMessage keys, both
 * nullable strings. fromJson records in a bit mask which keys appeared. When one is absent, it
 * builds the object through the constructor Kotlin generates for default arguments, which is
 * looked up by reflection once and then cached.
 */
package com.accenture.bradeza.features.contractwarranty.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import kotlin.collections.emptySet
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ErrorResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ErrorResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("errorCode", "errorMessage")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "errorCode")

    /**
     * Set on first use and volatile so other threads see it; a race between threads only repeats
     * the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<ErrorResponse>? = null

    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("ErrorResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): ErrorResponse {
        var errorCode: String? = null
        var errorMessage: String? = null
        // Every bit starts set; bit 0 stands for errorCode and bit 1 for errorMessage, and each is
        // cleared when its key is read, even if the value is null.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    errorCode = nullableStringAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }

                1 -> {
                    errorMessage = nullableStringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }

                -1 -> {
                    // selectName gives -1 for keys not in options, and they are dropped together
                    // with their values.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -4 means both bits were cleared, so every argument was given. Example: reading only
        // errorCode leaves -2, whose set bit 1 makes the defaults constructor use errorMessage's
        // default.
        if (mask == -4) {
            return ErrorResponse(errorCode, errorMessage)
        }

        val constructorRef = this.constructorRef ?: ErrorResponse::class.java.getDeclaredConstructor(
            String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { this.constructorRef = it }
        return constructorRef.newInstance(errorCode, errorMessage, mask, null)
    }

    override fun toJson(writer: JsonWriter, response: ErrorResponse?) {
        if (response == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("errorCode")
        nullableStringAdapter.toJson(writer, response.errorCode)

        writer.name("errorMessage")
        nullableStringAdapter.toJson(writer, response.errorMessage)
        writer.endObject()
    }

}
