/*
 * Converts JSON objects to and from UpdateSubscriptionPaymentMethodSchema with Moshi. The JSON
 * keys equal the property names. fromJson marks each key it sees in a two-bit mask and then builds
 * the object, reflecting on the default-argument constructor when a key is missing. toJson writes
 * both keys in a fixed order.
 */
package com.pelderio.zepass.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

import java.lang.reflect.Constructor

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter

class UpdateSubscriptionPaymentMethodSchemaJsonAdapter(moshi: Moshi) :
    JsonAdapter<UpdateSubscriptionPaymentMethodSchema>() {

    private val options: JsonReader.Options = JsonReader.Options.of("subscriptionId", "cardId")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "subscriptionId")

    @Volatile
    private var constructorRef: Constructor<UpdateSubscriptionPaymentMethodSchema>? = null

    override fun toString(): String {
        return "GeneratedJsonAdapter(UpdateSubscriptionPaymentMethodSchema)"
    }

    @Suppress("UNCHECKED_CAST")
    override fun fromJson(reader: JsonReader): UpdateSubscriptionPaymentMethodSchema? {
        var subscriptionId: String? = null
        var cardId: String? = null
        reader.beginObject()
        // Bit 0 stands for subscriptionId and bit 1 for cardId, and both start set. For example, a
        // body with only "cardId" ends as -1 and -3 = -3, so subscriptionId is left to its default
        // of null.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    subscriptionId = nullableStringAdapter.fromJson(reader)
                    mask = mask and -2
                }

                1 -> {
                    cardId = nullableStringAdapter.fromJson(reader)
                    mask = mask and -3
                }
            }
        }
        reader.endObject()
        // -4 is ~3, which means both bits are cleared and both keys were read.
        return if (mask == -4) {
            UpdateSubscriptionPaymentMethodSchema(
                subscriptionId = subscriptionId,
                cardId = cardId
            )
        } else {
            // The constructor is found by reflection on the first incomplete body and then reused.
            // The mask argument tells it which parameters to replace with defaults.
            val localConstructor: Constructor<UpdateSubscriptionPaymentMethodSchema> =
                constructorRef ?: UpdateSubscriptionPaymentMethodSchema::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { constructorRef = it }
            localConstructor.newInstance(
                subscriptionId,
                cardId,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: UpdateSubscriptionPaymentMethodSchema?) {
        // Callers that may pass null must wrap this adapter with nullSafe, as the message says.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("subscriptionId")
        nullableStringAdapter.toJson(writer, value.subscriptionId)
        writer.name("cardId")
        nullableStringAdapter.toJson(writer, value.cardId)
        writer.endObject()
    }
}
