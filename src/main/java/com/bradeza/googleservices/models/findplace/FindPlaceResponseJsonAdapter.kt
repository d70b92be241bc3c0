/*
 * Reads and writes FindPlaceResponse as a JSON object with the keys html_attributions, results and
 * status. The three delegate adapters are looked up from the Moshi instance once, at construction,
 * and every call reuses them. Each element of results goes through whatever adapter Moshi holds
 * for Result. fromJson gathers values into locals and builds the response after the object closes,
 * and toJson emits the three keys in a fixed order.
 */
package com.bradeza.googleservices.models.findplace

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types

class FindPlaceResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<com.bradeza.googleservices.models.findplace.FindPlaceResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("html_attributions", "results",
            "status")

    /**
     * Because the element type is Any, each attribution is decoded into Moshi's generic form, such
     * as strings, numbers as Double, maps and lists.
     */
    private val nullableListOfAnyAdapter: JsonAdapter<List<Any>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Any::class.java), emptySet(),
            "html_attributions")

    private val nullableListOfResultAdapter: JsonAdapter<List<Result>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Result::class.java), emptySet(),
            "results")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "status")

    override fun toString(): String = buildString(39) {
            append("GeneratedJsonAdapter(").append("FindPlaceResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): com.bradeza.googleservices.models.findplace.FindPlaceResponse {
        var html_attributions: List<Any>? = null
        var results: List<Result>? = null
        var status: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // An unknown key returns -1 without consuming the name, so skipName must come before
            // skipValue. An absent key leaves its field null.
            when (reader.selectName(this.options)) {
                0 -> html_attributions = this.nullableListOfAnyAdapter.fromJson(reader)
                1 -> results = this.nullableListOfResultAdapter.fromJson(reader)
                2 -> status = this.nullableStringAdapter.fromJson(reader)
                else -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return FindPlaceResponse(
                html_attributions = html_attributions,
                results = results,
                status = status)
    }

    override fun toJson(writer: JsonWriter, value_: com.bradeza.googleservices.models.findplace.FindPlaceResponse?)
            {
        if (value_ == null) {
            throw java.lang.NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // A null field is handed to its nullable adapter. Whether the key then appears with null
        // or is dropped depends on the writer's serializeNulls setting.
        writer.name("html_attributions")
        this.nullableListOfAnyAdapter.toJson(writer, value_.html_attributions)
        writer.name("results")
        this.nullableListOfResultAdapter.toJson(writer, value_.results)
        writer.name("status")
        this.nullableStringAdapter.toJson(writer, value_.status)
        writer.endObject()
    }
}
