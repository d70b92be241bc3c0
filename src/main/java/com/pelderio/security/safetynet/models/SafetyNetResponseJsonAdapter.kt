/*
 * Reads and writes SafetyNetResponse as a JSON object keyed by field name, handing each value to a
 * per-type nullable adapter taken from the Moshi passed to the constructor. The options table
 * fixes an index per key, and both the branches of fromJson and the order of constructor arguments
 * depend on that order.
 */
package com.pelderio.security.safetynet.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

@Suppress("DEPRECATION")
class SafetyNetResponseJsonAdapter(moshi: Moshi) : JsonAdapter<SafetyNetResponse>() {

    /**
     * The position of a name in this list is what selectName returns, so reordering it requires
     * renumbering the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "nonce",
        "timestampMs",
        "apkPackageName",
        "apkCertificateDigestSha256",
        "apkDigestSha256",
        "ctsProfileMatch",
        "basicIntegrity"
    )

    /**
     * One adapter is shared by nonce, apkPackageName and apkDigestSha256.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "nonce")

    /**
     * The boxed type makes Moshi return a null-tolerant adapter, so a JSON null becomes null
     * instead of failing.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, emptySet(), "timestampMs")

    private val nullableArrayOfStringAdapter: JsonAdapter<Array<String>?> =
        moshi.adapter(Types.arrayOf(String::class.java), emptySet(), "apkCertificateDigestSha256")

    /**
     * Also serves basicIntegrity.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "ctsProfileMatch")

    override fun toString(): String {
        return "GeneratedJsonAdapter(SafetyNetResponse)"
    }

    /**
     * Every local starts as null, so a key missing from the JSON leaves that field null; no field
     * is required and no missing-key error is raised.
     */
    override fun fromJson(reader: JsonReader): SafetyNetResponse {
        reader.beginObject()
        var nonce: String? = null
        var timestampMs: Long? = null
        var apkPackageName: String? = null
        var apkCertificateDigestSha256: Array<String>? = null
        var apkDigestSha256: String? = null
        var ctsProfileMatch: Boolean? = null
        var basicIntegrity: Boolean? = null

        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value, so the last occurrence wins.
            when (reader.selectName(options)) {
                0 -> nonce = nullableStringAdapter.fromJson(reader)
                1 -> timestampMs = nullableLongAdapter.fromJson(reader)
                2 -> apkPackageName = nullableStringAdapter.fromJson(reader)
                3 -> apkCertificateDigestSha256 = nullableArrayOfStringAdapter.fromJson(reader)
                4 -> apkDigestSha256 = nullableStringAdapter.fromJson(reader)
                5 -> ctsProfileMatch = nullableBooleanAdapter.fromJson(reader)
                6 -> basicIntegrity = nullableBooleanAdapter.fromJson(reader)
                -1 -> {
                    // selectName gave -1 for a key outside options; both the name and its whole
                    // value, nested or not, are consumed so reading resumes at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SafetyNetResponse(
            nonce,
            timestampMs,
            apkPackageName,
            apkCertificateDigestSha256,
            apkDigestSha256,
            ctsProfileMatch,
            basicIntegrity
        )
    }

    override fun toJson(writer: JsonWriter, value: SafetyNetResponse?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All seven names are written in a fixed order regardless of null values, each through the
        // same adapter used when reading.
        writer.beginObject()
        writer.name("nonce")
        nullableStringAdapter.toJson(writer, value.nonce)
        writer.name("timestampMs")
        nullableLongAdapter.toJson(writer, value.timestampMs)
        writer.name("apkPackageName")
        nullableStringAdapter.toJson(writer, value.apkPackageName)
        writer.name("apkCertificateDigestSha256")
        nullableArrayOfStringAdapter.toJson(writer, value.apkCertificateDigestSha256)
        writer.name("apkDigestSha256")
        nullableStringAdapter.toJson(writer, value.apkDigestSha256)
        writer.name("ctsProfileMatch")
        nullableBooleanAdapter.toJson(writer, value.ctsProfileMatch)
        writer.name("basicIntegrity")
        nullableBooleanAdapter.toJson(writer, value.basicIntegrity)
        writer.endObject()
    }

}
