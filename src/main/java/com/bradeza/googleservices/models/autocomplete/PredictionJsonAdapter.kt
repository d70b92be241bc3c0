/*
 * Converts Prediction to and from JSON through Moshi's streaming API, delegating each field to an
 * adapter taken from the shared Moshi instance. fromJson reads names in any order into nullable
 * locals and rejects explicit nulls for non-null fields. It also tracks in mask0 which defaulted
 * fields were seen. After the object closes, it calls either the constructor directly or the
 * cached reflective defaults constructor. toJson writes all eight fields in declaration order.
 */
package com.bradeza.googleservices.models.autocomplete

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class PredictionJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Prediction>() {

    /**
     * Indices 0 to 7 follow this list and match the constructor parameter positions. That is why
     * matched_substrings maps to bit 2 and structured_formatting to bit 3 of mask0.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "description",
        "id",
        "matched_substrings",
        "structured_formatting",
        "place_id",
        "reference",
        "terms",
        "types"
    )


    /**
     * Shared by description, id and reference, whose results are stored without any null check.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "description")


    /**
     * Element values go through whatever MatchedSubstring adapter this Moshi instance provides.
     */
    private val listOfMatchedSubstringAdapter: JsonAdapter<List<MatchedSubstring>> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            MatchedSubstring::class.java
        ), emptySet(),
        "matchedSubstrings"
    )


    private val nullableStructuredFormattingAdapter: JsonAdapter<StructuredFormatting?> =
        moshi.adapter(
            StructuredFormatting::class.java, emptySet(),
            "structuredFormatting"
        )


    /**
     * Used only for place_id, the one required string; a null result there throws unexpectedNull.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "placeId")


    private val listOfTermAdapter: JsonAdapter<List<Term>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, Term::class.java),
        emptySet(), "terms"
    )


    private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, String::class.java),
        emptySet(), "types"
    )


    /**
     * Capacity 32 is exactly the length of the returned label.
     */
    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("Prediction").append(')')
    }

    override fun fromJson(reader: JsonReader): Prediction {
        var description: String? = null
        var id: String? = null
        var matchedSubstrings: List<MatchedSubstring>? = null
        var structuredFormatting: StructuredFormatting? = null
        var placeId: String? = null
        var reference: String? = null
        var terms: List<Term>? = null
        var types: List<String>? = null
        // A set bit means use the default. Starting at -1 requests every default, and only bits 2
        // and 3 are ever cleared.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    description = nullableStringAdapter.fromJson(reader)
                }

                1 -> {
                    id = nullableStringAdapter.fromJson(reader)
                }

                2 -> {
                    matchedSubstrings = listOfMatchedSubstringAdapter.fromJson(
                        reader
                    )
                    if (matchedSubstrings == null) {
                        throw Util.unexpectedNull(
                            "matchedSubstrings", "matched_substrings", reader
                        )
                    }

                    // Cleared only after the null check, so a cleared bit 2 guarantees a usable
                    // list for the direct constructor call below.
                    mask0 = mask0 and 0xfffffffb.toInt()
                }

                3 -> {
                    structuredFormatting =
                        nullableStructuredFormattingAdapter.fromJson(reader)
                    // Cleared even when the value is a JSON null, which then passes null
                    // explicitly; that matches the default of null anyway.
                    mask0 = mask0 and 0xfffffff7.toInt()
                }

                4 -> {
                    placeId = stringAdapter.fromJson(
                        reader
                    ) ?: throw Util.unexpectedNull(
                        "placeId", "place_id", reader
                    )
                }

                5 -> {
                    reference = nullableStringAdapter.fromJson(reader)
                }

                6 -> {
                    // terms and types have no defaults, so they set no mask bit and are only
                    // checked for absence after the loop.
                    terms = listOfTermAdapter.fromJson(reader)
                    if (terms == null) {
                        throw Util.unexpectedNull("terms", "terms", reader)
                    }

                }

                7 -> {
                    types = listOfStringAdapter.fromJson(
                        reader
                    )
                    if (types == null) {
                        throw Util.unexpectedNull(
                            "types_",
                            "types",
                            reader
                        )
                    }

                }
            }
        }
        reader.endObject()

        // 0xfffffff3 (-13) means both bit 2 and bit 3 were cleared. For an object with
        // matched_substrings but no structured_formatting, the mask is 0xfffffffb (-5). The
        // reflective path then runs, and the constructor supplies null.
        if (mask0 == 0xfffffff3.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            @Suppress("UNCHECKED_CAST")
            return Prediction(
                description = description,
                id = id,
                matchedSubstrings = matchedSubstrings as List<MatchedSubstring>,
                structuredFormatting = structuredFormatting,
                placeId = placeId
                    ?: throw Util.missingProperty("placeId", "place_id", reader),
                reference = reference,
                terms = terms ?: throw Util.missingProperty("terms", "terms", reader),
                types = types ?: throw Util.missingProperty("types_", "types", reader)
            )
        }

        // Reflectively invoke the synthetic defaults constructor if any argument has a default value
        val localConstructor = this.constructorRef
            ?: Prediction::class.java.getDeclaredConstructor(
                    java.lang.String::class.java,
                    java.lang.String::class.java,
                    List::class.java,
                    StructuredFormatting::class.java,
                    java.lang.String::class.java,
                    java.lang.String::class.java,
                    List::class.java,
                    List::class.java,
                    java.lang.Integer.TYPE,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                .also {
                    this.constructorRef = it
                }
        // Arguments follow the constructor's parameter order, then mask0 and null for the marker.
        // Each bit still set makes the constructor discard the passed value, such as a null
        // matchedSubstrings, and use its default. The required-field checks repeat those of the
        // direct path because either path can be taken.
        return localConstructor.newInstance(
            description,
            id,
                matchedSubstrings,
            structuredFormatting,
            placeId ?: throw Util.missingProperty("placeId", "place_id", reader),
                reference,
            terms
                ?: throw Util.missingProperty("terms", "terms", reader),
                types
                ?: throw Util.missingProperty("types_", "types", reader),
                mask0,
                null
            )
    }

    /**
     * Caches the reflective lookup across calls. Volatile makes it visible to other threads, and a
     * race only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<Prediction>? =
        null

    override fun toJson(writer: JsonWriter, value_: Prediction?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        // Writes every field, nullable ones included, in the same order as options. No mask is
        // needed here because every property already holds a value.
        writer.beginObject()
        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.name("matched_substrings")
        listOfMatchedSubstringAdapter.toJson(writer, value_.matchedSubstrings)
        writer.name("structured_formatting")
        nullableStructuredFormattingAdapter.toJson(writer, value_.structuredFormatting)
        writer.name("place_id")
        stringAdapter.toJson(writer, value_.placeId)
        writer.name("reference")
        nullableStringAdapter.toJson(writer, value_.reference)
        writer.name("terms")
        listOfTermAdapter.toJson(writer, value_.terms)
        writer.name("types")
        listOfStringAdapter.toJson(writer, value_.types)
        writer.endObject()
    }
}
