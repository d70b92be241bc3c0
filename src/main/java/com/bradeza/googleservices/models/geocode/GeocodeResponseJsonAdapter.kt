/*
 * Reads and writes GeocodeResponse objects as JSON. The object has a results list, which falls
 * back to an empty list when its key is absent, and a required status string. fromJson uses the
 * same bit-mask scheme as the address component adapter, with results at bit 0. The mask decides
 * between the direct constructor and a cached reflective default-argument constructor.
 */
package com.bradeza.googleservices.models.geocode

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter

class GeocodeResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GeocodeResponse>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("results", "status")

    private val listOfResultAdapter: JsonAdapter<List<Result>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            Result::class.java), emptySet(), "results")

    /**
     * A non-null String delegate for status. A JSON null still comes back as null and fails in
     * fromJson.
     */
    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "status")

    @Volatile
    private var constructorRef: Constructor<GeocodeResponse>? = null

    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("GeocodeResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): GeocodeResponse {
        reader.beginObject()
        var results: List<Result>? = null
        var status: String? = null
        // A cleared bit marks a defaulted parameter that was present in the JSON
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for results throws here instead of defaulting to an empty list.
                    results = listOfResultAdapter.fromJson(reader) ?: throw Util.unexpectedNull("results", "results",
                            reader)
                    // Clears bit 0, which belongs to results: -1 and not 1 gives -2.
                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> {
                    status = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status",
                            reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A value of -2 means results appeared, so results!! holds a non-null list and the plain
        // constructor applies. A missing status throws a JsonDataException.
        if (mask0 == -2) {
            return GeocodeResponse(
                    results = results!!,
                    status = status ?: throw Util.missingProperty("status", "status", reader)
            )
        } else {
            //reflection constructor
            var localConstructor = constructorRef
            // Looked up once with the signature List, String, int mask and marker, then kept in
            // constructorRef for later calls.
            if (localConstructor == null) {
                localConstructor = GeocodeResponse::class.java
                        .getDeclaredConstructor(List::class.java, String::class.java,
                                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                        .also {
                            constructorRef = it
                        }
            }
            // results is null on this path and bit 0 of mask0 is still set, so the constructor
            // uses mutableListOf() instead. For example, {"status":"OK"} yields an empty results
            // list.
            return localConstructor.newInstance(results, status ?: throw Util.missingProperty("status",
                    "status", reader), mask0, null)
        }
    }

    /**
     * Writes results and then status. Both are non-null on any constructed GeocodeResponse, so
     * neither is dropped as a null.
     */
    override fun toJson(writer: JsonWriter, value_: GeocodeResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("results")
        listOfResultAdapter.toJson(writer, value_.results)
        writer.name("status")
        stringAdapter.toJson(writer, value_.status)
        writer.endObject()
    }
}
