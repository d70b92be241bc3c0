/*
 * Converts between Distance and a JSON object holding a string "text" and an int "value", using
 * string and int adapters taken from the supplied Moshi. fromJson clears one mask bit per key it
 * reads. When both keys are present it calls the Distance constructor directly. Otherwise it uses
 * a cached reflected constructor that takes the mask, so absent keys get the constructor's
 * defaults. toJson always writes both keys in the same order.
 */
package com.bradeza.googleservices.models.directions

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.Moshi
import java.io.IOException
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class DistanceJsonAdapter(moshi: Moshi) : JsonAdapter<Distance>() {

    /**
     * The when branches in fromJson depend on this order: selectName gives 0 for "text", 1 for
     * "value" and -1 for any other name.
     */
    private val options: Options = Options.of("text", "value")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "text")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "value")

    override fun toString(): String {
        // Capacity 30 is the exact length of "GeneratedJsonAdapter(Distance)": 20 + 1 + 8 + 1
        // characters.
        return buildString(30) {
            append("GeneratedJsonAdapter")
            append("(")
            append("Distance")
            append(')')
        }
    }

    /**
     * Set on the first fromJson call that lacks a key and reused afterwards; threads racing on
     * first use may each look it up and store the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<Distance>? = null

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): Distance {
        var text: String? = null
        var value: Int = 0

        reader.beginObject()
        // Every bit starts set; reading "text" clears bit 0 and reading "value" clears bit 1, so
        // an object with both keys ends at 0xfffffffc.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null throws here instead of falling back to a default.
                    text = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text", "text", reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    value = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__", "value", reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                -1 -> {
                    // Unknown keys are consumed with their values so the loop can continue to the
                    // next name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return if (mask0 == 0xfffffffc.toInt()) {
            Distance(
                text = text as String,
                value = value
            )
        } else {
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<Distance> = this.constructorRef
                ?: Distance::class.java.getDeclaredConstructor(String::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorRef = it }

            val localInstance: Distance = localConstructor.newInstance(
                text,
                value,
                mask0,
                null
            )
            localInstance
        }
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: Distance?) {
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
