/*
 * Converts ResponseMeta to and from a JSON object with four nullable string keys: spanId, traceId,
 * parentSpanId and component. One String adapter handles all four. fromJson fills locals in any
 * key order and clears one mask bit per recognised key. After the object closes, the plain
 * constructor runs only when all four keys were present; otherwise a cached reflective constructor
 * gets the mask and applies ResponseMeta's defaults to the missing ones. toJson writes all four
 * keys in the fixed order of the class.
 */
package com.pelderio.shared.errorhandling.converters.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class `ResponseMetaJsonAdapter`(
    moshi: Moshi
) : JsonAdapter<ResponseMeta>() {
    /**
     * The order here sets the selectName indices 0 to 3 and, with them, bits 0 to 3 of mask0.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "spanId", 
        "traceId", 
        "parentSpanId", 
        "component")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
            emptySet(), "spanId")

    /**
     * The cache is filled on the first parse that lacks a key and is reused by later parses on any
     * thread.
     */
    @Volatile
    private var constructorRef: Constructor<ResponseMeta>? = null
    
    override fun toString(): String = buildString(34) {
            append("GeneratedJsonAdapter(").append("ResponseMeta").append(')')
        }

    override fun fromJson(reader: JsonReader): ResponseMeta {
        var spanId: String? = null
        var traceId: String? = null
        var parentSpanId: String? = null
        var component: String? = null
        // Bits 0 to 3 each stand for one property, and -1 starts them all as absent.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    spanId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }

                1 -> {
                    traceId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }

                2 -> {
                    parentSpanId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }

                3 -> {
                    component = nullableStringAdapter.fromJson(reader)
                    // 0xfffffff7 clears bit 3, the last of the four property bits.
                    mask0 = mask0 and 0xfffffff7.toInt()
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffff0 means all four low bits were cleared. Input with only spanId and traceId
        // leaves 0xfffffffc, so parentSpanId and component take their defaults.
        return if (mask0 == 0xfffffff0.toInt()) {
            ResponseMeta(
                spanId = spanId,
                traceId = traceId,
                parentSpanId = parentSpanId,
                component = component
            )
        } else {
            // Four String parameters come first, then the int mask and the marker type, the same
            // layout as the property list above.
            val localConstructor: Constructor<ResponseMeta> = this.constructorRef ?:
                ResponseMeta::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                    String::class.java, String::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            localConstructor.newInstance(
                spanId,
                traceId,
                parentSpanId,
                component,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: ResponseMeta?) {
        // A null ResponseMeta is refused here, so callers that may pass null must wrap the adapter
        // with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("spanId")
        nullableStringAdapter.toJson(writer, value_.spanId)
        writer.name("traceId")
        nullableStringAdapter.toJson(writer, value_.traceId)
        writer.name("parentSpanId")
        nullableStringAdapter.toJson(writer, value_.parentSpanId)
        writer.name("component")
        nullableStringAdapter.toJson(writer, value_.component)
        writer.endObject()
    }
}
