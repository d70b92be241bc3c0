/*
 * Converts GPerson objects to and from JSON objects with Moshi, delegating each field to an
 * adapter looked up once from the Moshi instance when this adapter is built. fromJson reads
 * entries in any order into local variables, matching keys through the options table and clearing
 * one bit of mask0 for each of the 21 constructor parameters it sees, while six further mutable
 * properties are tracked with presence flags instead. Once the object ends, a fully populated mask
 * calls GPerson's constructor directly. Otherwise Kotlin's default-argument constructor is found
 * by reflection, cached in constructorRef and given the mask, so absent parameters take their
 * defaults. toJson writes all 27 keys in a fixed order.
 */
package com.pelderio.personrepo.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import java.util.Date
import com.squareup.moshi.Types
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class GPersonJsonAdapter(moshi: Moshi) : JsonAdapter<GPerson>() {
    /**
     * Default-argument constructor of GPerson, resolved by reflection the first time fromJson
     * meets an incomplete object and reused afterwards; volatile so a value stored by one thread
     * is seen by others, and two threads racing on the first lookup just store the same
     * constructor.
     */
    @Volatile
    private var constructorRef: Constructor<GPerson>? = null

    /**
     * selectName returns the index of a name in this list, so the order must stay in step with the
     * branches of fromJson: indices 0 to 20 are GPerson constructor parameters in positional
     * order, and 21 to 26 are properties assigned after construction.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("personId", "civility",
            "firstName", "lastName", "lastName2", "dateOfBirth", "creationDate", "modificationDate",
            "idp", "addresses", "emails", "phones", "updateDate", "communicationAgreements",
            "agreements", "digitalAgreements", "accounts", "creditCard", "country", "partyId",
            "trackingId", "city", "homeAddress", "mobilePhone", "phone", "region", "zip")

    /**
     * Comes from the same String lookup as nullableStringAdapter; the non-null type marks that
     * only personId uses it, together with an explicit null check in fromJson.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "personId")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "civility")
    private val nullableGIdpAdapter: JsonAdapter<GIdp?> = moshi.adapter(GIdp::class.java,
            emptySet(), "idp")
    private val nullableListOfGAddressAdapter: JsonAdapter<List<GAddress>?> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java, GAddress::class.java),
        emptySet(), "addresses")
    private val nullableListOfGEmailAdapter: JsonAdapter<List<GEmail>?> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java, GEmail::class.java),
        emptySet(), "emails")
    /**
     * Decodes a List; fromJson casts the result to MutableList<GPhone>? when it calls the
     * constructor directly.
     */
    private val nullableMutableListOfGPhoneAdapter: JsonAdapter<List<GPhone>?> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java, GPhone::class.java),
        emptySet(), "phones")
    /**
     * Moshi has no built-in adapter for java.util.Date, so the Moshi passed in must have one
     * registered, or this lookup throws while the adapter is being built.
     */
    private val dateAdapter: JsonAdapter<Date> = moshi.adapter(Date::class.java,
            emptySet(), "updateDate")
    private val nullableListOfGCommunicationAdapter: JsonAdapter<List<GCommunication>?> = moshi
        .adapter(Types.newParameterizedType(
            List::class.java, GCommunication::class.java), emptySet(), "communicationAgreements")
    private val nullableListOfAgreementAdapter: JsonAdapter<List<Agreement>?> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java, Agreement::class.java),
        emptySet(), "agreements")
    private val nullableListOfDigitalAgreementAdapter: JsonAdapter<List<DigitalAgreement>?> = moshi
        .adapter(Types.newParameterizedType(
            List::class.java, DigitalAgreement::class.java), emptySet(), "digitalAgreements")
    private val nullableListOfGAccountAdapter: JsonAdapter<List<GAccount>?> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java, GAccount::class.java),
        emptySet(), "accounts")
    /**
     * javaObjectType asks for boxed Boolean, so a JSON null decodes to null instead of failing as
     * it would for primitive boolean.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
            emptySet(), "creditCard")

    override fun toString(): String {
        // Capacity 29 is exactly the length of the label, so the builder never grows.
        return buildString(29) {
            append("GeneratedJsonAdapter(GPerson)")
        }.toString()
    }

    /**
     * Expects the reader to be positioned at a JSON object; keys may come in any order, unknown
     * keys are skipped, and a repeated key keeps the last value read.
     */
    override fun fromJson(reader: JsonReader): GPerson {
        var personId: String? = null
        var civility: String? = null
        var firstName: String? = null
        var lastName: String? = null
        var lastName2: String? = null
        var dateOfBirth: String? = null
        var creationDate: String? = null
        var modificationDate: String? = null
        var idp: GIdp? = null
        var addresses: List<GAddress>? = null
        var emails: List<GEmail>? = null
        var phones: List<GPhone>? = null
        var updateDate: Date? = null
        var communicationAgreements: List<GCommunication>? = null
        var agreements: List<Agreement>? = null
        var digitalAgreements: List<DigitalAgreement>? = null
        var accounts: List<GAccount>? = null
        var creditCard: Boolean? = null
        var country: String? = null
        var partyId: String? = null
        var trackingId: String? = null
        // One bit per constructor parameter; a cleared bit means the value was read.
        var mask0 = -1
        // These six are not constructor parameters, so instead of mask bits each has an IsPresent
        // flag that decides whether it is assigned after the object is built.
        var city: String? = null
        var homeAddress: String? = null
        var mobilePhone: String? = null
        var phone: String? = null
        var region: String? = null
        var zip: String? = null
        var cityIsPresent = false
        var homeAddressIsPresent = false
        var mobilePhoneIsPresent = false
        var phoneIsPresent = false
        var regionIsPresent = false
        var zipIsPresent = false

        // beginObject throws JsonDataException if the next token is not an object, so arrays or
        // primitives never reach the loop.
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // The name is not in options, so the name and its whole value, nested content
                    // included, are skipped to keep the reader aligned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null for personId is refused: Util.unexpectedNull builds a
                    // JsonDataException naming the property and the reader path.
                    personId = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("personId", "personId", reader)
                    // Clears bit 0 so the parameter counts as supplied, e.g. mask0 goes from -1
                    // (0xFFFFFFFF) to 0xFFFFFFFE.
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    // A JSON null is stored as null and still clears the bit, so an explicit null
                    // overrides the parameter's default, whereas an absent key keeps it.
                    civility = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    firstName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    lastName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    lastName2 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    dateOfBirth = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    creationDate = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    modificationDate = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80.inv()
                }
                8 -> {
                    idp = nullableGIdpAdapter.fromJson(reader)
                    mask0 = mask0 and 0x100.inv()
                }
                9 -> {
                    addresses = nullableListOfGAddressAdapter.fromJson(reader)
                    mask0 = mask0 and 0x200.inv()
                }
                10 -> {
                    emails = nullableListOfGEmailAdapter.fromJson(reader)
                    mask0 = mask0 and 0x400.inv()
                }
                11 -> {
                    phones = nullableMutableListOfGPhoneAdapter.fromJson(reader)
                    mask0 = mask0 and 0x800.inv()
                }
                12 -> {
                    // Same rule as personId: updateDate may be absent, but when present it must
                    // not be null.
                    updateDate = dateAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("updateDate", "updateDate", reader)
                    mask0 = mask0 and 0x1000.inv()
                }
                13 -> {
                    communicationAgreements = nullableListOfGCommunicationAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2000.inv()
                }
                14 -> {
                    agreements = nullableListOfAgreementAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4000.inv()
                }
                15 -> {
                    digitalAgreements = nullableListOfDigitalAgreementAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8000.inv()
                }
                16 -> {
                    accounts = nullableListOfGAccountAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10000.inv()
                }
                17 -> {
                    creditCard = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20000.inv()
                }
                18 -> {
                    country = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40000.inv()
                }
                19 -> {
                    partyId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80000.inv()
                }
                20 -> {
                    trackingId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x100000.inv()
                }
                21 -> {
                    // Presence is flagged even when the value is JSON null, so an explicit null
                    // later overwrites whatever the constructor put in city.
                    cityIsPresent = true
                    city = nullableStringAdapter.fromJson(reader)
                }
                22 -> {
                    homeAddressIsPresent = true
                    homeAddress = nullableStringAdapter.fromJson(reader)
                }
                23 -> {
                    mobilePhoneIsPresent = true
                    mobilePhone = nullableStringAdapter.fromJson(reader)
                }
                24 -> {
                    phoneIsPresent = true
                    phone = nullableStringAdapter.fromJson(reader)
                }
                25 -> {
                    regionIsPresent = true
                    region = nullableStringAdapter.fromJson(reader)
                }
                26 -> {
                    zipIsPresent = true
                    zip = nullableStringAdapter.fromJson(reader)
                }
                else -> Unit
            }
        }
        reader.endObject()
        // With bits 0 to 20 cleared and the upper 11 still set, the mask is 0xFFE00000. If
        // creditCard is missing, bit 17 (0x20000) stays set, mask0 is 0xFFE20000, and the
        // default-argument path is taken.
        val result: GPerson
        // All 21 constructor parameters were read: call the primary constructor directly.
        if (mask0 == 0xffe00000.toInt()) {
            // The casts on personId and updateDate hold here because their bits are cleared only
            // after a read that has already rejected null.
            result = GPerson(
                    personId as String,
                    civility, firstName, lastName, lastName2, dateOfBirth, creationDate,
                    modificationDate, idp, addresses, emails, phones as MutableList<GPhone>?,
                    updateDate as Date,
                    communicationAgreements, agreements, digitalAgreements, accounts, creditCard,
                    country, partyId, trackingId)
        } else {
            // Otherwise use the synthetic constructor so missing parameters take their defaults.
            val localConstructor: Constructor<GPerson> = this.constructorRef
                ?: GPerson::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                        String::class.java, String::class.java, String::class.java, String::class.java,
                        String::class.java, String::class.java, GIdp::class.java, List::class.java,
                        List::class.java, List::class.java, Date::class.java, List::class.java,
                        List::class.java, List::class.java, List::class.java,
                        Boolean::class.javaObjectType, String::class.java, String::class.java,
                        String::class.java, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Each set bit in mask0 makes that parameter take its declared default and ignore the
            // value passed here; the trailing null fills the DefaultConstructorMarker slot.
            result = localConstructor.newInstance(
                    personId,
                    civility, firstName, lastName, lastName2, dateOfBirth, creationDate,
                    modificationDate, idp, addresses, emails, phones,
                    updateDate,
                    communicationAgreements, agreements, digitalAgreements, accounts, creditCard,
                    country, partyId, trackingId,
                    mask0,
                    null)
        }
        // Applied only for keys that were present, so absent keys leave these properties as the
        // GPerson constructor set them.
        if (cityIsPresent)
            result.city = city
        if (homeAddressIsPresent)
            result.homeAddress = homeAddress
        if (mobilePhoneIsPresent)
            result.mobilePhone = mobilePhone
        if (phoneIsPresent)
            result.phone = phone
        if (regionIsPresent)
            result.region = region
        if (zipIsPresent)
            result.zip = zip
        return result
    }

    /**
     * Throws on a null value; nullable GPerson values must go through a nullSafe() wrapper of this
     * adapter.
     */
    override fun toJson(writer: JsonWriter, value_: GPerson?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written in options order, whether or not it was present when read; for null
        // values JsonWriter drops the name unless serializeNulls is enabled.
        writer.beginObject()
        writer.name("personId")
        stringAdapter.toJson(writer, value_.personId)
        writer.name("civility")
        nullableStringAdapter.toJson(writer, value_.civility)
        writer.name("firstName")
        nullableStringAdapter.toJson(writer, value_.firstName)
        writer.name("lastName")
        nullableStringAdapter.toJson(writer, value_.lastName)
        writer.name("lastName2")
        nullableStringAdapter.toJson(writer, value_.lastName2)
        writer.name("dateOfBirth")
        nullableStringAdapter.toJson(writer, value_.dateOfBirth)
        writer.name("creationDate")
        nullableStringAdapter.toJson(writer, value_.creationDate)
        writer.name("modificationDate")
        nullableStringAdapter.toJson(writer, value_.modificationDate)
        writer.name("idp")
        nullableGIdpAdapter.toJson(writer, value_.idp)
        writer.name("addresses")
        nullableListOfGAddressAdapter.toJson(writer, value_.addresses)
        writer.name("emails")
        nullableListOfGEmailAdapter.toJson(writer, value_.emails)
        writer.name("phones")
        nullableMutableListOfGPhoneAdapter.toJson(writer, value_.phones)
        writer.name("updateDate")
        dateAdapter.toJson(writer, value_.updateDate)
        writer.name("communicationAgreements")
        nullableListOfGCommunicationAdapter.toJson(writer, value_.communicationAgreements)
        writer.name("agreements")
        nullableListOfAgreementAdapter.toJson(writer, value_.agreements)
        writer.name("digitalAgreements")
        nullableListOfDigitalAgreementAdapter.toJson(writer, value_.digitalAgreements)
        writer.name("accounts")
        nullableListOfGAccountAdapter.toJson(writer, value_.accounts)
        writer.name("creditCard")
        nullableBooleanAdapter.toJson(writer, value_.creditCard)
        writer.name("country")
        nullableStringAdapter.toJson(writer, value_.country)
        writer.name("partyId")
        nullableStringAdapter.toJson(writer, value_.partyId)
        writer.name("trackingId")
        nullableStringAdapter.toJson(writer, value_.trackingId)
        // The six post-construction properties are written like the rest, so they are emitted
        // whenever they hold a value, even if the input lacked them.
        writer.name("city")
        nullableStringAdapter.toJson(writer, value_.city)
        writer.name("homeAddress")
        nullableStringAdapter.toJson(writer, value_.homeAddress)
        writer.name("mobilePhone")
        nullableStringAdapter.toJson(writer, value_.mobilePhone)
        writer.name("phone")
        nullableStringAdapter.toJson(writer, value_.phone)
        writer.name("region")
        nullableStringAdapter.toJson(writer, value_.region)
        writer.name("zip")
        nullableStringAdapter.toJson(writer, value_.zip)
        writer.endObject()
    }
}
