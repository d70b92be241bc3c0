/*
 * Reads and writes OperationModel as a JSON object with title and labels keys, using string and
 * string-list adapters from Moshi. Because neither property has a default, fromJson needs no
 * presence mask: any missing key simply stays null and the constructor is called directly.
 */
package com.pelderio.maintenancerepo.maintenances.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.JsonWriter

class OperationModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OperationModel>() {
    /**
     * Positions 0 and 1 are the values selectName returns for the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "title", "labels"
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet<Annotation>(), "title"
    )

    private val nullableListOfNullableStringAdapter: JsonAdapter<List<String>?>
            = moshi.adapter(
        Types.newParameterizedType(
            List::class.java, String::class.java
        ), emptySet<Annotation>(), "labels"
    )

    override fun fromJson(reader: JsonReader): OperationModel {
        reader.beginObject()

        var title: String? = null
        var labels: List<String>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys and their values are skipped rather than rejected.
                    reader.skipName()

                    reader.skipValue()
                }

                0 -> {
                    title = nullableStringAdapter.fromJson(reader)

                }

                1 -> {
                    // An explicit null and an absent key both give null labels; a later duplicate
                    // key overwrites an earlier one.
                    labels = nullableListOfNullableStringAdapter.fromJson(reader)

                }
            }
        }
        reader.endObject()

        return OperationModel(
            title,
            labels
        )
    }

    override fun toString(): String {
        return buildString {
            append("GeneratedJsonAdapter")
            append('(')
            append("OperationModel")
            append(')')
        }
    }

    override fun toJson(writer: JsonWriter, value: OperationModel?) {
        // Null values are rejected; callers wanting null support need the adapter's nullSafe()
        // wrapper.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        nullableStringAdapter.toJson(writer, value.title)
        writer.name("labels")
        nullableListOfNullableStringAdapter.toJson(writer, value.labels)
        writer.endObject()
    }


}
