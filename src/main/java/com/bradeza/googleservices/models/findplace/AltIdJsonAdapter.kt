/*
 * Converts AltId to and from a JSON object with the keys place_id and scope, and one nullable
 * string adapter serves both values. fromJson walks the object's keys, keeps matched values in
 * locals and builds the AltId once the object closes, while toJson writes both keys in a fixed
 * order.
 */
package com.bradeza.googleservices.models.findplace

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter

class AltIdJsonAdapter(
    moshi: Moshi
) : JsonAdapter<com.bradeza.googleservices.models.findplace.AltId>() {
    private val options: JsonReader.Options = JsonReader.Options.of("place_id", "scope")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "place_id")

    override fun toString(): String = buildString(27) {
            append("GeneratedJsonAdapter(").append("AltId").append(')')
    }

    override fun fromJson(reader: JsonReader): com.bradeza.googleservices.models.findplace.AltId {
        var place_id: String? = null
        var scope: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives 0 or 1 for the two option names and -1 otherwise, and leaves an
            // unknown name unread, so that name is skipped together with its value. A repeated key
            // overwrites the earlier value, and a missing key stays null.
            when (reader.selectName(this.options)) {
                0 -> place_id = this.nullableStringAdapter.fromJson(reader)
                1 -> scope = this.nullableStringAdapter.fromJson(reader)
                else -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return AltId(
                place_id = place_id,
                scope = scope)
    }

    override fun toJson(writer: JsonWriter, value_: com.bradeza.googleservices.models.findplace.AltId?)
            {
        if (value_ == null) {
            throw java.lang.NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("place_id")
        this.nullableStringAdapter.toJson(writer, value_.place_id)
        writer.name("scope")
        this.nullableStringAdapter.toJson(writer, value_.scope)
        writer.endObject()
    }
}
