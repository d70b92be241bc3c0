/*
 * Converts between JSON objects and ZePassInfoSchema through Moshi. fromJson reads keys in any
 * order and hands each known value to a nested adapter, which is resolved once from the Moshi
 * instance when the adapter is built. It records which properties appeared in a bitmask, then
 * builds the object either through the primary constructor or through Kotlin's default-argument
 * constructor, which it finds by reflection. toJson writes the six properties in a fixed order.
 * The only state kept between calls is the cached constructor.
 */
package com.pelderio.paymentcard.data.datasource.network.schema

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.Types
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class ZePassInfoSchemaJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ZePassInfoSchema>() {
    /**
     * Names are listed in the index order that selectName returns, so index 0 is cards and index 5
     * is zePrice; the when branches in fromJson depend on this order.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "cards",
            "termsAndConditionsDetails",
            "statuses",
            "privacyPolicies",
            "giftCards",
            "zePrice",
        )

    /**
     * Holds the default-argument constructor, looked up on the first read that lacks some property
     * and reused afterwards; it is volatile so other threads see the stored reference.
     */
    @Volatile
    private var constructorRef: Constructor<ZePassInfoSchema>? = null

    /**
     * Built from java.util.List and the element type, so Moshi supplies its collection adapter for
     * a JSON array of cards.
     */
    private val nullableListOfPaymentCardSchemaAdapter: JsonAdapter<List<PaymentCardSchema>?> =
        moshi.adapter(
            Types.newParameterizedType(
                MutableList::class.java,
                PaymentCardSchema::class.java,
            ),
            emptySet(),
            "cards",
        )

    private val nullableListOfTermsAndConditionsDetailsSchemaAdapter: JsonAdapter<List<TermsAndConditionsDetailsSchema>?> =
        moshi.adapter(
            Types.newParameterizedType(
                MutableList::class.java,
                TermsAndConditionsDetailsSchema::class.java,
            ),
            emptySet(),
            "termsAndConditionsDetails",
        )

    private val nullableListOfStatusSchemaAdapter: JsonAdapter<List<StatusSchema>?> =
        moshi.adapter(
            Types.newParameterizedType(
                MutableList::class.java,
                StatusSchema::class.java,
            ),
            emptySet(),
            "statuses",
        )

    private val nullablePrivacyPoliciesSchemaAdapter: JsonAdapter<PrivacyPoliciesSchema?> =
        moshi.adapter(
            PrivacyPoliciesSchema::class.java,
            emptySet(),
            "privacyPolicies",
        )

    private val nullableListOfGiftCardSchemaAdapter: JsonAdapter<List<GiftCardSchema>?> =
        moshi.adapter(
            Types.newParameterizedType(
                MutableList::class.java,
                GiftCardSchema::class.java,
            ),
            emptySet(),
            "giftCards",
        )

    private val nullableZePriceSchemaAdapter: JsonAdapter<ZePriceSchema?> =
        moshi.adapter(
            ZePriceSchema::class.java,
            emptySet(),
            "zePrice",
        )

    /**
     * Capacity 38 is the exact length: 21 characters for the prefix, 16 for the class name and 1
     * for the closing parenthesis.
     */
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("ZePassInfoSchema").append(')') }

    override fun fromJson(reader: JsonReader): ZePassInfoSchema? {
        var cards: List<PaymentCardSchema>? = null
        var termsAndConditionsDetails: List<TermsAndConditionsDetailsSchema>? = null
        var statuses: List<StatusSchema>? = null
        var privacyPolicies: PrivacyPoliciesSchema? = null
        var giftCards: List<GiftCardSchema>? = null
        var zePrice: ZePriceSchema? = null
        // Every bit starts set, and a bit is cleared when its property is read: bit 0 for cards
        // through bit 5 for zePrice. A key whose value is JSON null still clears its bit.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unrecognised keys are skipped along with their whole values, so extra fields
                    // do not fail the parse.
                    reader.skipValue()
                }
                0 -> {
                    cards = nullableListOfPaymentCardSchemaAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    termsAndConditionsDetails = nullableListOfTermsAndConditionsDetailsSchemaAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    statuses = nullableListOfStatusSchemaAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    privacyPolicies = nullablePrivacyPoliciesSchemaAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    giftCards = nullableListOfGiftCardSchemaAdapter.fromJson(reader)
                    mask0 = mask0 and 16.inv()
                }
                5 -> {
                    zePrice = nullableZePriceSchemaAdapter.fromJson(reader)
                    mask0 = mask0 and 32.inv()
                }
            }
        }
        reader.endObject()
        // -64 is -1 with the low six bits cleared, meaning all six keys were present and the
        // primary constructor can be called directly.
        if (mask0 == -64) {
            return ZePassInfoSchema(
                cards = cards,
                termsAndConditionsDetails = termsAndConditionsDetails,
                statuses = statuses,
                privacyPolicies = privacyPolicies,
                giftCards = giftCards,
                zePrice = zePrice,
            )
        } else {
            // Example: a body with only cards gives mask0 = -2, and its set bits 1 to 5 tell the
            // synthetic constructor to use the default for the other five properties.
            val localConstructor: Constructor<ZePassInfoSchema> =
                this.constructorRef ?:
                ZePassInfoSchema::class.java.getDeclaredConstructor(List::class.java, List::class.java, List::class.java, PrivacyPoliciesSchema::class.java, List::class.java, ZePriceSchema::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it
                }
            // Arguments follow the looked-up signature: the six values, then the mask, then null
            // for the marker parameter.
            return localConstructor.newInstance(
                cards,
                termsAndConditionsDetails,
                statuses,
                privacyPolicies,
                giftCards,
                zePrice,
                mask0,
                null,
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value_: ZePassInfoSchema?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Each name is written before its value even when the value is null; whether a null entry
        // appears in the output is left to the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("cards")
        nullableListOfPaymentCardSchemaAdapter.toJson(writer, value_.cards)
        writer.name("termsAndConditionsDetails")
        nullableListOfTermsAndConditionsDetailsSchemaAdapter.toJson(writer, value_.termsAndConditionsDetails)
        writer.name("statuses")
        nullableListOfStatusSchemaAdapter.toJson(writer, value_.statuses)
        writer.name("privacyPolicies")
        nullablePrivacyPoliciesSchemaAdapter.toJson(writer, value_.privacyPolicies)
        writer.name("giftCards")
        nullableListOfGiftCardSchemaAdapter.toJson(writer, value_.giftCards)
        writer.name("zePrice")
        nullableZePriceSchemaAdapter.toJson(writer, value_.zePrice)
        writer.endObject()
    }
}
