/*
 * Reads and writes Weather as a JSON object with Moshi's streaming reader and writer. fromJson
 * walks the object's names and matches each against the options table by index. It hands each
 * matched value to a shared nullable Int or String adapter, while toJson writes all four names in
 * a fixed order.
 */
package com.pelderio.maps.data.datasource.network.schema.openweathermap

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter

class WeatherJsonAdapter(moshi: Moshi) : JsonAdapter<Weather>() {

    /**
     * The order here sets the indices 0 to 3 that the when branches in fromJson rely on.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "main", "description", "icon")

    /**
     * The boxed Integer type lets a JSON null decode to a Kotlin null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
            "id")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "main")

    override fun toString(): String {
        // Capacity 29 is the exact result length: 21 characters for the prefix, 7 for Weather and
        // 1 for the bracket.
        return buildString(29) { append("GeneratedJsonAdapter(").append("Weather").append(')') }
    }

    override fun fromJson(reader: JsonReader): Weather? {
        reader.beginObject()
        var id: Int? = null
        var main: String? = null
        var description: String? = null
        var icon: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Unknown name: skip it together with its value
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> id = nullableIntAdapter.fromJson(reader)
                1 -> main = nullableStringAdapter.fromJson(reader)
                2 -> description = nullableStringAdapter.fromJson(reader)
                3 -> icon = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // Any name absent from the input leaves its field null, and a repeated name keeps its last
        // value.
        return Weather(id, main, description, icon)

    }

    override fun toJson(writer: JsonWriter, value: Weather?) {
        // A null Weather throws here, and the message points to nullSafe() for writing nullable
        // values.
        value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("id")
        nullableIntAdapter.toJson(writer, value.id)
        writer.name("main")
        nullableStringAdapter.toJson(writer, value.main)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value.description)
        writer.name("icon")
        nullableStringAdapter.toJson(writer, value.icon)
        writer.endObject()
    }
}
