/*
 * Turns a JSON object into a Photo and back, using one delegate adapter per field type, each taken
 * from Moshi when this adapter is built. fromJson matches each name against the options table and
 * keeps the latest value for each field in a local nullable variable. It skips unknown names and
 * builds the Photo only after the object closes. Height, width and html_attributions must be
 * present and non-null, while photo_reference may be absent or null. toJson writes all four names
 * in a fixed order and throws on a null Photo.
 */
package com.bradeza.googleservices.models.findplace

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class PhotoJsonAdapter(moshi: Moshi) : JsonAdapter<Photo>() {
    /**
     * The position of each name here is the index that selectName returns in fromJson, so the when
     * branches must follow this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("height",
            "html_attributions", "photo_reference", "width")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(),
            "height")

    private val listOfAnyAdapter: JsonAdapter<List<Any>> =
            moshi.adapter<List<Any>>(Types.newParameterizedType(List::class.java, Any::class.java),
            emptySet(), "html_attributions")

    private val nullableStringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(),
            "photo_reference")

    override fun toString(): String {
        return buildString(27) {
            append("GeneratedJsonAdapter(").append("Photo")

            append(')')
        }
    }

    override fun fromJson(reader: JsonReader): Photo {
        var heightValue: Int? = null
        var html_attributionsValue: List<Any>? = null
        var photo_referenceValue: String? = null
        var widthValue: Int? = null

        reader.beginObject()
        // If a name appears twice, the later value overwrites the earlier one.
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> heightValue = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("height", "height", reader)

                1 -> html_attributionsValue = listOfAnyAdapter.fromJson(reader) ?:
						throw Util.unexpectedNull("html_attributions", "html_attributions", reader)

                // There is no null check here: a JSON null or a missing key leaves the reference
                // null, which Photo accepts.
                2 -> photo_referenceValue = nullableStringAdapter.fromJson(reader)
                3 -> widthValue = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("width", "width", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Any required field that is still null at this point was never seen, so missingProperty
        // is thrown before a Photo is created.
        return Photo(
                height = heightValue ?: throw Util.missingProperty("height", "height", reader),
                html_attributions = html_attributionsValue ?:
						throw Util.missingProperty("html_attributions", "html_attributions", reader),
                photo_reference = photo_referenceValue,
                width = widthValue ?: throw Util.missingProperty("width", "width", reader))
    }

    override fun toJson(writer: JsonWriter, value_: Photo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("height")
        intAdapter.toJson(writer, value_.height)
        writer.name("html_attributions")
        listOfAnyAdapter.toJson(writer, value_.html_attributions)
        writer.name("photo_reference")
        nullableStringAdapter.toJson(writer, value_.photo_reference)
        writer.name("width")
        intAdapter.toJson(writer, value_.width)
        writer.endObject()
    }
}
