/*
 * Reads and writes LocalEngineStatus as a JSON object through Moshi, with one Long adapter shared
 * by both time fields and one Boolean adapter shared by both flags. fromJson collects each known
 * key into a nullable local, then passes all four to the constructor and throws if any is still
 * null. toJson writes all four keys in declaration order.
 */
package com.pelderio.enginestart.usecase

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class LocalEngineStatusJsonAdapter(moshi: Moshi) : JsonAdapter<LocalEngineStatus>() {

    /**
     * The indexes 0 to 3 returned by selectName follow this key order and choose the branch in
     * fromJson; -1 means a name not listed here.
     */
    private val options = JsonReader.Options.of(
        "engineRunningTime",
        "engineStatus",
        "airConditionStatus",
        "saveTime"
    )

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "engineRunningTime")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "engineStatus")

    override fun toString(): String {
        return buildString(39) {
            append("GeneratedJsonAdapter").append('(').append("LocalEngineStatus").append(')')
        }
    }

    override fun fromJson(rawReader: JsonReader): LocalEngineStatus {
        // Null here means the key has not been seen yet, since none of these properties has a
        // default to fall back on.
        var engineRunningTime: Long? = null
        var engineStatus: Boolean? = null
        var airConditionStatus: Boolean? = null
        var saveTime: Long? = null
        rawReader.beginObject()
        while (rawReader.hasNext()) {
            when (rawReader.selectName(options)) {
                -1 -> {
                    // Unrecognized keys and their values are skipped, so extra fields do not fail
                    // the read.
                    rawReader.skipName()
                    rawReader.skipValue()
                }
                0 -> {
                    val item = longAdapter.fromJson(rawReader)
                    // A key present with a JSON null throws at once; a repeated key keeps its last
                    // value.
                    engineRunningTime = item ?: throw Util.unexpectedNull("engineRunningTime", "engineRunningTime", rawReader)
                }
                1 -> {
                    val item = booleanAdapter.fromJson(rawReader)
                    engineStatus = item ?: throw Util.unexpectedNull("engineStatus", "engineStatus", rawReader)
                }
                2 -> {
                    val item = booleanAdapter.fromJson(rawReader)
                    airConditionStatus = item ?: throw Util.unexpectedNull("airConditionStatus", "airConditionStatus", rawReader)
                }
                3 -> {
                    val item = longAdapter.fromJson(rawReader)
                    saveTime = item ?: throw Util.unexpectedNull("saveTime", "saveTime", rawReader)
                }
            }
        }
        rawReader.endObject()
        // Each absent key throws a missing-property error, checked in argument order; for example,
        // {"engineStatus": true} fails on engineRunningTime first.
        return LocalEngineStatus(
            engineRunningTime = engineRunningTime ?: throw Util.missingProperty("engineRunningTime", "engineRunningTime", rawReader),
            engineStatus = engineStatus ?: throw Util.missingProperty("engineStatus", "engineStatus", rawReader),
            airConditionStatus = airConditionStatus ?: throw Util.missingProperty("airConditionStatus", "airConditionStatus", rawReader),
            saveTime = saveTime ?: throw Util.missingProperty("saveTime", "saveTime", rawReader)
        )
    }

    override fun toJson(writer: JsonWriter, value: LocalEngineStatus?) {
        if (value == null) {
            // Writing a null value throws; wrap the adapter with nullSafe() to allow null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("engineRunningTime")
        longAdapter.toJson(writer, value.engineRunningTime)
        writer.name("engineStatus")
        booleanAdapter.toJson(writer, value.engineStatus)
        writer.name("airConditionStatus")
        booleanAdapter.toJson(writer, value.airConditionStatus)
        writer.name("saveTime")
        longAdapter.toJson(writer, value.saveTime)
        writer.endObject()
    }
}
