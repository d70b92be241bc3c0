/*
 * Converts GeneralError to and from a JSON object with two nullable string keys, errorCode and
 * errorMessage. fromJson reads each key into a local and clears one bit of mask0 per key it sees.
 * At the end, mask0 picks the path: the plain constructor when both keys appeared, or a reflective
 * constructor that applies GeneralError's declared parameter defaults to the keys that never
 * appeared. That reflective constructor is looked up on first need and then cached in
 * constructorRef for later calls. toJson writes both keys in a fixed order.
 */
package com.pelderio.shared.errorhandling.converters.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class `GeneralErrorJsonAdapter`(
    moshi: Moshi
) : JsonAdapter<GeneralError>() {
    /**
     * The position of each name here is the index selectName returns, so 0 is errorCode and 1 is
     * errorMessage.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "errorCode", 
        "errorMessage")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
            emptySet(), "errorCode")

    /**
     * Volatile lets a constructor cached by one thread be seen by others; two threads racing on
     * the first lookup may each resolve it, and the last write stays.
     */
    @Volatile
    private var constructorRef: Constructor<GeneralError>? = null
    
    /**
     * The capacity of 34 matches the built text: 21 characters before the name, 12 for the name
     * and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(34) {
            append("GeneratedJsonAdapter(").append("GeneralError").append(')')
        }

    override fun fromJson(reader: JsonReader): GeneralError {
        var errorCode: String? = null
        var errorMessage: String? = null
        // Starts with every bit set, and a set bit means the property was absent. An explicit JSON
        // null still clears its bit, so null is used instead of the default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    errorCode = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }

                1 -> {
                    errorMessage = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping both the name and its value lets unknown fields pass without
                    // failing the parse.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // With both keys seen, mask0 becomes 0xfffffffc. If only errorCode appeared it stays
        // 0xfffffffe, and bit 1 makes errorMessage take its default.
        return if (mask0 == 0xfffffffc.toInt()) {
            GeneralError(
                errorCode = errorCode,
                errorMessage = errorMessage
            )
        } else {
            val localConstructor: Constructor<GeneralError> = this.constructorRef ?:
                GeneralError::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            localConstructor.newInstance(
                errorCode,
                errorMessage,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: GeneralError?) {
        if (value_ == null) {
            // A null value is rejected here, so callers that may pass null need to wrap this
            // adapter with nullSafe().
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
