package com.bradeza.googleservices.models.directions

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.Moshi
import java.io.IOException
import java.lang.reflect.Constructor
import com.squareup.moshi.Types
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

/**
 * Converts between GeocodedWaypointsItem and a JSON object with a "types" string list and
 * "geocoder_status" and "place_id" strings, sharing one string adapter for both strings. fromJson
 * tracks in a mask which of the two defaulted string fields it read. It calls the primary
 * constructor when both were read, and otherwise a cached reflected constructor that gives missing
 * strings their "" default. toJson writes all three keys in declaration order.
 */
class GeocodedWaypointsItemJsonAdapter(moshi: Moshi) : JsonAdapter<GeocodedWaypointsItem>() {

    /**
     * selectName returns 0, 1 or 2 in this order, matching the when branches in fromJson, and -1
     * for any other key.
     */
    private val options: Options = Options.of("types", "geocoder_status", "place_id")

    /**
     * Types.newParameterizedType describes List<String> so Moshi can supply a list adapter for the
     * types key.
     */
    private val nullableListOfStringAdapter: JsonAdapter<List<String?>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "types")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "geocoderStatus")

    override fun toString(): String {
        // 43 = 20 + 1 + 21 + 1, the length of "GeneratedJsonAdapter(GeocodedWaypointsItem)".
        return buildString(43) {
            append("GeneratedJsonAdapter")
            append("(")
            append("GeocodedWaypointsItem")
            append(')')
        }
    }

    @Volatile
    private var constructorRef: Constructor<GeocodedWaypointsItem>? = null

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): GeocodedWaypointsItem {
        // All three start null; types may stay null, while the strings stay null only when their
        // keys are absent, which the mask records.
        var types: List<String?>? = null
        var geocoderStatus: String? = null
        var placeId: String? = null

        reader.beginObject()
        // Bit 1 tracks geocoderStatus and bit 2 tracks placeId; bit 0 belongs to types, which has
        // no default, so this code never clears it.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // Unlike the string fields, an explicit JSON null is accepted here and leaves
                    // types null, the same as a missing key.
                    types = nullableListOfStringAdapter.fromJson(reader)
                }
                1 -> {
                    // A JSON null for either string throws rather than falling back to "".
                    geocoderStatus = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("geocoderStatus", "geocoder_status", reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    placeId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("placeId", "place_id", reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // 0xfffffff9 has only bits 1 and 2 clear, meaning both strings were read. Example:
        // {"place_id": "x"} gives 0xfffffffb, so the reflected constructor runs and geocoderStatus
        // takes its "" default.
        return if (mask0 == 0xfffffff9.toInt()) {
            GeocodedWaypointsItem(
                types = types,
                geocoderStatus = geocoderStatus as String,
                placeId = placeId as String
            )
        } else {
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<GeocodedWaypointsItem> = this.constructorRef
                ?: GeocodedWaypointsItem::class.java.getDeclaredConstructor(List::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorRef = it }

            val localInstance: GeocodedWaypointsItem = localConstructor.newInstance(
                types,
                geocoderStatus,
                placeId,
                mask0,
                null
            )
            localInstance
        }
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: GeocodedWaypointsItem?) {
        // A null item throws; callers that want null output must wrap this adapter with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("types")
        // types is passed as it stands, even when null.
        nullableListOfStringAdapter.toJson(writer, value_.types)
        writer.name("geocoder_status")
        stringAdapter.toJson(writer, value_.geocoderStatus)
        writer.name("place_id")
        stringAdapter.toJson(writer, value_.placeId)
        writer.endObject()
    }
}
