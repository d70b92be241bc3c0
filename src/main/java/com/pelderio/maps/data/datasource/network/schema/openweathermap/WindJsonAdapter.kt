/*
 * Reads and writes Wind as a JSON object with Moshi's streaming API. Both fields are decoded and
 * encoded through one shared nullable Double adapter.
 */
package com.pelderio.maps.data.datasource.network.schema.openweathermap

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter

class WindJsonAdapter(moshi: Moshi) : JsonAdapter<Wind>() {

    /**
     * Index 0 is speed and index 1 is deg, matching the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("speed", "deg")

    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType, emptySet(),
            "speed")

    override fun toString(): String {
        // Capacity 26 equals 21 prefix characters, plus 4 for Wind, plus the closing bracket.
        return buildString(26) { append("GeneratedJsonAdapter(").append("Wind").append(')') }
    }

    override fun fromJson(reader: JsonReader): Wind? {
        reader.beginObject()
        var speed: Double? = null
        var deg: Double? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Unknown name: skip it together with its value
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> speed = nullableDoubleAdapter.fromJson(reader)
                1 -> deg = nullableDoubleAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // An empty object {} yields Wind(null, null), since no field is required.
        return Wind(speed, deg)

    }

    override fun toJson(writer: JsonWriter, value: Wind?) {
        // A null Wind throws here instead of being written as JSON null.
        value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("speed")
        nullableDoubleAdapter.toJson(writer, value.speed)
        writer.name("deg")
        nullableDoubleAdapter.toJson(writer, value.deg)
        writer.endObject()
    }
}
