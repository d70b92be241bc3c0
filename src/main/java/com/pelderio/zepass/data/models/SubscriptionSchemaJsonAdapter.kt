/*
 * Converts SubscriptionSchema objects to and from JSON objects with Moshi, mapping 39 fixed keys
 * to properties of the same names. Reading walks the object once and matches each key by its
 * position in a prebuilt name table. It decodes the value with one of four shared nullable
 * adapters and clears that key's bit in one of two 32-bit presence masks. When every key was
 * present the constructor is called directly. Otherwise a reflective constructor that takes the
 * masks is looked up once and cached in a volatile field, and it lets absent properties take their
 * declared defaults. Writing names all 39 keys in the same fixed order.
 */
package com.pelderio.zepass.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.Types
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

/**
 * Uses the Moshi instance only to resolve the four value adapters when this adapter is
 * constructed; the instance itself is not kept.
 */
class SubscriptionSchemaJsonAdapter(moshi: Moshi) : JsonAdapter<SubscriptionSchema>() {
    /**
     * Each name's position in this table is the index selectName returns and the branch taken in
     * fromJson. A new key must therefore be appended and given a matching branch and mask bit,
     * because inserting it in the middle shifts every later index. Keys 0–31 map to bits of mask0
     * and keys 32–38 to bits 0–6 of mask1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("baseline", "billingPeriod",
            "brand", "currency", "description", "durationLabel", "evcPass", "freePass", "name",
            "offerDisplayOrder", "originalIdentifier", "pledges", "productId", "productType",
            "ratePlanId", "ratePlanLabel", "ratePlanName", "renewStatus", "subscriptionAllowed",
            "subscriptionDate", "subscriptionEndDate", "subscriptionEffectiveDate",
            "subscriptionId", "subscriptionStatus", "typeLabel", "vatAmount", "withdrawStatus",
            "withdrawalPeriodRenunciation", "offerType", "cancellationStatus", "pricePerkWh",
            "pricePerkWhForNonSubscriber", "billingAddress1", "billingZip", "billingCity",
            "residenceCountryCode", "cardId", "fiscalId", "stateProvince")

    /**
     * One adapter serves every String property, and the trailing name is just the first property
     * that uses it. Because it is nullable, a JSON null reads as a null property rather than
     * failing.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(), "baseline")
    /**
     * Built for the parameterized type List<String>, so each element is decoded as a String, while
     * the list itself may be null.
     */
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> = moshi.adapter<List<String>?>(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "evcPass")
    /**
     * javaObjectType asks for the boxed Boolean, whose adapter accepts JSON null; the primitive
     * boolean adapter would reject it.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "freePass")
    /**
     * The boxed Integer is used for the same reason, and a value that is not a whole number within
     * Int range makes the read fail.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "offerDisplayOrder")

    /**
     * Caches the reflective defaults constructor after its first lookup. Volatile makes a write on
     * one thread visible to others. Threads that reach the first lookup at the same time may each
     * perform it, and the last write stays.
     */
    @Volatile
    private var constructorRef: Constructor<SubscriptionSchema>? = null

