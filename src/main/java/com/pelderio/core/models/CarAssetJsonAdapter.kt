/*
 * Reads and writes CarAsset as JSON with Moshi, using one nullable String adapter for the three
 * text fields and a List<Rendition> adapter for renditions. No property has a default, so fromJson
 * needs no bitmask or reflection: a missing key stays null and the constructor is called directly.
 * Unknown keys are skipped, and toJson writes all four keys, nulls included.
 */
package com.pelderio.core.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class CarAssetJsonAdapter(moshi: Moshi) : JsonAdapter<CarAsset>() {
    private val options: JsonReader.Options = JsonReader.Options.of("assetType", "assetRole", "viewpoint", "renditions")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "assetType")
    /**
     * Built from a parameterized List<Rendition> type, so the same Moshi instance resolves the
     * element adapter for Rendition.
     */
    private val nullableListOfRenditionAdapter: JsonAdapter<List<Rendition>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
        Rendition::class.java), emptySet(), "renditions")

    override fun fromJson(reader: JsonReader): CarAsset {
        var assetType: String? = null
        var assetRole: String? = null
        var viewpoint: String? = null
        var renditions: List<Rendition>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> assetType = nullableStringAdapter.fromJson(reader)
                1 -> assetRole = nullableStringAdapter.fromJson(reader)
                2 -> viewpoint = nullableStringAdapter.fromJson(reader)
                3 -> renditions = nullableListOfRenditionAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If a key repeats in the JSON, each occurrence overwrites the local variable, so the last
        // value wins.
        return CarAsset(/* assetType = */assetType, /* assetRole = */assetRole, /* viewpoint = */viewpoint,
            /* renditions = */renditions)
    }

    override fun toJson(writer: JsonWriter, value: CarAsset?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("assetType")
        nullableStringAdapter.toJson(writer, value.assetType)
        writer.name("assetRole")
        nullableStringAdapter.toJson(writer, value.assetRole)
        writer.name("viewpoint")
        nullableStringAdapter.toJson(writer, value.viewpoint)
        writer.name("renditions")
        nullableListOfRenditionAdapter.toJson(writer, value.renditions)
        writer.endObject()
    }

    /**
     * The capacity 30 equals the length of the result: 21 characters for "GeneratedJsonAdapter(",
     * 8 for the class name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("CarAsset").append(')')
    }
}
