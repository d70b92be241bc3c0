/*
 * Converts ConnectivitySchema to and from JSON with Moshi, giving each property to a Moshi adapter
 * built once in the constructor. fromJson matches keys against a fixed option list and reads each
 * value into a local. It records in a bitmask which defaultable parameters were supplied. It then
 * calls the primary constructor, or, when some were absent, a cached Kotlin defaults constructor
 * found by reflection. toJson writes all thirteen keys back in option-list order, using the same
 * two renamed keys that reading uses.
 */
package com.pelderio.carrepo.models.connectivity

import com.pelderio.core.models.ApplicableFeature
import com.pelderio.core.models.ConnectivityOld
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ConnectivitySchemaJsonAdapter(moshi: Moshi) :
    JsonAdapter<ConnectivitySchema>() {
    /**
     * selectName returns a key's index in this list, or -1 for an unknown key. The when branches
     * in fromJson are keyed on this order, so inserting a key shifts them. "connectivity" feeds
     * connectivityOld and "dkServiceEndDate" feeds vkServiceEndAt.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "connected",
        "connectivity",
        "serviceStatus",
        "serviceEndDate",
        "dkServiceEndDate",
        "services",
        "privacyModeStatus",
        "privacyModeLastUpdate",
        "pbo",
        "pboTimestamp",
        "svtStatus",
        "remoteSecurityProtocol",
        "applicableFeatures"
    )

    /**
     * The last argument only names the property in Moshi's error message if no adapter for the
     * type can be found.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.java,
        emptySet(), "connected"
    )

    /**
     * MutableList::class.java is java.util.List, so Moshi supplies its list adapter with
     * ConnectivityOld elements; the string and feature lists use the same form.
     */
    private val listOfConnectivityOldAdapter: JsonAdapter<List<ConnectivityOld>> =
        moshi.adapter(
            Types.newParameterizedType(
                MutableList::class.java,
                ConnectivityOld::class.java
            ),
            emptySet(), "connectivityOld"
        )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(), "serviceStatus"
    )

    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(
            Types.newParameterizedType(
                MutableList::class.java,
                String::class.java
            ),
            emptySet(), "services"
        )

    /**
     * Looked up for the boxed Boolean type to match the nullable pbo, unlike connected, which uses
     * the primitive type.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaObjectType,
        emptySet(), "pbo"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(), "remoteSecurityProtocol"
    )

    private val listOfApplicableFeatureAdapter: JsonAdapter<List<ApplicableFeature>> =
        moshi.adapter(
            Types.newParameterizedType(
                MutableList::class.java,
                ApplicableFeature::class.java
            ),
            emptySet(), "applicableFeatures"
        )

    @Volatile
    private var constructorRef: Constructor<ConnectivitySchema>? =
        null

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(")
            .append("ConnectivitySchema")
            .append(')')
    }

    /**
     * Unknown keys are skipped and a repeated key overwrites the earlier value. A JSON null for
     * connected, connectivity, remoteSecurityProtocol or applicableFeatures throws at once, while
     * an absent connected key throws only after the whole object is read.
     */
    override fun fromJson(reader: JsonReader): ConnectivitySchema {
        var connected: Boolean? = null
        var connectivityOld: List<ConnectivityOld>? = null
        var serviceStatus: String? = null
        var serviceEndDate: String? = null
        var vkServiceEndAt: String? = null
        var services: List<String>? = null
        var privacyModeStatus: String? = null
        var privacyModeLastUpdate: String? = null
        var pbo: Boolean? = null
        var pboTimestamp: String? = null
        var svtStatus: String? = null
        var remoteSecurityProtocol: String? = null
        var applicableFeatures: List<ApplicableFeature>? = null
        // All 32 bits start set. Reading a defaultable parameter clears the bit at its constructor
        // position, from connectivity at bit 1 and services at bit 5 up to applicableFeatures at
        // bit 12. A bit left set tells the defaults constructor to use that parameter's default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    connected = booleanAdapter.fromJson(reader)
                    if (connected == null) {
                        throw Util.unexpectedNull(
                            "connected", "connected", reader
                        )
                    }
                }

                1 -> {
                    connectivityOld = listOfConnectivityOldAdapter.fromJson(reader)
                    if (connectivityOld == null) {
                        throw Util.unexpectedNull(
                            "connectivityOld",
                            "connectivity",
                            reader
                        )
                    }
                    mask0 = mask0 and 0xfffffffd.toInt()
                }

                // serviceStatus, serviceEndDate and the dkServiceEndDate value clear no bit; an
                // absent key just leaves the local null.
                2 -> serviceStatus = nullableStringAdapter.fromJson(reader)

                3 -> serviceEndDate = nullableStringAdapter.fromJson(reader)

                4 -> vkServiceEndAt = nullableStringAdapter.fromJson(reader)

                5 -> {
                    services = nullableListOfStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }

                6 -> {
                    privacyModeStatus = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }

                7 -> {
                    privacyModeLastUpdate = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }

                8 -> {
                    pbo = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffeff.toInt()
                }

                9 -> {
                    pboTimestamp = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffdff.toInt()
                }

                10 -> {
                    svtStatus = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffbff.toInt()
                }

                11 -> {
                    remoteSecurityProtocol = stringAdapter.fromJson(reader)
                    if (remoteSecurityProtocol == null) {
                        throw Util.unexpectedNull(
                            "remoteSecurityProtocol",
                            "remoteSecurityProtocol",
                            reader
                        )
                    }
                    mask0 = mask0 and 0xfffff7ff.toInt()
                }

                12 -> {
                    applicableFeatures = listOfApplicableFeatureAdapter.fromJson(reader)
                    if (applicableFeatures == null) {
                        throw Util.unexpectedNull(
                            "applicableFeatures",
                            "applicableFeatures",
                            reader
                        )
                    }
                    mask0 = mask0 and 0xffffefff.toInt()
                }
            }
        }
        reader.endObject()
        // 0xffffe01d is -1 with bits 1 and 5 through 12 cleared, meaning every defaultable key was
        // present. Example: omitting only "services" leaves mask0 at 0xffffe03d, so reading takes
        // the reflective path with bit 5 still set.
        if (mask0 == 0xffffe01d.toInt()) {
            // connected must still be checked here because its bit is not part of the mask test;
            // the other non-null values were already checked when read.
            @Suppress("UNCHECKED_CAST") return ConnectivitySchema(
                connected ?: throw Util.missingProperty(
                    "connected", "connected", reader
                ),
                connectivityOld as MutableList<ConnectivityOld>,
                serviceStatus,
                serviceEndDate,
                vkServiceEndAt,
                services as MutableList<String>?,
                privacyModeStatus,
                privacyModeLastUpdate,
                pbo,
                pboTimestamp,
                svtStatus,
                remoteSecurityProtocol as String,
                applicableFeatures as List<ApplicableFeature>
            )
        }
        // The parameter list is the thirteen primary parameters plus the Int mask and the
        // DefaultConstructorMarker type, the shape Kotlin gives a defaults constructor. A mismatch
        // throws NoSuchMethodException.
        val localConstructor = constructorRef ?: ConnectivitySchema::class.java.getDeclaredConstructor(
            Boolean::class.javaPrimitiveType,
            List::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            List::class.java,
            String::class.java,
            String::class.java,
            Boolean::class.javaObjectType,
            String::class.java,
            String::class.java,
            String::class.java,
            List::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { constructorRef = it }
        // Locals left null for absent keys are passed as they are, because the set mask bits make
        // the constructor substitute defaults; the trailing null fills the marker parameter.
        return localConstructor.newInstance(
            connected ?: throw Util.missingProperty("connected", "connected", reader),
            connectivityOld,
            serviceStatus,
            serviceEndDate,
            vkServiceEndAt,
            services,
            privacyModeStatus,
            privacyModeLastUpdate,
            pbo,
            pboTimestamp,
            svtStatus,
            remoteSecurityProtocol,
            applicableFeatures,
            mask0,
            null
        )
    }

    /**
     * Throws rather than writing JSON null; nullSafe() handles nulls before this is reached. Null
     * properties go to their adapters as nulls, so the writer's null setting decides whether those
     * keys appear.
     */
    override fun toJson(writer: JsonWriter, value_: ConnectivitySchema?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("connected")
        booleanAdapter.toJson(writer, value_.connected)
        writer.name("connectivity")
        listOfConnectivityOldAdapter.toJson(writer, value_.connectivityOld)
        writer.name("serviceStatus")
        nullableStringAdapter.toJson(writer, value_.serviceStatus)
        writer.name("serviceEndDate")
        nullableStringAdapter.toJson(writer, value_.serviceEndDate)
        writer.name("dkServiceEndDate")
        nullableStringAdapter.toJson(writer, value_.vkServiceEndAt)
        writer.name("services")
        nullableListOfStringAdapter.toJson(writer, value_.services)
        writer.name("privacyModeStatus")
        nullableStringAdapter.toJson(writer, value_.privacyModeStatus)
        writer.name("privacyModeLastUpdate")
        nullableStringAdapter.toJson(writer, value_.privacyModeLastUpdate)
        writer.name("pbo")
        nullableBooleanAdapter.toJson(writer, value_.pbo)
        writer.name("pboTimestamp")
        nullableStringAdapter.toJson(writer, value_.pboTimestamp)
        writer.name("svtStatus")
        nullableStringAdapter.toJson(writer, value_.svtStatus)
        writer.name("remoteSecurityProtocol")
        stringAdapter.toJson(writer, value_.remoteSecurityProtocol)
        writer.name("applicableFeatures")
        listOfApplicableFeatureAdapter.toJson(writer, value_.applicableFeatures)
        writer.endObject()
    }
}