    /**
     * Fixed label for debugging output; 40 is only the builder's starting capacity.
     */
    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("SubscriptionSchema").append(')')
    }

    /**
     * Builds one SubscriptionSchema from the next JSON object and leaves the reader just past it.
     * Every local starts null, so here a key given as JSON null and an absent key look the same.
     * Only the masks tell them apart, and only an absent key lets the property fall back to its
     * default.
     */
    override fun fromJson(reader: JsonReader): SubscriptionSchema? {
        var baseline: String? = null
        var billingPeriod: String? = null
        var brand: String? = null
        var currency: String? = null
        var description: String? = null
        var durationLabel: String? = null
        var evcPass: List<String>? = null
        var freePass: Boolean? = null
        var name: String? = null
        var offerDisplayOrder: Int? = null
        var originalIdentifier: String? = null
        var pledges: String? = null
        var productId: String? = null
        var productType: String? = null
        var ratePlanId: String? = null
        var ratePlanLabel: String? = null
        var ratePlanName: String? = null
        var renewStatus: Boolean? = null
        var subscriptionAllowed: Boolean? = null
        var subscriptionDate: String? = null
        var subscriptionEndDate: String? = null
        var subscriptionEffectiveDate: String? = null
        var subscriptionId: String? = null
        var subscriptionStatus: String? = null
        var typeLabel: String? = null
        var vatAmount: String? = null
        var withdrawStatus: Boolean? = null
        var withdrawalPeriodRenunciation: Boolean? = null
        var offerType: String? = null
        var cancellationStatus: Boolean? = null
        var pricePerkWh: String? = null
        var pricePerkWhForNonSubscriber: String? = null
        var billingAddress1: String? = null
        var billingZip: String? = null
        var billingCity: String? = null
        var residenceCountryCode: String? = null
        var cardId: String? = null
        var fiscalId: String? = null
        var stateProvince: String? = null
        // Each mask starts with all 32 bits set, meaning every property is absent. A branch below
        // clears a property's bit when its key is read, even when the value is null. A repeated
        // key overwrites the earlier value and clears a bit already cleared, so the last
        // occurrence wins.
        var mask0 = -1
        var mask1 = -1
        // Throws unless the next token starts an object.
        reader.beginObject()
        while (reader.hasNext()) {
            // Returns the key's position in options, or -1 when the name is not in the table.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are dropped along with their whole value, including nested
                    // objects or arrays, so extra fields do not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    baseline = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    billingPeriod = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    brand = nullableStringAdapter.fromJson(reader)
                    // Key index i clears bit 1 shl i. For brand, index 2, the value is 4, so a
                    // fresh mask0 goes from -1 to -5.
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    currency = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    description = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 16.inv()
                }
                5 -> {
                    durationLabel = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 32.inv()
                }
                6 -> {
                    evcPass = nullableListOfStringAdapter.fromJson(reader)
                    mask0 = mask0 and 64.inv()
                }
                7 -> {
                    freePass = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 128.inv()
                }
                8 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 256.inv()
                }
                9 -> {
                    offerDisplayOrder = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 512.inv()
                }
                10 -> {
                    originalIdentifier = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 1024.inv()
                }
                11 -> {
                    pledges = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2048.inv()
                }
                12 -> {
                    productId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 4096.inv()
                }
                13 -> {
                    productType = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 8192.inv()
                }
                14 -> {
                    ratePlanId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 16384.inv()
                }
                15 -> {
                    ratePlanLabel = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 32768.inv()
                }
                16 -> {
                    ratePlanName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 65536.inv()
                }
                17 -> {
                    renewStatus = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 131072.inv()
                }
                18 -> {
                    subscriptionAllowed = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 262144.inv()
                }
                19 -> {
                    subscriptionDate = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 524288.inv()
                }
                20 -> {
                    subscriptionEndDate = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 1048576.inv()
                }
                21 -> {
                    subscriptionEffectiveDate = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2097152.inv()
                }
                22 -> {
                    subscriptionId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 4194304.inv()
                }
                23 -> {
                    subscriptionStatus = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 8388608.inv()
                }
                24 -> {
                    typeLabel = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 16777216.inv()
                }
                25 -> {
                    vatAmount = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 33554432.inv()
                }
                26 -> {
                    withdrawStatus = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 67108864.inv()
                }
                27 -> {
                    withdrawalPeriodRenunciation = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 134217728.inv()
                }
                28 -> {
                    offerType = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 268435456.inv()
                }
                29 -> {
                    cancellationStatus = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 536870912.inv()
                }
                30 -> {
                    pricePerkWh = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 1073741824.inv()
                }
                31 -> {
                    pricePerkWhForNonSubscriber = nullableStringAdapter.fromJson(reader)
                    // Index 31 is the sign bit. 1 shl 31 is Int.MIN_VALUE and its inverse is
                    // Int.MAX_VALUE, so this AND clears just that bit.
                    mask0 = mask0 and Int.MAX_VALUE
                }
                // From index 32 the keys no longer fit in mask0, so numbering restarts at bit 0 of
                // mask1. Index 32 uses value 1 and index 38 uses value 64.
                32 -> {
                    billingAddress1 = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 1.inv()
                }
                33 -> {
                    billingZip = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 2.inv()
                }
                34 -> {
                    billingCity = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 4.inv()
                }
                35 -> {
                    residenceCountryCode = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 8.inv()
                }
                36 -> {
                    cardId = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 16.inv()
                }
                37 -> {
                    fiscalId = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 32.inv()
                }
                38 -> {
                    stateProvince = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 64.inv()
                }
            }
        }
        // Consumes the closing brace; the loop above ends only when this object has no names left.
        reader.endObject()
        // Both masks fully cleared means all 39 keys were seen. mask0 must be 0. In mask1 only
        // bits 0–6 are ever cleared, so clearing all seven gives -1 AND NOT 127, that is
        // 0xFFFFFF80 or -128. If only brand was missing, mask0 stays at 4 and this test fails.
        if (mask0 == 0 && mask1 == -128) {
            // Every argument is supplied, so no reflection is needed when no property needs a
            // default.
            return SubscriptionSchema(
                    baseline = baseline,
                    billingPeriod = billingPeriod,
                    brand = brand,
                    currency = currency,
                    description = description,
                    durationLabel = durationLabel,
                    evcPass = evcPass,
                    freePass = freePass,
                    name = name,
                    offerDisplayOrder = offerDisplayOrder,
                    originalIdentifier = originalIdentifier,
                    pledges = pledges,
                    productId = productId,
                    productType = productType,
                    ratePlanId = ratePlanId,
                    ratePlanLabel = ratePlanLabel,
                    ratePlanName = ratePlanName,
                    renewStatus = renewStatus,
                    subscriptionAllowed = subscriptionAllowed,
                    subscriptionDate = subscriptionDate,
                    subscriptionEndDate = subscriptionEndDate,
                    subscriptionEffectiveDate = subscriptionEffectiveDate,
                    subscriptionId = subscriptionId,
                    subscriptionStatus = subscriptionStatus,
                    typeLabel = typeLabel,
                    vatAmount = vatAmount,
                    withdrawStatus = withdrawStatus,
                    withdrawalPeriodRenunciation = withdrawalPeriodRenunciation,
                    offerType = offerType,
                    cancellationStatus = cancellationStatus,
                    pricePerkWh = pricePerkWh,
                    pricePerkWhForNonSubscriber = pricePerkWhForNonSubscriber,
                    billingAddress1 = billingAddress1,
                    billingZip = billingZip,
                    billingCity = billingCity,
                    residenceCountryCode = residenceCountryCode,
                    cardId = cardId,
                    fiscalId = fiscalId,
                    stateProvince = stateProvince
            )
        } else {
            // Some properties were absent: use the synthetic defaults constructor with the bit masks
            val localConstructor: Constructor<SubscriptionSchema> = constructorRef ?: SubscriptionSchema::class.java.getDeclaredConstructor(String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                List::class.java,
                Boolean::class.javaObjectType,
                String::class.java,
                Int::class.javaObjectType,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Boolean::class.javaObjectType,
                Boolean::class.javaObjectType,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Boolean::class.javaObjectType,
                Boolean::class.javaObjectType,
                String::class.java,
                Boolean::class.javaObjectType,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType!!,
                Int::class.javaPrimitiveType!!,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
            // The masks are passed unchanged. A set bit tells the constructor to ignore that
            // argument and use the property's default. A cleared bit uses the value read, even if
            // null. The parameter types in the lookup above must follow the property order, with
            // the two Int masks and the marker type last, or getDeclaredConstructor throws
            // NoSuchMethodException. The final null fills the marker slot.
            return localConstructor.newInstance(baseline,
                billingPeriod,
                brand,
                currency,
                description,
                durationLabel,
                evcPass,
                freePass,
                name,
                offerDisplayOrder,
                originalIdentifier,
                pledges,
                productId,
                productType,
                ratePlanId,
                ratePlanLabel,
                ratePlanName,
                renewStatus,
                subscriptionAllowed,
                subscriptionDate,
                subscriptionEndDate,
                subscriptionEffectiveDate,
                subscriptionId,
                subscriptionStatus,
                typeLabel,
                vatAmount,
                withdrawStatus,
                withdrawalPeriodRenunciation,
                offerType,
                cancellationStatus,
                pricePerkWh,
                pricePerkWhForNonSubscriber,
                billingAddress1,
                billingZip,
                billingCity,
                residenceCountryCode,
                cardId,
                fiscalId,
                stateProvince,
                mask0,
                mask1,
                null
            )
        }
    }

    /**
     * Writes the schema as one JSON object whose keys follow the order of the options table. Null
     * properties pass through the nullable adapters, so the writer's serializeNulls setting
     * decides whether they appear as explicit nulls or are dropped. Dropped keys make a later read
     * of this output take the defaults path for them.
     */
    override fun toJson(writer: JsonWriter, schema: SubscriptionSchema?) {
        // A null top-level value is rejected rather than written as JSON null; writing one
        // requires a nullSafe wrapper of this adapter.
        if (schema == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Each name call must be followed by exactly one value write, and the paired adapter call
        // below it supplies that write.
        writer.beginObject()
        writer.name("baseline")
        nullableStringAdapter.toJson(writer, schema.baseline)
        writer.name("billingPeriod")
        nullableStringAdapter.toJson(writer, schema.billingPeriod)
        writer.name("brand")
        nullableStringAdapter.toJson(writer, schema.brand)
        writer.name("currency")
        nullableStringAdapter.toJson(writer, schema.currency)
        writer.name("description")
        nullableStringAdapter.toJson(writer, schema.description)
        writer.name("durationLabel")
        nullableStringAdapter.toJson(writer, schema.durationLabel)
        writer.name("evcPass")
        nullableListOfStringAdapter.toJson(writer, schema.evcPass)
        writer.name("freePass")
        nullableBooleanAdapter.toJson(writer, schema.freePass)
        writer.name("name")
        nullableStringAdapter.toJson(writer, schema.name)
        writer.name("offerDisplayOrder")
        nullableIntAdapter.toJson(writer, schema.offerDisplayOrder)
        writer.name("originalIdentifier")
        nullableStringAdapter.toJson(writer, schema.originalIdentifier)
        writer.name("pledges")
        nullableStringAdapter.toJson(writer, schema.pledges)
        writer.name("productId")
        nullableStringAdapter.toJson(writer, schema.productId)
        writer.name("productType")
        nullableStringAdapter.toJson(writer, schema.productType)
        writer.name("ratePlanId")
        nullableStringAdapter.toJson(writer, schema.ratePlanId)
        writer.name("ratePlanLabel")
        nullableStringAdapter.toJson(writer, schema.ratePlanLabel)
        writer.name("ratePlanName")
        nullableStringAdapter.toJson(writer, schema.ratePlanName)
        writer.name("renewStatus")
        nullableBooleanAdapter.toJson(writer, schema.renewStatus)
        writer.name("subscriptionAllowed")
        nullableBooleanAdapter.toJson(writer, schema.subscriptionAllowed)
        writer.name("subscriptionDate")
        nullableStringAdapter.toJson(writer, schema.subscriptionDate)
        writer.name("subscriptionEndDate")
        nullableStringAdapter.toJson(writer, schema.subscriptionEndDate)
        writer.name("subscriptionEffectiveDate")
        nullableStringAdapter.toJson(writer, schema.subscriptionEffectiveDate)
        writer.name("subscriptionId")
        nullableStringAdapter.toJson(writer, schema.subscriptionId)
        writer.name("subscriptionStatus")
        nullableStringAdapter.toJson(writer, schema.subscriptionStatus)
        writer.name("typeLabel")
        nullableStringAdapter.toJson(writer, schema.typeLabel)
        writer.name("vatAmount")
        nullableStringAdapter.toJson(writer, schema.vatAmount)
        writer.name("withdrawStatus")
        nullableBooleanAdapter.toJson(writer, schema.withdrawStatus)
        writer.name("withdrawalPeriodRenunciation")
        nullableBooleanAdapter.toJson(writer, schema.withdrawalPeriodRenunciation)
        writer.name("offerType")
        nullableStringAdapter.toJson(writer, schema.offerType)
        writer.name("cancellationStatus")
        nullableBooleanAdapter.toJson(writer, schema.cancellationStatus)
        writer.name("pricePerkWh")
        nullableStringAdapter.toJson(writer, schema.pricePerkWh)
        writer.name("pricePerkWhForNonSubscriber")
        nullableStringAdapter.toJson(writer, schema.pricePerkWhForNonSubscriber)
        writer.name("billingAddress1")
        nullableStringAdapter.toJson(writer, schema.billingAddress1)
        writer.name("billingZip")
        nullableStringAdapter.toJson(writer, schema.billingZip)
        writer.name("billingCity")
        nullableStringAdapter.toJson(writer, schema.billingCity)
        writer.name("residenceCountryCode")
        nullableStringAdapter.toJson(writer, schema.residenceCountryCode)
        writer.name("cardId")
        nullableStringAdapter.toJson(writer, schema.cardId)
        writer.name("fiscalId")
        nullableStringAdapter.toJson(writer, schema.fiscalId)
        writer.name("stateProvince")
        nullableStringAdapter.toJson(writer, schema.stateProvince)
        writer.endObject()
    }
}
