/*
 * Reads and writes Route as a JSON object with the keys "stepPoints" and "encodedPolyline". The
 * list goes to the StepPointsItem list adapter that Moshi supplies, and the string goes to a
 * nullable string adapter. Both fields are nullable and have no defaults, so fromJson needs no
 * mask or reflective constructor and calls the constructor directly.
 */
package com.pelderio.maps.data.datasource.network.schema.benomad

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import kotlin.collections.emptySet
import com.squareup.moshi.Types
import com.squareup.moshi.JsonWriter

class RouteJsonAdapter(moshi: Moshi) : JsonAdapter<Route>() {
    private val options: JsonReader.Options = JsonReader.Options.of("stepPoints", "encodedPolyline")

    private val nullableListOfStepPointsItemAdapter: JsonAdapter<List<StepPointsItem>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, StepPointsItem::class.java),
                    emptySet(), "stepPoints")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "polyline")

    override fun toString(): String = buildString(27) {
        append("GeneratedJsonAdapter(").append("Route").append(')')
    }

    override fun fromJson(reader: JsonReader): Route {
        // Absent keys and explicit JSON nulls both leave these values null, and neither case
        // throws.
        var stepPoints: List<StepPointsItem>? = null
        var polyline: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // Each StepPointsItem element is decoded by the adapter that the Moshi
                    // instance resolves for that type.
                    stepPoints = nullableListOfStepPointsItemAdapter.fromJson(reader)
                }
                1 -> {
                    polyline = nullableStringAdapter.fromJson(reader)
                }
                -1 -> {
// Unknown name, skip it. 
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Route(
                stepPoints = stepPoints,
                polyline = polyline
        )
    }

    override fun toJson(writer: JsonWriter, value_: Route?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("stepPoints")
        // Null fields are passed to the nullable adapters as they are rather than being skipped
        // here.
        nullableListOfStepPointsItemAdapter.toJson(writer, value_.stepPoints)
        writer.name("encodedPolyline")
        nullableStringAdapter.toJson(writer, value_.polyline)
        writer.endObject()
    }
}
