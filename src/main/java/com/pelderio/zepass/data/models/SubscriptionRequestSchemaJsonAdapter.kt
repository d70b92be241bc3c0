/*
 * Converts SubscriptionRequestSchema objects to and from JSON objects with the twenty-two keys
 * listed in options. Each value is handed to one of four Moshi adapters, chosen by its value type.
 * fromJson walks the object key by key, stores each matched value in a local and clears that key's
 * bit in a mask. The mask then decides between calling the constructor directly and reflectively
 * calling the defaults constructor, which is looked up once and cached in constructorRef. toJson
 * writes the same keys in the same order from the object's properties.
 */
package com.pelderio.zepass.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kotlin.jvm.Volatile

/**
 * JSON adapter for [SubscriptionRequestSchema]
 */
class SubscriptionRequestSchemaJsonAdapter(moshi: Moshi) : JsonAdapter<SubscriptionRequestSchema>() {

    /**
     * Index i in this list is both the branch number that selectName returns in fromJson and the
     * bit 1 shl i that branch clears. Adding, removing or reordering a key means updating the
     * list, the branches, the bit values, the constructor lookup and both argument lists together.
     */
    private val options = JsonReader.Options.of(
        "ratePlanId",
        "ratePlanLabel",
        "withdrawalPeriodRenunciation",
        "evcPassToOrder",
        "evcPass",
        "cardId",
        "firstName",
        "lastName",
        "currency",
        "lang",
        "serviceProviderIds",
        "billingAddress1",
        "billingZip",
        "billingCity",
        "residenceCountryCode",
        "fiscalId",
        "stateProvince",
        "phone",
        "address1",
        "zip",
        "city",
        "country"
    )

    /**
     * One instance serves every String property; the last argument is only the name Moshi uses
     * when reporting problems, not a restriction to ratePlanId.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "ratePlanId")

    /**
     * Uses the boxed Boolean type so a JSON null reads as null instead of failing; shared by
     * withdrawalPeriodRenunciation and evcPassToOrder.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "withdrawalPeriodRenunciation")

    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> = moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "evcPass")

    /**
     * The element type is passed as boxed Integer because a List holds objects on the JVM, not
     * primitive ints.
     */
    private val nullableListOfIntAdapter: JsonAdapter<List<Int>?> = moshi.adapter(Types.newParameterizedType(List::class.java, Int::class.javaObjectType), emptySet(), "serviceProviderIds")

    @Volatile
    private var constructorRef: Constructor<SubscriptionRequestSchema>? = null

