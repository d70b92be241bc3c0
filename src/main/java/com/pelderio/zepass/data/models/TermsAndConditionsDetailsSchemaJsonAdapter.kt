/*
 * Converts JSON objects to and from TermsAndConditionsDetailsSchema using Moshi. fromJson reads
 * keys in any order into local variables and records which of the seven keys appeared in a bit
 * mask. If all seven keys appeared, it calls the plain constructor. Otherwise it passes the mask
 * to the class's default-argument constructor, so absent keys take the class's declared defaults.
 * toJson always writes the same seven keys in a fixed order. The two value adapters and the cached
 * constructor are the only state, and they are shared by all calls.
 */
package com.pelderio.zepass.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

import java.lang.reflect.Constructor

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter

class TermsAndConditionsDetailsSchemaJsonAdapter(moshi: Moshi) : JsonAdapter<TermsAndConditionsDetailsSchema>() {

    /**
     * The order of these names sets the index that selectName returns, and each index must match
     * both its when branch and its mask bit. For example, "dateTime" is index 3 and clears bit 3
     * with -9.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "hostingType",
        "url",
        "version",
        "dateTime",
        "serviceProviderId",
        "serviceProviderName",
        "serviceType"
    )

    /**
     * This one adapter reads and writes all six String properties, not only hostingType, and it
     * accepts JSON null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "hostingType"
    )

    /**
     * The boxed Integer type lets a JSON null for serviceProviderId read as a Kotlin null instead
     * of failing as a primitive int.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "serviceProviderId")

    /**
     * This field is empty until the first object that lacks a key. After that lookup it caches the
     * reflective constructor, so later partial objects skip getDeclaredConstructor.
     */
    @Volatile
    private var constructorRef: Constructor<TermsAndConditionsDetailsSchema>? = null

    override fun toString(): String {
        return "GeneratedJsonAdapter(TermsAndConditionsDetailsSchema)"
    }

    @Suppress("UNCHECKED_CAST")
    override fun fromJson(reader: JsonReader): TermsAndConditionsDetailsSchema? {
        var hostingType: String? = null
        var url: String? = null
        var version: String? = null
        var dateTime: String? = null
        var serviceProviderId: Int? = null
        var serviceProviderName: String? = null
        var serviceType: String? = null

        reader.beginObject()
        // Every bit starts set, and each key found clears its own bit (bits 0 to 6). For example,
        // an object with only "url" leaves mask = -1 and -3 = -3. A key given as JSON null still
        // clears its bit, and a repeated key overwrites the earlier value without changing the
        // mask.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // A name not in options is dropped together with its value, so extra server
                    // fields do not cause an error.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    hostingType = nullableStringAdapter.fromJson(reader)
                    mask = mask and -2
                }

                1 -> {
                    url = nullableStringAdapter.fromJson(reader)
                    mask = mask and -3
                }

                2 -> {
                    version = nullableStringAdapter.fromJson(reader)
                    mask = mask and -5
                }

                3 -> {
                    dateTime = nullableStringAdapter.fromJson(reader)
                    mask = mask and -9
                }

                4 -> {
                    serviceProviderId = nullableIntAdapter.fromJson(reader)
                    mask = mask and -17
                }

                5 -> {
                    serviceProviderName = nullableStringAdapter.fromJson(reader)
                    mask = mask and -33
                }

                6 -> {
                    serviceType = nullableStringAdapter.fromJson(reader)
                    mask = mask and -65
                }
            }
        }
        reader.endObject()
        // -128 is ~127, which means bits 0 to 6 are all cleared, so every key was present and no
        // defaults are needed.
        return if (mask == -128) {
            TermsAndConditionsDetailsSchema(
                hostingType = hostingType,
                url = url,
                version = version,
                dateTime = dateTime,
                serviceProviderId = serviceProviderId,
                serviceProviderName = serviceProviderName,
                serviceType = serviceType
            )
        } else {
            // The parameter list is the seven properties, then an int mask whose set bits choose
            // defaults, then the marker type. The trailing null argument fills that marker slot.
            val localConstructor: Constructor<TermsAndConditionsDetailsSchema> =
                constructorRef ?: TermsAndConditionsDetailsSchema::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaObjectType,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { constructorRef = it }
            localConstructor.newInstance(
                hostingType,
                url,
                version,
                dateTime,
                serviceProviderId,
                serviceProviderName,
                serviceType,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: TermsAndConditionsDetailsSchema?) {
        // A null value is rejected here instead of being written as JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("hostingType")
        nullableStringAdapter.toJson(writer, value.hostingType)
        writer.name("url")
        nullableStringAdapter.toJson(writer, value.url)
        writer.name("version")
        nullableStringAdapter.toJson(writer, value.version)
        writer.name("dateTime")
        nullableStringAdapter.toJson(writer, value.dateTime)
        writer.name("serviceProviderId")
        nullableIntAdapter.toJson(writer, value.serviceProviderId)
        writer.name("serviceProviderName")
        nullableStringAdapter.toJson(writer, value.serviceProviderName)
        writer.name("serviceType")
        nullableStringAdapter.toJson(writer, value.serviceType)
        writer.endObject()
    }
}
