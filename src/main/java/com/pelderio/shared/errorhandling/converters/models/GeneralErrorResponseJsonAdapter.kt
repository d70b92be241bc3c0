/*
 * Converts GeneralErrorResponse to and from a JSON object with a nullable integer code and a
 * nested errorResponse object. Parsing of the nested object goes to the ErrorResponseData adapter
 * obtained from the same Moshi instance. Each key that is seen clears a bit in mask0. When both
 * keys were present, the plain constructor is called. Otherwise a cached reflective constructor
 * receives the mask, so the missing properties fall back to their declared defaults. toJson writes
 * both keys in order and hands each value, null or not, to its field adapter.
 */
package com.pelderio.shared.errorhandling.converters.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class `GeneralErrorResponseJsonAdapter`(
    moshi: Moshi
) : JsonAdapter<GeneralErrorResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "code", 
        "errorResponse")
    /**
     * Int::class.javaObjectType asks for the boxed Integer adapter, because the primitive int type
     * cannot carry the null this property allows.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType,
            emptySet(), "code")
    /**
     * Parsing and writing of the nested value go to whatever adapter Moshi resolves for
     * ErrorResponseData.
     */
    private val nullableErrorResponseDataAdapter: JsonAdapter<ErrorResponseData?> =
            moshi.adapter<ErrorResponseData?>(ErrorResponseData::class.java, emptySet(), "errorResponse")

    @Volatile
    private var constructorRef: Constructor<GeneralErrorResponse>? = null
    
    /**
     * The capacity of 42 is 21 characters of prefix, 20 for the class name and 1 for the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(42) {
            append("GeneratedJsonAdapter(").append("GeneralErrorResponse").append(')')
        }

    override fun fromJson(reader: JsonReader): GeneralErrorResponse {
        var code: Int? = null
        var errorResponse: ErrorResponseData? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the index in options for a known key, or -1 for an unknown one.
            // With duplicate keys, the later value replaces the earlier one.
            when (reader.selectName(options)) {
                0 -> {
                    code = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }

                1 -> {
                    errorResponse = nullableErrorResponseDataAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffffc means bits 0 and 1 were both cleared. For input holding only code, the mask
        // stays 0xfffffffd, so errorResponse takes its default.
        return if (mask0 == 0xfffffffc.toInt()) {
            GeneralErrorResponse(
                code = code,
                errorResponse = errorResponse
            )
        } else {
            // The code parameter is looked up as a boxed Integer to match the nullable property.
            // The trailing primitive int receives the mask, and the marker type selects the
            // defaults-applying constructor.
            val localConstructor: Constructor<GeneralErrorResponse> = this.constructorRef ?:
                GeneralErrorResponse::class.java.getDeclaredConstructor(Int::class.javaObjectType,
                    ErrorResponseData::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            localConstructor.newInstance(
                code,
                errorResponse,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: GeneralErrorResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        nullableIntAdapter.toJson(writer, value_.code)
        writer.name("errorResponse")
        nullableErrorResponseDataAdapter.toJson(writer, value_.errorResponse)
        writer.endObject()
    }
}
