/*
 * Converts JSON objects to and from UpdateGiftCardZePassBodySchema with Moshi. fromJson tracks
 * which of the three keys appeared in a bit mask and then chooses either the plain constructor or
 * the default-argument constructor. toJson writes the key "associatedVoucher" for the
 * associatedVoucherCode property, which mirrors the @Json name on the model.
 */
package com.pelderio.zepass.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

import java.lang.reflect.Constructor

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter

class UpdateGiftCardZePassBodySchemaJsonAdapter(moshi: Moshi) : JsonAdapter<UpdateGiftCardZePassBodySchema>() {

    /**
     * The index of each name here must match its when branch and its mask bit. "associatedVoucher"
     * at index 2 is the JSON key for associatedVoucherCode.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "zePassId",
        "associatedCreditCardId",
        "associatedVoucher"
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "zePassId"
    )

    @Volatile
    private var constructorRef: Constructor<UpdateGiftCardZePassBodySchema>? = null

    override fun toString(): String {
        return "GeneratedJsonAdapter(UpdateGiftCardZePassBodySchema)"
    }

    @Suppress("UNCHECKED_CAST")
    override fun fromJson(reader: JsonReader): UpdateGiftCardZePassBodySchema? {
        var zePassId: String? = null
        var associatedCreditCardId: String? = null
        var associatedVoucherCode: String? = null
        reader.beginObject()
        // Bits 0 to 2 start set, and each key found clears its bit. For example, a body with
        // "zePassId" and "associatedVoucher" gives -1 and -2 and -5 = -7, so bit 1 stays set and
        // associatedCreditCardId takes its default of null.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    zePassId = nullableStringAdapter.fromJson(reader)
                    mask = mask and -2
                }

                1 -> {
                    associatedCreditCardId = nullableStringAdapter.fromJson(reader)
                    mask = mask and -3
                }

                2 -> {
                    associatedVoucherCode = nullableStringAdapter.fromJson(reader)
                    mask = mask and -5
                }
            }
        }
        reader.endObject()
        // -8 is ~7, so all three keys were present and the plain constructor can take every value
        // directly.
        return if (mask == -8) {
            UpdateGiftCardZePassBodySchema(
                zePassId = zePassId,
                associatedCreditCardId = associatedCreditCardId,
                associatedVoucherCode = associatedVoucherCode
            )
        } else {
            // The constructor is looked up once and cached in constructorRef. It takes the three
            // strings, the mask and a marker slot, which is filled with null.
            val localConstructor: Constructor<UpdateGiftCardZePassBodySchema> =
                constructorRef ?: UpdateGiftCardZePassBodySchema::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { constructorRef = it }
            localConstructor.newInstance(
                zePassId,
                associatedCreditCardId,
                associatedVoucherCode,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: UpdateGiftCardZePassBodySchema?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("zePassId")
        nullableStringAdapter.toJson(writer, value.zePassId)
        writer.name("associatedCreditCardId")
        nullableStringAdapter.toJson(writer, value.associatedCreditCardId)
        // Whether a null property's key is emitted depends on the writer's serializeNulls setting.
        writer.name("associatedVoucher")
        nullableStringAdapter.toJson(writer, value.associatedVoucherCode)
        writer.endObject()
    }
}
