/*
 * Converts DealerDetails to and from JSON objects for Moshi. fromJson matches each key against
 * options by index, reads its value through one of two shared nullable adapters, and clears that
 * key's bit in a mask. At the end the mask chooses between two constructors: the plain one when
 * every key appeared, and otherwise a cached reflective one that fills in defaults. The options
 * order, the when branch numbers and the mask bits must stay in step.
 */
package com.pelderio.maintenancerepo.maintenances.data.datasource.model.customercomchannel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

class DealerDetailsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DealerDetails>() {

    /**
     * Position in this list is the index selectName returns, so it decides both the when branch
     * and the mask bit each key clears; reordering it means reordering both.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "active",
        "birId",
        "blacklisted",
        "codeNature",
        "country",
        "dealerNature",
        "deliveryDistribution",
        "extendedAddress",
        "locality",
        "name",
        "postalCode",
        "receiveLead",
        "shortName",
        "siteId",
        "streetAddress",
        "type",
    )

    /**
     * Boxed Boolean type lets the adapter yield and accept null; this one instance serves all four
     * Boolean properties, and "active" is only the label passed to the lookup.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaObjectType,
        emptySet(),
        "active",
    )

    /**
     * Shared by all twelve String properties, so a JSON null for any of them reads as null instead
     * of failing.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "birId",
    )

    @Volatile
    private var constructorRef: Constructor<DealerDetails>? = null

    override fun fromJson(reader: JsonReader): DealerDetails {
        var active: Boolean? = null
        var birId: String? = null

        var blacklisted: Boolean? = null
        var codeNature: String? = null
        var country: String? = null
        var dealerNature: String? = null
        var deliveryDistribution: Boolean? = null
        var extendedAddress: String? = null
        var locality: String? = null
        var name: String? = null
        var postalCode: String? = null
        var receiveLead: Boolean? = null
        var shortName: String? = null
        var siteId: String? = null
        var streetAddress: String? = null
        var type: String? = null
        // Starts with all 32 bits set, and bit i is cleared when option i is read, even if its
        // value is null. Example: an object with only "name" (index 9) ends as -1 and 512.inv(),
        // which is 0xFFFFFDFF.
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            // A key that appears twice is read twice: the later value overwrites the earlier one,
            // and clearing the bit again changes nothing.
            when (reader.selectName(options)) {
                -1 -> {
                    // Keys not in options are dropped together with their value, whatever its
                    // type, so extra fields do not stop parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    active = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    birId = nullableStringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    blacklisted = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    codeNature = nullableStringAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }
                4 -> {
                    country = nullableStringAdapter.fromJson(reader)
                    mask = mask and 16.inv()
                }
                5 -> {
                    dealerNature = nullableStringAdapter.fromJson(reader)
                    mask = mask and 32.inv()
                }
                6 -> {
                    deliveryDistribution = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 64.inv()
                }
                7 -> {
                    extendedAddress = nullableStringAdapter.fromJson(reader)
                    mask = mask and 128.inv()
                }
                8 -> {
                    locality = nullableStringAdapter.fromJson(reader)
                    mask = mask and 256.inv()
                }
                9 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask = mask and 512.inv()
                }
                10 -> {
                    postalCode = nullableStringAdapter.fromJson(reader)
                    mask = mask and 1024.inv()
                }
                11 -> {
                    receiveLead = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 2048.inv()
                }
                12 -> {
                    shortName = nullableStringAdapter.fromJson(reader)
                    mask = mask and 4096.inv()
                }
                13 -> {
                    siteId = nullableStringAdapter.fromJson(reader)
                    mask = mask and 8192.inv()
                }
                14 -> {
                    streetAddress = nullableStringAdapter.fromJson(reader)
                    mask = mask and 16384.inv()
                }
                15 -> {
                    type = nullableStringAdapter.fromJson(reader)
                    mask = mask and 32768.inv()
                }
            }
        }
        reader.endObject()

        // 0xFFFF0000 means all sixteen low bits were cleared, so every key appeared and the
        // primary constructor can take the values directly without reflection.
        if (mask == 0xFFFF0000.toInt()) {
            return DealerDetails(
                active = active,
                birId = birId,

                blacklisted = blacklisted,
                codeNature = codeNature,
                country = country,
                dealerNature = dealerNature,
                deliveryDistribution = deliveryDistribution,
                extendedAddress = extendedAddress,
                locality = locality,
                name = name,
                postalCode = postalCode,
                receiveLead = receiveLead,
                shortName = shortName,
                siteId = siteId,
                streetAddress = streetAddress,
                type = type,
            )
        }

        // The signature is the sixteen property types followed by an Int bit mask and a
        // DefaultConstructorMarker, which is the shape of the Kotlin constructor that applies
        // default values.
        val localConstructor = constructorRef ?: DealerDetails::class.java.getDeclaredConstructor(
            Boolean::class.javaObjectType,
            String::class.java,
            Boolean::class.javaObjectType,
            String::class.java,
            String::class.java,
            String::class.java,
            Boolean::class.javaObjectType,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            Boolean::class.javaObjectType,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            Int::class.javaPrimitiveType,
            DefaultConstructorMarker::class.java,
        ).also { constructorRef = it }

        // Each parameter whose bit is still set in mask gets its declared default, null here, in
        // place of the passed value; the trailing null fills the marker argument.
        return localConstructor.newInstance(
            active,
            birId,

            blacklisted,
            codeNature,
            country,
            dealerNature,
            deliveryDistribution,
            extendedAddress,
            locality,
            name,
            postalCode,
            receiveLead,
            shortName,
            siteId,
            streetAddress,
            type,
            mask,
            null,
        )
    }

    /**
     * Writes all sixteen keys in options order. A null property goes through the nullable adapter
     * as a JSON null, which Moshi's writer drops together with its name unless serializeNulls is
     * on.
     */
    override fun toJson(writer: JsonWriter, value_: DealerDetails?) {
        // A null DealerDetails is rejected here; the nullSafe wrapper named in the message writes
        // JSON null before this method is reached.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("active")
        nullableBooleanAdapter.toJson(writer, value_.active)

        writer.name("birId")
        nullableStringAdapter.toJson(writer, value_.birId)

        writer.name("blacklisted")
        nullableBooleanAdapter.toJson(writer, value_.blacklisted)

        writer.name("codeNature")
        nullableStringAdapter.toJson(writer, value_.codeNature)

        writer.name("country")
        nullableStringAdapter.toJson(writer, value_.country)

        writer.name("dealerNature")
        nullableStringAdapter.toJson(writer, value_.dealerNature)

        writer.name("deliveryDistribution")
        nullableBooleanAdapter.toJson(writer, value_.deliveryDistribution)

        writer.name("extendedAddress")
        nullableStringAdapter.toJson(writer, value_.extendedAddress)

        writer.name("locality")
        nullableStringAdapter.toJson(writer, value_.locality)

        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)

        writer.name("postalCode")
        nullableStringAdapter.toJson(writer, value_.postalCode)

        writer.name("receiveLead")
        nullableBooleanAdapter.toJson(writer, value_.receiveLead)

        writer.name("shortName")
        nullableStringAdapter.toJson(writer, value_.shortName)

        writer.name("siteId")
        nullableStringAdapter.toJson(writer, value_.siteId)

        writer.name("streetAddress")
        nullableStringAdapter.toJson(writer, value_.streetAddress)

        writer.name("type")
        nullableStringAdapter.toJson(writer, value_.type)

        writer.endObject()
    }

    /**
     * Capacity 35 is exactly the length of "GeneratedJsonAdapter(DealerDetails)": 21 + 13 + 1
     * characters.
     */
    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("DealerDetails").append(')')
    }
}
