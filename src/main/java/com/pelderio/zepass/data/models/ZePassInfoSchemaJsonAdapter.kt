/*
 * Reads and writes ZePassInfoSchema as a JSON object with seven optional keys, handing each value
 * to a Moshi adapter that is fetched once per adapter instance. fromJson records which keys
 * appeared in a bitmask, with one bit per key in options order. When every key appeared it calls
 * the plain constructor. Otherwise it calls Kotlin's default-argument constructor through
 * reflection, which fills in the defaults for the absent keys. toJson passes all seven fields,
 * including null ones, to their adapters.
 */
package com.pelderio.zepass.data.models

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
     * The key order here fixes both the index that selectName returns and the mask bit. Index n
     * clears bit 1 shl n, so cards uses 0x1 and giftCards uses 0x40.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("cards", "statuses", "termsAndConditionsDetails", "zePrice",
            "privacyPolicies", "user", "giftCards")

    private val nullableListOfCardSchemaAdapter: JsonAdapter<List<CardSchema>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            CardSchema::class.java), emptySet(), "cards")

    private val nullableListOfStatusSchemaAdapter: JsonAdapter<List<StatusSchema>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            StatusSchema::class.java), emptySet(), "statuses")

    private val nullableListOfTermsAndConditionsDetailsSchemaAdapter:
            JsonAdapter<List<TermsAndConditionsDetailsSchema>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
        TermsAndConditionsDetailsSchema::class.java), emptySet(),
        "termsAndConditionsDetails")

    private val nullableZePriceSchemaAdapter: JsonAdapter<ZePriceSchema?> =
        moshi.adapter(ZePriceSchema::class.java, emptySet(), "zePrice")

    private val nullablePrivacyPoliciesSchemaAdapter: JsonAdapter<PrivacyPoliciesSchema?> =
        moshi.adapter(PrivacyPoliciesSchema::class.java, emptySet(), "privacyPolicies")

    private val nullableUserInfoSchemaAdapter: JsonAdapter<UserInfoSchema?> =
        moshi.adapter(UserInfoSchema::class.java, emptySet(), "user")

    private val nullableListOfGiftCardSchemaAdapter: JsonAdapter<List<GiftCardSchema>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            GiftCardSchema::class.java), emptySet(), "giftCards")

    /**
     * 38 is the exact length of the result: 21 characters for the prefix, 16 for the class name
     * and 1 for ')'.
     */
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("ZePassInfoSchema").append(')')
    }

    /**
     * Caches the reflected constructor after its first lookup. Concurrent first calls may each
     * look it up, and whichever write lands last is kept.
     */
    @Volatile
    private var constructorRef: Constructor<ZePassInfoSchema>? = null

    override fun fromJson(reader: JsonReader): ZePassInfoSchema {
        var cards: List<CardSchema>? = null
        var statuses: List<StatusSchema>? = null
        var termsAndConditionsDetails: List<TermsAndConditionsDetailsSchema>? = null
        var zePrice: ZePriceSchema? = null
        var privacyPolicies: PrivacyPoliciesSchema? = null
        var user: UserInfoSchema? = null
        var giftCards: List<GiftCardSchema>? = null
        // Starts with every bit set. A key found in the object clears its bit even when its value
        // is JSON null, so an explicit null counts as given.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    cards = nullableListOfCardSchemaAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    statuses = nullableListOfStatusSchemaAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    termsAndConditionsDetails = nullableListOfTermsAndConditionsDetailsSchemaAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    zePrice = nullableZePriceSchemaAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    privacyPolicies = nullablePrivacyPoliciesSchemaAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    user = nullableUserInfoSchemaAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    giftCards = nullableListOfGiftCardSchemaAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40.inv()
                }
            }
        }
        reader.endObject()
        // -1 with its low seven bits cleared is -128, which means all seven keys were present. If
        // only cards and user appear, mask0 = -1 and ~0x1 and ~0x20 = -34, so the else branch
        // runs.
        return if (mask0 == -128) {
            ZePassInfoSchema(
                cards = cards,
                statuses = statuses,
                termsAndConditionsDetails = termsAndConditionsDetails,
                zePrice = zePrice,
                privacyPolicies = privacyPolicies,
                user = user,
                giftCards = giftCards,
            )
        } else {
            // The signature matches Kotlin's default-argument constructor: the seven field types,
            // then an int mask, then the marker type.
            val localConstructor = constructorRef ?:
            ZePassInfoSchema::class.java.getDeclaredConstructor(
                List::class.java,
                List::class.java,
                List::class.java,
                ZePriceSchema::class.java,
                PrivacyPoliciesSchema::class.java,
                UserInfoSchema::class.java,
                List::class.java,
                java.lang.Integer.TYPE,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
            // Each bit still set in mask0 makes the constructor use that parameter's default
            // instead of the passed null, and the trailing marker argument is null.
            localConstructor.newInstance(
                cards,
                statuses,
                termsAndConditionsDetails,
                zePrice,
                privacyPolicies,
                user,
                giftCards,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: ZePassInfoSchema?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in options order. Null fields are still passed to their adapters, and
        // whether such a key appears in the output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("cards")
        nullableListOfCardSchemaAdapter.toJson(writer, value_.cards)
        writer.name("statuses")
        nullableListOfStatusSchemaAdapter.toJson(writer, value_.statuses)
        writer.name("termsAndConditionsDetails")
        nullableListOfTermsAndConditionsDetailsSchemaAdapter.toJson(writer, value_.termsAndConditionsDetails)
        writer.name("zePrice")
        nullableZePriceSchemaAdapter.toJson(writer, value_.zePrice)
        writer.name("privacyPolicies")
        nullablePrivacyPoliciesSchemaAdapter.toJson(writer, value_.privacyPolicies)
        writer.name("user")
        nullableUserInfoSchemaAdapter.toJson(writer, value_.user)
        writer.name("giftCards")
        nullableListOfGiftCardSchemaAdapter.toJson(writer, value_.giftCards)
        writer.endObject()
    }
}
