/*
 * Converts StatusHistorySchema to and from a JSON object whose only mapped key is
 * "healthCheckCriticity". The value is handed to the HealthCheckCriticality adapter that Moshi
 * supplies. Because the field starts as null, a missing key and an explicit null give the same
 * result.
 */
package com.pelderio.resale.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class StatusHistorySchemaJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<StatusHistorySchema>() {
    private val options: JsonReader.Options = JsonReader.Options.of("healthCheckCriticity")

    private val nullableHealthCheckCriticalityAdapter: JsonAdapter<HealthCheckCriticality?> =
        moshi.adapter(
            HealthCheckCriticality::class.java,
            emptySet(),
            "healthCheckCriticality"
        )

    override fun toString(): String = buildString(41) {
            append("GeneratedJsonAdapter(").append("StatusHistorySchema").append(')')
        }

    override fun fromJson(reader: JsonReader): StatusHistorySchema {
        var healthCheckCriticality: HealthCheckCriticality? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // The value may decode to null, which is stored as is.
                0 -> healthCheckCriticality = nullableHealthCheckCriticalityAdapter.fromJson(reader)
                -1 -> {
                    // Other names are discarded along with their values.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // No defaults constructor is needed here, because the property declares no default and an
        // absent key simply leaves it null.
        return StatusHistorySchema(
            healthCheckCriticality = healthCheckCriticality
        )
    }

    override fun toJson(writer: JsonWriter, value_: StatusHistorySchema?) {
        if (value_ == null) {
            // Null objects are rejected; wrapping this adapter with nullSafe() is what lets null
            // through.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("healthCheckCriticity")
        nullableHealthCheckCriticalityAdapter.toJson(writer, value_.healthCheckCriticality)
        writer.endObject()
    }
}
