/*
 * Converts GeneralErrorResponseMessage to and from a JSON object with string keys code and
 * message, both nullable. A single nullable String adapter serves both fields in each direction.
 * During parsing, mask0 records which keys appeared. That choice is made once, after endObject:
 * the plain constructor when both keys were present, otherwise the reflective defaults-applying
 * constructor cached in constructorRef. toJson never omits a key; it writes code and then message,
 * passing nulls to the string adapter.
 */
package com.pelderio.shared.errorhandling.converters.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class `GeneralErrorResponseMessageJsonAdapter`(
    moshi: Moshi
) : JsonAdapter<GeneralErrorResponseMessage>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "code", 
        "message")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
            emptySet(), "code")

    @Volatile
    private var constructorRef: Constructor<GeneralErrorResponseMessage>? = null
    
    /**
     * The capacity of 49 is the 21-character prefix plus 27 for the class name plus the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(49) {
            append("GeneratedJsonAdapter(").append("GeneralErrorResponseMessage").append(')')
        }

    override fun fromJson(reader: JsonReader): GeneralErrorResponseMessage {
        var code: String? = null
        var message: String? = null
        // Clearing bit 0 marks code as seen and clearing bit 1 marks message. Bits still set tell
        // the reflective constructor which parameters take defaults.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    code = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }

                1 -> {
                    message = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unknown keys are consumed along with their values, so extra server fields do
                    // not break parsing.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An empty object leaves mask0 at -1, so both properties take their declared defaults
        // through the reflective path below.
        return if (mask0 == 0xfffffffc.toInt()) {
            GeneralErrorResponseMessage(
                code = code,
                message = message
            )
        } else {
            // The lookup needs the two String parameters, then a primitive int for the mask and
            // the marker type, in that order.
            val localConstructor: Constructor<GeneralErrorResponseMessage> = this.constructorRef ?:
                GeneralErrorResponseMessage::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            localConstructor.newInstance(
                code,
                message,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: GeneralErrorResponseMessage?) {
        if (value_ == null) {
            // Like the other adapters here, null is refused rather than written, and nullSafe() is
            // the way to allow it.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        nullableStringAdapter.toJson(writer, value_.code)
        writer.name("message")
        nullableStringAdapter.toJson(writer, value_.message)
        writer.endObject()
    }
}
