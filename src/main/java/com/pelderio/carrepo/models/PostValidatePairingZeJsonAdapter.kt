/*
 * Converts PostValidatePairingZe to and from a JSON object with one required activationCode
 * string. Other keys are ignored when reading, and both an absent key and a null value end parsing
 * with an exception.
 */
package com.pelderio.carrepo.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class PostValidatePairingZeJsonAdapter(moshi: Moshi) : JsonAdapter<PostValidatePairingZe>() {
    private val options: JsonReader.Options = JsonReader.Options.of("activationCode")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "activationCode")

    override fun toString(): String {
        return buildString(43) { append("GeneratedJsonAdapter(PostValidatePairingZe)") }
    }

    override fun fromJson(reader: JsonReader): PostValidatePairingZe {
        reader.beginObject()
        // Stays null until the key is read, so after the loop null can only mean the key was
        // absent.
        var activationCode: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A null value throws unexpectedNull, naming the property and JSON key along
                    // with the reader's path.
                    activationCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("activationCode", "activationCode", reader)
                }
            }
        }
        reader.endObject()
        // An absent key is reported through missingProperty after the whole object has been
        // consumed.
        return PostValidatePairingZe(activationCode ?: throw Util.missingProperty("activationCode", "activationCode", reader))
    }

    override fun toJson(writer: JsonWriter, ze: PostValidatePairingZe?) {
        // Null input throws instead of writing a JSON null; nullSafe() is needed for that.
        ze ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("activationCode")
        stringAdapter.toJson(writer, ze.activationCode)
        writer.endObject()
    }
}
