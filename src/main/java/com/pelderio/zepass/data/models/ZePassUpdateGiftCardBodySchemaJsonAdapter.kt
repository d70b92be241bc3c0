/*
 * Reads and writes ZePassUpdateGiftCardBodySchema as JSON. Each known key selects a when branch by
 * its options index, the shared string adapter reads the value, and the field's bit is cleared in
 * mask0. The mask then decides between the plain constructor and the default-argument one. toJson
 * always emits the three keys in a fixed order.
 */
package com.pelderio.zepass.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter

class ZePassUpdateGiftCardBodySchemaJsonAdapter(moshi: Moshi) : JsonAdapter<ZePassUpdateGiftCardBodySchema>() {
    /**
     * Holds the default-argument constructor after its first reflective lookup; volatile makes the
     * cached value visible across threads.
     */
    @Volatile
    private var constructorRef: Constructor<ZePassUpdateGiftCardBodySchema>? = null

    /**
     * The indexes 0 to 2 that selectName returns follow this key order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("zePassId",
        "associatedCreditCardId", "associatedVoucherCode")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(),
            "zePassId")

    /**
     * Capacity 52 is the exact result length: 21 + 30 + 1.
     */
    override fun toString(): String = buildString(52) {
        append("GeneratedJsonAdapter(").append("ZePassUpdateGiftCardBodySchema").append(')')
    }

    override fun fromJson(reader: JsonReader): ZePassUpdateGiftCardBodySchema {
        // The value -1 sets every bit, and bits 0 to 2 are cleared as their keys are read.
        var mask0 = -1
        reader.beginObject()
        var zePassId: String? = null
        var associatedCreditCardId: String? = null
        var associatedVoucherCode: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unmatched key and its value, including any nested object, are skipped.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    zePassId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    associatedCreditCardId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    associatedVoucherCode = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
            }
        }
        reader.endObject()
        // Every property was read, so no default values are needed.
        if (mask0 == 0xFFFFFFF8.toInt()) {
            return ZePassUpdateGiftCardBodySchema(
                zePassId,
                associatedCreditCardId,
                associatedVoucherCode
            )
        }
        // Example: JSON with only associatedVoucherCode clears bit 2, giving 0xFFFFFFFB, and the
        // set bits 0 and 1 make this constructor default zePassId and associatedCreditCardId to
        // null.
        val localConstructor: Constructor<ZePassUpdateGiftCardBodySchema> =
        this.constructorRef
            ?: ZePassUpdateGiftCardBodySchema::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // The arguments follow the lookup above: the three fields, then the mask, then null for
        // the marker.
        return localConstructor.newInstance(zePassId,
            associatedCreditCardId,
            associatedVoucherCode,
            mask0,
            null)
    }

    override fun toJson(writer: JsonWriter, value_: ZePassUpdateGiftCardBodySchema?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("zePassId")
        nullableStringAdapter.toJson(writer, value_.zePassId)
        writer.name("associatedCreditCardId")
        nullableStringAdapter.toJson(writer, value_.associatedCreditCardId)
        writer.name("associatedVoucherCode")
        nullableStringAdapter.toJson(writer, value_.associatedVoucherCode)
        writer.endObject()
    }
}