    /**
     * 47 is only an initial capacity for the builder; the resulting text is the same whatever its
     * length.
     */
    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("SubscriptionRequestSchema").append(')')
    }

    /**
     * Unknown keys are skipped. A key present with JSON null counts as present: its bit is cleared
     * and null is passed instead of the property's default. If a key repeats, the later value
     * overwrites the earlier one, and clearing its bit again changes nothing.
     */
    override fun fromJson(reader: JsonReader): SubscriptionRequestSchema {
        var ratePlanId: String? = null
        // Starts with all 32 bits set. Bit i stays set while the key at options index i has not
        // been read, and the defaults constructor takes a set bit to mean use the default for
        // parameter i.
        var intBitMask: Int = -1
        var ratePlanLabel: String? = null
        var withdrawalPeriodRenunciation: Boolean? = null
        var evcPassToOrder: Boolean? = null
        var evcPass: List<String>? = null
        var cardId: String? = null
        var firstName: String? = null
        var lastName: String? = null
        var currency: String? = null
        var lang: String? = null
        var serviceProviderIds: List<Int>? = null
        var billingAddress1: String? = null
        var billingZip: String? = null
        var billingCity: String? = null
        var residenceCountryCode: String? = null
        var fiscalId: String? = null
        var stateProvince: String? = null
        var phone: String? = null
        var address1: String? = null
        var zip: String? = null
        var city: String? = null
        var country: String? = null
        // beginObject and endObject throw if the input is not a JSON object, so arrays or
        // primitives are rejected before any field is read.
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName returned -1 without consuming the name, so both the name and its
                    // value must be skipped to leave the reader at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    ratePlanId = nullableStringAdapter.fromJson(reader)
                    // The inverse of 0x1 is all ones except bit 0, so the and clears only this
                    // field's bit; for example, -1 becomes 0xFFFFFFFE.
                    intBitMask = intBitMask and 0x1.inv()
                }
                1 -> {
                    ratePlanLabel = nullableStringAdapter.fromJson(reader)
                    intBitMask = intBitMask and 0x2.inv()
                }
                2 -> {
                    withdrawalPeriodRenunciation = nullableBooleanAdapter.fromJson(reader)
                    intBitMask = intBitMask and 0x4.inv()
                }
                3 -> {
                    evcPassToOrder = nullableBooleanAdapter.fromJson(reader)
                    intBitMask = intBitMask and 0x8.inv()
                }
                4 -> {
                    evcPass = nullableListOfStringAdapter.fromJson(reader)
                    intBitMask = intBitMask and 0x10.inv()
                }
                5 -> {
                    cardId = nullableStringAdapter.fromJson(reader)
                    intBitMask = intBitMask and 0x20.inv()
                }
                6 -> {
                    firstName = nullableStringAdapter.fromJson(reader)
                    intBitMask = intBitMask and 0x40.inv()
                }
                7 -> {
                    lastName = nullableStringAdapter.fromJson(reader)
                    intBitMask = intBitMask and 0x80.inv()
                }
                8 -> {
                    currency = nullableStringAdapter.fromJson(reader)
                    intBitMask = intBitMask and 0x100.inv()
                }
                9 -> {
                    lang = nullableStringAdapter.fromJson(reader)
                    intBitMask = intBitMask and 0x200.inv()
                }
                10 -> {
                    serviceProviderIds = nullableListOfIntAdapter.fromJson(reader)
                    intBitMask = intBitMask and 0x400.inv()
                }
                11 -> {
                    billingAddress1 = nullableStringAdapter.fromJson(reader)
                    intBitMask = intBitMask and 0x800.inv()
                }
                12 -> {
                    billingZip = nullableStringAdapter.fromJson(reader)
                    intBitMask = intBitMask and 0x1000.inv()
                }
                13 -> {
                    billingCity = nullableStringAdapter.fromJson(reader)
                    intBitMask = intBitMask and 0x2000.inv()
                }
                14 -> {
                    residenceCountryCode = nullableStringAdapter.fromJson(reader)
                    intBitMask = intBitMask and 0x4000.inv()
                }
                15 -> {
                    fiscalId = nullableStringAdapter.fromJson(reader)
                    intBitMask = intBitMask and 0x8000.inv()
                }
                16 -> {
                    stateProvince = nullableStringAdapter.fromJson(reader)
                    intBitMask = intBitMask and 0x10000.inv()
                }
                17 -> {
                    phone = nullableStringAdapter.fromJson(reader)
                    intBitMask = intBitMask and 0x20000.inv()
                }
                18 -> {
                    address1 = nullableStringAdapter.fromJson(reader)
                    intBitMask = intBitMask and 0x40000.inv()
                }
                19 -> {
                    zip = nullableStringAdapter.fromJson(reader)
                    intBitMask = intBitMask and 0x80000.inv()
                }
                20 -> {
                    city = nullableStringAdapter.fromJson(reader)
                    intBitMask = intBitMask and 0x100000.inv()
                }
                21 -> {
                    country = nullableStringAdapter.fromJson(reader)
                    intBitMask = intBitMask and 0x200000.inv()
                }
            }
        }
        reader.endObject()
        // Bits 0 through 21 stand for the 22 keys, and bits 22 through 31 are never cleared, so
        // 0xFFC00000 means every key appeared. With only ratePlanId absent the mask is 0xFFC00001,
        // and the else branch runs.
        if (intBitMask == 0xffc00000.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return SubscriptionRequestSchema(ratePlanId, ratePlanLabel, withdrawalPeriodRenunciation, evcPassToOrder, evcPass, cardId, firstName, lastName, currency, lang, serviceProviderIds, billingAddress1, billingZip, billingCity, residenceCountryCode, fiscalId, stateProvince, phone, address1, zip, city, country)
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<SubscriptionRequestSchema> = this.constructorRef ?:
                SubscriptionRequestSchema::class.java.getDeclaredConstructor(String::class.java, String::class.java, Boolean::class.javaObjectType, Boolean::class.javaObjectType, List::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, List::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            // Storing the value even when it came from the cache is harmless; the reflective
            // lookup happens once per adapter unless threads race.
            this.constructorRef = localConstructor
            // The mask tells the constructor which arguments to replace with defaults. The
            // trailing null fills the marker parameter that makes this constructor's signature
            // distinct from the public one.
            return localConstructor.newInstance(ratePlanId, ratePlanLabel, withdrawalPeriodRenunciation, evcPassToOrder, evcPass, cardId, firstName, lastName, currency, lang, serviceProviderIds, billingAddress1, billingZip, billingCity, residenceCountryCode, fiscalId, stateProvince, phone, address1, zip, city, country, intBitMask, null)
        }
    }

    /**
     * No mask is involved here: default values and explicitly set values are written alike. Output
     * that keeps all keys therefore reads back through the direct constructor path.
     */
    override fun toJson(writer: JsonWriter, value_: SubscriptionRequestSchema?) {
        if (value_ === null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every property is written under its key, in the same order as options. A null property
        // goes through its delegate as JSON null, which the writer may drop together with its name
        // unless serializeNulls is enabled.
        writer.beginObject()
        writer.name("ratePlanId")
        nullableStringAdapter.toJson(writer, value_.ratePlanId)
        writer.name("ratePlanLabel")
        nullableStringAdapter.toJson(writer, value_.ratePlanLabel)
        writer.name("withdrawalPeriodRenunciation")
        nullableBooleanAdapter.toJson(writer, value_.withdrawalPeriodRenunciation)
        writer.name("evcPassToOrder")
        nullableBooleanAdapter.toJson(writer, value_.evcPassToOrder)
        writer.name("evcPass")
        nullableListOfStringAdapter.toJson(writer, value_.evcPass)
        writer.name("cardId")
        nullableStringAdapter.toJson(writer, value_.cardId)
        writer.name("firstName")
        nullableStringAdapter.toJson(writer, value_.firstName)
        writer.name("lastName")
        nullableStringAdapter.toJson(writer, value_.lastName)
        writer.name("currency")
        nullableStringAdapter.toJson(writer, value_.currency)
        writer.name("lang")
        nullableStringAdapter.toJson(writer, value_.lang)
        writer.name("serviceProviderIds")
        nullableListOfIntAdapter.toJson(writer, value_.serviceProviderIds)
        writer.name("billingAddress1")
        nullableStringAdapter.toJson(writer, value_.billingAddress1)
        writer.name("billingZip")
        nullableStringAdapter.toJson(writer, value_.billingZip)
        writer.name("billingCity")
        nullableStringAdapter.toJson(writer, value_.billingCity)
        writer.name("residenceCountryCode")
        nullableStringAdapter.toJson(writer, value_.residenceCountryCode)
        writer.name("fiscalId")
        nullableStringAdapter.toJson(writer, value_.fiscalId)
        writer.name("stateProvince")
        nullableStringAdapter.toJson(writer, value_.stateProvince)
        writer.name("phone")
        nullableStringAdapter.toJson(writer, value_.phone)
        writer.name("address1")
        nullableStringAdapter.toJson(writer, value_.address1)
        writer.name("zip")
        nullableStringAdapter.toJson(writer, value_.zip)
        writer.name("city")
        nullableStringAdapter.toJson(writer, value_.city)
        writer.name("country")
        nullableStringAdapter.toJson(writer, value_.country)
        writer.endObject()
    }
}
