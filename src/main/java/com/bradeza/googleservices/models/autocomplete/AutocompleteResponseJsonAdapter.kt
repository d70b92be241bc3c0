/*
 * Converts AutocompleteResponse to and from JSON with Moshi's streaming reader and writer.
 * fromJson walks the object once, hands each known value to the string or prediction-list adapter,
 * and records in mask0 whether predictions appeared. The mask then chooses between the plain
 * constructor and a cached reflective defaults constructor. toJson writes both fields in a fixed
 * order.
 */
package com.bradeza.googleservices.models.autocomplete

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class AutocompleteResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AutocompleteResponse>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "status",
        "predictions"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "status")

    private val listOfPredictionAdapter: JsonAdapter<List<Prediction>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, Prediction::class.java),
        emptySet(),
        "predictions"
    )

    /**
     * Capacity 42 is exactly the length of the label built here.
     */
    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("AutocompleteResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): AutocompleteResponse {
        var status: String? = null
        var predictions: List<Prediction>? = null
        // A set bit means use the default for that constructor parameter. Starting at -1 sets all
        // of them, and bit 1 belongs to predictions.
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
                    status = stringAdapter.fromJson(
                        reader
                    ) ?: throw Util.unexpectedNull("status", "status", reader)
                }

                1 -> {
                    predictions = listOfPredictionAdapter.fromJson(
                        reader
                    )
                    if (predictions == null) {
                        throw Util.unexpectedNull("predictions", "predictions", reader)
                    }

                    // Clears bit 1 only after the null check, so a cleared bit guarantees a
                    // non-null list: -1 becomes 0xfffffffd, that is -3.
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
            }
        }
        reader.endObject()

        // The mask is -3 only when predictions arrived. For input like {"status":"OK"} the mask
        // stays -1, and the reflective path fills in the empty default list.
        if (mask0 == 0xfffffffd.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            if (status == null) {
                throw Util.missingProperty("status", "status", reader)
            }
            @Suppress("UNCHECKED_CAST")
            return AutocompleteResponse(
                status = status,
                predictions = predictions as List<Prediction>
            )
        }

        // Reflectively invoke the synthetic defaults constructor if any argument has a default value
        val localConstructor = this.constructorRef ?:
        AutocompleteResponse::class.java.getDeclaredConstructor(
                java.lang.String::class.java,
                List::class.java,
                java.lang.Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // Bit 1 still set in mask0 makes the constructor ignore the null predictions passed and
        // use its default. The trailing null fills the marker parameter.
        return localConstructor.newInstance(
                /* status = */
                status ?: throw Util.missingProperty("status", "status", reader),
                /* predictions = */
                predictions,
                /* mask0 = */
                mask0,
                /* constructorMarker = */
                null
            )
    }

    /**
     * Volatile, so a constructor found by one thread is seen by the others; a race only repeats
     * the same lookup.
     */
    @Volatile
    private var constructorRef: Constructor<AutocompleteResponse>? = null

    override fun toJson(writer: JsonWriter, value_: AutocompleteResponse?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("status")
        stringAdapter.toJson(writer, value_.status)
        writer.name("predictions")
        listOfPredictionAdapter.toJson(writer, value_.predictions)
        writer.endObject()
    }
}
