/*
 * Converts a place result between a JSON object and a Result with Moshi's streaming reader and
 * writer. The constructor asks the given Moshi for one delegate adapter per distinct property
 * type. fromJson and toJson then send each JSON key through the matching delegate. The key table
 * and the when branches in fromJson must stay in the same order, because selectName returns the
 * table index. Every property is nullable, so a key that is absent leaves its property null.
 */
package com.bradeza.googleservices.models.findplace

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.Types
import com.squareup.moshi.JsonWriter

class ResultJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Result>() {
    /**
     * A key's position in this table is the index that selectName returns: geometry is 0 and
     * vicinity is 11. If a name is added or reordered, the when branches in fromJson must be
     * renumbered to match.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("geometry", "icon", "id", "name", "opening_hours", "photos",
                "place_id", "scope", "alt_ids", "reference", "types", "vicinity")

    private val nullableGeometryAdapter: JsonAdapter<Geometry?> =
            moshi.adapter(Geometry::class.java, emptySet(), "geometry")

    /**
     * This one String delegate serves all seven string properties: icon, id, name, place_id,
     * scope, reference and vicinity. The "icon" label passed to the lookup does not limit it to
     * that key.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "icon")

    private val nullableOpeningHoursAdapter: JsonAdapter<OpeningHours?> =
            moshi.adapter(OpeningHours::class.java, emptySet(), "opening_hours")

    /**
     * A list property needs a parameterized Type built with Types so Moshi can resolve the element
     * adapter. A raw List class would lose the Photo element type.
     */
    private val nullableListOfPhotoAdapter: JsonAdapter<List<Photo>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            Photo::class.java), emptySet(), "photos")

    private val nullableListOfAltIdAdapter: JsonAdapter<List<AltId>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            AltId::class.java), emptySet(), "alt_ids")

    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            String::class.java), emptySet(), "types")

    @Volatile
    private var constructorRef: Constructor<Result>? = null

    override fun toString(): String = buildString(28) {
        append("GeneratedJsonAdapter(").append("Result").append(')')
    }

    /**
     * Reads one JSON object. Each local starts null, so a key that never appears stays null, and a
     * key seen twice keeps the value read last. For example, {"name":"Cafe","rating":4} sets name
     * to "Cafe" and skips rating through the -1 branch. It then passes null for the other eleven
     * constructor arguments.
     */
    override fun fromJson(reader: JsonReader): Result {
        reader.beginObject()
        var geometry: Geometry? = null
        var icon: String? = null
        var id: String? = null
        var name: String? = null
        var openingHours: OpeningHours? = null
        var photos: List<Photo>? = null
        var placeId: String? = null
        var scope: String? = null
        var altIds: List<AltId>? = null
        var reference: String? = null
        var types: List<String>? = null
        var vicinity: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> geometry = nullableGeometryAdapter.fromJson(reader)
                1 -> icon = nullableStringAdapter.fromJson(reader)
                2 -> id = nullableStringAdapter.fromJson(reader)
                3 -> name = nullableStringAdapter.fromJson(reader)
                4 -> openingHours = nullableOpeningHoursAdapter.fromJson(reader)
                5 -> photos = nullableListOfPhotoAdapter.fromJson(reader)
                6 -> placeId = nullableStringAdapter.fromJson(reader)
                7 -> scope = nullableStringAdapter.fromJson(reader)
                8 -> altIds = nullableListOfAltIdAdapter.fromJson(reader)
                9 -> reference = nullableStringAdapter.fromJson(reader)
                10 -> types = nullableListOfStringAdapter.fromJson(reader)
                11 -> vicinity = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // selectName does not consume an unknown name. The name must be skipped before
                    // its value, and both must be consumed, or the next selectName would land on
                    // the wrong token.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace, so a caller that is reading an enclosing array or object
        // resumes at the next token.
        reader.endObject()
        return Result(
                geometry = geometry,
                icon = icon,
                id = id,
                name = name,
                opening_hours = openingHours,
                photos = photos,
                place_id = placeId,
                scope = scope,
                alt_ids = altIds,
                reference = reference,
                types = types,
                vicinity = vicinity
        )
    }

    /**
     * Writes every property under its JSON key in a fixed order, including null ones. Whether a
     * null name/value pair reaches the output depends on the writer's serializeNulls setting. A
     * null Result is rejected outright, so callers that need null must wrap this adapter with
     * nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: Result?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("geometry")
        nullableGeometryAdapter.toJson(writer, value_.geometry)
        writer.name("icon")
        nullableStringAdapter.toJson(writer, value_.icon)
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("opening_hours")
        nullableOpeningHoursAdapter.toJson(writer, value_.opening_hours)
        writer.name("photos")
        nullableListOfPhotoAdapter.toJson(writer, value_.photos)
        writer.name("place_id")
        nullableStringAdapter.toJson(writer, value_.place_id)
        writer.name("scope")
        nullableStringAdapter.toJson(writer, value_.scope)
        writer.name("alt_ids")
        nullableListOfAltIdAdapter.toJson(writer, value_.alt_ids)
        writer.name("reference")
        nullableStringAdapter.toJson(writer, value_.reference)
        writer.name("types")
        nullableListOfStringAdapter.toJson(writer, value_.types)
        writer.name("vicinity")
        nullableStringAdapter.toJson(writer, value_.vicinity)
        writer.endObject()
    }
}
