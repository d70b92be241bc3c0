/*
 * Converts JSON objects to and from VehicleAlertSchema, mapping each JSON key to its Kotlin
 * property. fromJson matches names through options and keeps each value in a nullable local. It
 * builds the object only after endObject, so all nine properties must be present and non-null or a
 * JsonDataException is thrown. One string adapter serves the eight string properties and an int
 * adapter serves criticity. toJson writes the nine keys back in the same order, so its output is
 * readable by fromJson.
 */
package com.pelderio.carrepo.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter

class VehicleAlertSchemaJsonAdapter(moshi: Moshi) : JsonAdapter<VehicleAlertSchema>() {

    /**
     * This order fixes the indexes selectName returns, from "id" at 0 to "detailImageUrl" at 8.
     * The when branches below depend on it, so inserting a name shifts every later branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "id",
            "criticity",
            "creationDateTime",
            "alertCode",
            "alertCodeTitle",
            "alertCodeDescription",
            "alertCodeDetailDescription",
            "userGuideUrl",
            "detailImageUrl")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "id")

    /**
     * This adapter is resolved for the primitive int type because level is a non-null Int.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
            emptySet(), "level")

    override fun fromJson(reader: JsonReader): VehicleAlertSchema {
        // The locals are nullable even for required properties so that null can mean "not seen
        // yet"; level is a boxed Int? for the same reason.
        var id: String? = null
        var level: Int? = null
        var createdAt: String? = null
        var code: String? = null
        var title: String? = null
        var description: String? = null
        var fullDescription: String? = null
        var guideUrl: String? = null
        var illustrationUrl: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // If a name repeats in the object, it is read again and the later value replaces the
            // earlier one.
            when (reader.selectName(options)) {
                0 -> {
                    id = stringAdapter.fromJson(reader)
                    // An explicit JSON null fails here, while the object is still being read, and
                    // the error names both the Kotlin property and the JSON key. A key that is
                    // absent is caught only after endObject.
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                }
                1 -> {
                    level = intAdapter.fromJson(reader)
                    if (level == null) {
                        throw Util.unexpectedNull("level", "criticity", reader)
                    }
                }
                2 -> {
                    createdAt = stringAdapter.fromJson(reader)
                    if (createdAt == null) {
                        throw Util.unexpectedNull("createdAt", "creationDateTime", reader)
                    }
                }
                3 -> {
                    code = stringAdapter.fromJson(reader)
                    if (code == null) {
                        throw Util.unexpectedNull("code", "alertCode", reader)
                    }
                }
                4 -> {
                    title = stringAdapter.fromJson(reader)
                    if (title == null) {
                        throw Util.unexpectedNull("title", "alertCodeTitle", reader)
                    }
                }
                5 -> {
                    description = stringAdapter.fromJson(reader)
                    if (description == null) {
                        throw Util.unexpectedNull("description", "alertCodeDescription", reader)
                    }
                }
                6 -> {
                    fullDescription = stringAdapter.fromJson(reader)
                    if (fullDescription == null) {
                        throw Util.unexpectedNull("fullDescription", "alertCodeDetailDescription", reader)
                    }
                }
                7 -> {
                    guideUrl = stringAdapter.fromJson(reader)
                    if (guideUrl == null) {
                        throw Util.unexpectedNull("guideUrl", "userGuideUrl", reader)
                    }
                }
                8 -> {
                    illustrationUrl = stringAdapter.fromJson(reader)
                    if (illustrationUrl == null) {
                        throw Util.unexpectedNull("illustrationUrl", "detailImageUrl", reader)
                    }
                }
                -1 -> {
                    // Unknown name, skip it
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // The whole object is consumed before any missing-property check, so the reader is past
        // the closing brace when those errors are thrown.
        reader.endObject()
        // VehicleAlertSchema has no defaults, so each missing key throws here instead of falling
        // back. The first absent property in this order is the one reported: an object lacking
        // both alertCode and userGuideUrl fails on code.
        return VehicleAlertSchema(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                level = level ?: throw Util.missingProperty("level", "criticity", reader),
                createdAt = createdAt ?: throw Util.missingProperty("createdAt", "creationDateTime", reader),
                code = code ?: throw Util.missingProperty("code", "alertCode", reader),
                title = title ?: throw Util.missingProperty("title", "alertCodeTitle", reader),
                description = description ?: throw Util.missingProperty("description", "alertCodeDescription", reader),
                fullDescription = fullDescription ?: throw Util.missingProperty("fullDescription", "alertCodeDetailDescription", reader),
                guideUrl = guideUrl ?: throw Util.missingProperty("guideUrl", "userGuideUrl", reader),
                illustrationUrl = illustrationUrl ?: throw Util.missingProperty("illustrationUrl", "detailImageUrl", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: VehicleAlertSchema?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Each Kotlin property is written under its JSON key, in the same order as options.
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)

        writer.name("criticity")
        // level goes out as a JSON number under "criticity".
        intAdapter.toJson(writer, value.level)

        writer.name("creationDateTime")
        stringAdapter.toJson(writer, value.createdAt)

        writer.name("alertCode")
        stringAdapter.toJson(writer, value.code)

        writer.name("alertCodeTitle")
        stringAdapter.toJson(writer, value.title)

        writer.name("alertCodeDescription")
        stringAdapter.toJson(writer, value.description)

        writer.name("alertCodeDetailDescription")
        stringAdapter.toJson(writer, value.fullDescription)

        writer.name("userGuideUrl")
        stringAdapter.toJson(writer, value.guideUrl)

        writer.name("detailImageUrl")
        stringAdapter.toJson(writer, value.illustrationUrl)

        writer.endObject()
    }

    override fun toString(): String {
        // 40 matches the finished text exactly: a 21-character prefix, the 18-character class name
        // and one closing parenthesis.
        return buildString(capacity = 40) {
            append("GeneratedJsonAdapter(").append("VehicleAlertSchema").append(')')
        }
    }
}
