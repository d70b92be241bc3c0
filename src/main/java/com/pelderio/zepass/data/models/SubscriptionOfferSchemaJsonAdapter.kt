/*
 * Converts SubscriptionOfferSchema objects to and from JSON objects with Moshi, using the 18 key
 * names in options. fromJson reads keys in any order through shared per-type adapters and records
 * in a bitmask which keys appeared. If all 18 appeared it calls the constructor directly;
 * otherwise it uses a cached reflective constructor that lets the class supply defaults for the
 * missing ones. toJson writes every property under the same names in a fixed order. The options
 * list, the when branches, the mask bits, the constructor parameter types and both argument lists
 * must stay aligned, so adding a property means editing all of them.
 */
package com.pelderio.zepass.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * The Moshi instance is only used while fields are initialised, to obtain the nested adapters; the
 * class does not keep it.
 */
class SubscriptionOfferSchemaJsonAdapter(moshi: Moshi) :
    JsonAdapter<SubscriptionOfferSchema>() {

    @Volatile
    private var constructorRef: Constructor<SubscriptionOfferSchema>? = null

    /**
     * A name's position here is the index selectName returns and the bit cleared in mask0, so
     * "productId" is index 1 and bit 2.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "originalIdentifier",
        "productId",
        "brand",
        "name",
        "baseline",
        "pledges",
        "offerDisplayOrder",
        "typeLabel",
        "freePass",
        "durationLabel",
        "description",
        "subscriptionAllowed",
        "ratePlanId",
        "ratePlanName",
        "currency",
        "billingPeriod",
        "vatAmount",
        "withdrawalPeriodDuration"
    )
    /**
     * One String? adapter serves all 14 string properties, reading a JSON null as null and a
     * string as itself.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(), "originalIdentifier"
    )
    /**
     * javaObjectType asks for java.lang.Integer, so JSON null can come back as null instead of
     * failing as a primitive int would.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType, emptySet(), "offerDisplayOrder"
    )
    /**
     * Shared by freePass and subscriptionAllowed, with the same boxed-type reason as the Int
     * adapter.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaObjectType, emptySet(), "freePass"
    )
    /**
     * Resolved from the same Moshi instance, so however WithdrawalPeriodDuration is registered
     * there decides how that nested value is read and written.
     */
    private val nullableWithdrawalPeriodDurationAdapter:
            JsonAdapter<WithdrawalPeriodDuration?> =
        moshi.adapter(WithdrawalPeriodDuration::class.java, emptySet(), "withdrawalPeriodDuration")

    override fun toString(): String =
        buildString(45) {
            append("GeneratedJsonAdapter(").append("SubscriptionOfferSchema").append(')')
        }

    /**
     * Fails if the next token is not an object, including a bare JSON null; wrap with nullSafe()
     * to accept one.
     */
    override fun fromJson(reader: JsonReader): SubscriptionOfferSchema {
        reader.beginObject()
        // Starts with every bit set, meaning "not seen"; each key that is read clears its bit. A
        // duplicate key overwrites the value and clears the same bit again.
        var mask0 = -1
        var originalIdentifier: String? = null
        var productId: String? = null
        var brand: String? = null
        var name: String? = null
        var baseline: String? = null
        var pledges: String? = null
        var offerDisplayOrder: Int? = null
        var typeLabel: String? = null
        var freePass: Boolean? = null
        var durationLabel: String? = null
        var description: String? = null
        var subscriptionAllowed: Boolean? = null
        var ratePlanId: String? = null
        var ratePlanName: String? = null
        var currency: String? = null
        var billingPeriod: String? = null
        var vatAmount: String? = null
        var withdrawalPeriodDuration: WithdrawalPeriodDuration? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // The bit is cleared even when the value is JSON null, so an explicit null is kept
                // rather than replaced by the default.
                0 -> {
                    originalIdentifier = nullableStringAdapter.fromJson(reader)
                    mask0 = (mask0 and 1.inv())
                }
                1 -> {
                    productId = nullableStringAdapter.fromJson(reader)
                    mask0 = (mask0 and 2.inv())
                }
                2 -> {
                    brand = nullableStringAdapter.fromJson(reader)
                    mask0 = (mask0 and 4.inv())
                }
                3 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask0 = (mask0 and 8.inv())
                }
                4 -> {
                    baseline = nullableStringAdapter.fromJson(reader)
                    mask0 = (mask0 and 16.inv())
                }
                5 -> {
                    pledges = nullableStringAdapter.fromJson(reader)
                    mask0 = (mask0 and 32.inv())
                }
                6 -> {
                    offerDisplayOrder = nullableIntAdapter.fromJson(reader)
                    mask0 = (mask0 and 64.inv())
                }
                7 -> {
                    typeLabel = nullableStringAdapter.fromJson(reader)
                    mask0 = (mask0 and 128.inv())
                }
                8 -> {
                    freePass = nullableBooleanAdapter.fromJson(reader)
                    mask0 = (mask0 and 256.inv())
                }
                9 -> {
                    durationLabel = nullableStringAdapter.fromJson(reader)
                    mask0 = (mask0 and 512.inv())
                }
                10 -> {
                    description = nullableStringAdapter.fromJson(reader)
                    mask0 = (mask0 and 1024.inv())
                }
                11 -> {
                    subscriptionAllowed = nullableBooleanAdapter.fromJson(reader)
                    mask0 = (mask0 and 2048.inv())
                }
                12 -> {
                    ratePlanId = nullableStringAdapter.fromJson(reader)
                    mask0 = (mask0 and 4096.inv())
                }
                13 -> {
                    ratePlanName = nullableStringAdapter.fromJson(reader)
                    mask0 = (mask0 and 8192.inv())
                }
                14 -> {
                    currency = nullableStringAdapter.fromJson(reader)
                    mask0 = (mask0 and 16384.inv())
                }
                15 -> {
                    billingPeriod = nullableStringAdapter.fromJson(reader)
                    mask0 = (mask0 and 32768.inv())
                }
                16 -> {
                    vatAmount = nullableStringAdapter.fromJson(reader)
                    mask0 = (mask0 and 65536.inv())
                }
                17 -> {
                    withdrawalPeriodDuration = nullableWithdrawalPeriodDurationAdapter.fromJson(reader)
                    mask0 = (mask0 and 131072.inv())
                }
                -1 -> {
                    // selectName returns -1 for an unknown key without consuming it, so the name
                    // and then its value must both be skipped, whatever the value's shape.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Throws if the object is not closed, so a truncated document never yields a result.
        reader.endObject()
        // Every one of the 18 properties was present, so no defaults are needed.
        if (mask0 == -262144) {
            // -262144 is -1 with its low 18 bits cleared, which is exactly the value left after
            // every key from index 0 to 17 was read once.
            return SubscriptionOfferSchema(
                originalIdentifier = originalIdentifier,
                productId = productId,
                brand = brand,
                name = name,
                baseline = baseline,
                pledges = pledges,
                offerDisplayOrder = offerDisplayOrder,
                typeLabel = typeLabel,
                freePass = freePass,
                durationLabel = durationLabel,
                description = description,
                subscriptionAllowed = subscriptionAllowed,
                ratePlanId = ratePlanId,
                ratePlanName = ratePlanName,
                currency = currency,
                billingPeriod = billingPeriod,
                vatAmount = vatAmount,
                withdrawalPeriodDuration = withdrawalPeriodDuration
            )
        }
        // Looks up the constructor Kotlin generates for default arguments: the 18 property types,
        // then an Int mask and a DefaultConstructorMarker. Its parameter types must match the
        // declared properties in order, or the lookup throws NoSuchMethodException.
        val localConstructor = constructorRef
            ?: SubscriptionOfferSchema::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaObjectType,
                String::class.java,
                Boolean::class.javaObjectType,
                String::class.java,
                String::class.java,
                Boolean::class.javaObjectType,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                WithdrawalPeriodDuration::class.java,
                Integer.TYPE,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }
        // Bits still set in mask0 tell the constructor to use the declared default for those
        // parameters. For example, if only "productId" and "freePass" were present, mask0 = -1 and
        // not 2 and not 256 = -259, so every property except those two takes its default.
        return localConstructor.newInstance(
            originalIdentifier,
            productId,
            brand,
            name,
            baseline,
            pledges,
            offerDisplayOrder,
            typeLabel,
            freePass,
            durationLabel,
            description,
            subscriptionAllowed,
            ratePlanId,
            ratePlanName,
            currency,
            billingPeriod,
            vatAmount,
            withdrawalPeriodDuration,
            mask0,
            /* DefaultConstructorMarker= */ null
        )
    }

    /**
     * Moshi's nullSafe() wrapper handles a null value before this method is reached, so a direct
     * call with null is rejected here.
     */
    override fun toJson(writer: JsonWriter, value_: SubscriptionOfferSchema?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        // Every property is written, nulls included, in the order of options; unless the writer's
        // serializeNulls is on, Moshi drops a name whose value is null.
        writer.beginObject()
        writer.name("originalIdentifier")
        nullableStringAdapter.toJson(writer, value_.originalIdentifier)
        writer.name("productId")
        nullableStringAdapter.toJson(writer, value_.productId)
        writer.name("brand")
        nullableStringAdapter.toJson(writer, value_.brand)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("baseline")
        nullableStringAdapter.toJson(writer, value_.baseline)
        writer.name("pledges")
        nullableStringAdapter.toJson(writer, value_.pledges)
        writer.name("offerDisplayOrder")
        nullableIntAdapter.toJson(writer, value_.offerDisplayOrder)
        writer.name("typeLabel")
        nullableStringAdapter.toJson(writer, value_.typeLabel)
        writer.name("freePass")
        nullableBooleanAdapter.toJson(writer, value_.freePass)
        writer.name("durationLabel")
        nullableStringAdapter.toJson(writer, value_.durationLabel)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)
        writer.name("subscriptionAllowed")
        nullableBooleanAdapter.toJson(writer, value_.subscriptionAllowed)
        writer.name("ratePlanId")
        nullableStringAdapter.toJson(writer, value_.ratePlanId)
        writer.name("ratePlanName")
        nullableStringAdapter.toJson(writer, value_.ratePlanName)
        writer.name("currency")
        nullableStringAdapter.toJson(writer, value_.currency)
        writer.name("billingPeriod")
        nullableStringAdapter.toJson(writer, value_.billingPeriod)
        writer.name("vatAmount")
        nullableStringAdapter.toJson(writer, value_.vatAmount)
        writer.name("withdrawalPeriodDuration")
        // The nested value is delegated whole, so its JSON shape is whatever the resolved adapter
        // for WithdrawalPeriodDuration produces.
        nullableWithdrawalPeriodDurationAdapter.toJson(writer, value_.withdrawalPeriodDuration)
        writer.endObject()
    }
}
