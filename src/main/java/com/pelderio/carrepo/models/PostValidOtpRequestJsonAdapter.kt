/*
 * Converts PostValidOtpRequest to and from a JSON object with one required otpCode string. Unknown
 * keys are skipped on read, and reading fails if the code is missing or null.
 */
package com.pelderio.carrepo.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class PostValidOtpRequestJsonAdapter(moshi: Moshi) : JsonAdapter<PostValidOtpRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("otpCode")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "otpCode")

    override fun toString(): String {
        return buildString(41) { append("GeneratedJsonAdapter(PostValidOtpRequest)") }
    }

    override fun fromJson(reader: JsonReader): PostValidOtpRequest {
        reader.beginObject()
        var otpCode: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null for otpCode throws at once rather than being stored.
                    otpCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("otpCode", "otpCode", reader)
                }
            }
        }
        reader.endObject()
        // If the loop never saw otpCode, the local is still null, so missingProperty is thrown
        // instead of building the request.
        return PostValidOtpRequest(otpCode ?: throw Util.missingProperty("otpCode", "otpCode", reader))
    }

    override fun toJson(writer: JsonWriter, request: PostValidOtpRequest?) {
        // Passing null throws; the adapter must be wrapped with nullSafe() to accept it.
        request ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("otpCode")
        stringAdapter.toJson(writer, request.otpCode)
        writer.endObject()
    }
}
