/*
 * Converts PostEvSettingsBodySchema to and from JSON with Moshi. Each value type gets one adapter
 * when the class is constructed, and fields of the same type share it. The options table turns
 * each JSON name into an index that fromJson branches on. fromJson reads keys in any order into
 * nullable locals, rejects explicit nulls straight away and skips unknown keys. Only after the
 * object closes does it require all nine keys, and then it builds the data class. toJson writes
 * all nine keys in a fixed order and refuses a null schema.
 */
package com.pelderio.carrepo.models.ev

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter

class PostEvSettingsBodySchemaJsonAdapter(moshi: Moshi) :
    JsonAdapter<PostEvSettingsBodySchema>() {
    /**
     * The order here must match the when branches in fromJson. For example, "chargeDuration" is
     * fifth, so selectName returns 3 and branch 3 reads it as an Int. A new key needs an entry
     * here and a matching branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "lastSettingsUpdateTimestamp", "chargeModeRq", "chargeTimeStart",
        "chargeDuration", "preconditioningTemperature", "preconditioningHeatedStrgWheel",
        "preconditioningHeatedRightSeat", "preconditioningHeatedLeftSeat", "programs"
    )

    /**
     * One String adapter serves all three string fields, even though it is labelled with the first
     * field's name.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        setOf(),
        "lastSettingsUpdateTimestamp"
    )

    /**
     * Reads chargeDuration through Moshi's int handling, so a JSON value of 30 decodes but 30.5 is
     * rejected as not an int.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.java,
        setOf(),
        "chargeDuration"
    )

    /**
     * A whole-number JSON value such as 21 decodes to 21.0 for preconditioningTemperature.
     */
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(
        Double::class.java,
        setOf(),
        "preconditioningTemperature"
    )

    /**
     * Shared by the steering-wheel, right-seat and left-seat flags.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.java,
        setOf(),
        "preconditioningHeatedStrgWheel"
    )

    /**
     * The parameterized type makes Moshi resolve an EvProgramSchema element adapter, which the
     * list adapter applies to every entry.
     */
    private val listOfEvProgramSchemaAdapter: JsonAdapter<List<EvProgramSchema>> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            EvProgramSchema::class.java
        ), setOf(), "programs"
    )

    /**
     * The capacity 46 is the exact length of the result: 21 for "GeneratedJsonAdapter(", 24 for
     * the class name and 1 for ")".
     */
    override fun toString(): kotlin.String = buildString(46) {
        append("GeneratedJsonAdapter(").append("PostEvSettingsBodySchema").append(')')
    }

    /**
     * The reader must sit at the start of a JSON object, or beginObject throws.
     */
    override fun fromJson(reader: JsonReader): PostEvSettingsBodySchema {
        reader.beginObject()
        // A local that is still null after the loop means the key never appeared. An explicit JSON
        // null never gets this far, because the branches below reject it.
        var lastSettingsUpdateTimestamp: String? = null
        var chargeModeRq: String? = null
        var chargeTimeStart: String? = null
        var chargeDuration: Int? = null
        var preconditioningTemperature: Double? = null
        var preconditioningHeatedStrgWheel: Boolean? = null
        var preconditioningHeatedRightSeat: Boolean? = null
        var preconditioningHeatedLeftSeat: Boolean? = null
        var programs: List<EvProgramSchema>? = null

        // If a key appears twice, the later value overwrites the earlier one.
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 for a name not in the table.
            when (reader.selectName(options)) {
                0 -> {
                    lastSettingsUpdateTimestamp = stringAdapter.fromJson(reader)
                    // An explicit null is reported here as unexpected, which is a different error
                    // from a missing key.
                    if (lastSettingsUpdateTimestamp == null) {
                        throw Util.unexpectedNull(
                            "lastSettingsUpdateTimestamp",
                            "lastSettingsUpdateTimestamp", reader
                        )
                    }
                }
                1 -> {
                    chargeModeRq = stringAdapter.fromJson(reader)
                    if (chargeModeRq == null) {
                        throw Util.unexpectedNull("chargeModeRq", "chargeModeRq", reader)
                    }
                }
                2 -> {
                    chargeTimeStart = stringAdapter.fromJson(reader)
                    if (chargeTimeStart == null) {
                        throw Util.unexpectedNull("chargeTimeStart", "chargeTimeStart", reader)
                    }
                }

                // chargeDuration goes through intAdapter, so a JSON value of 30 is read as 30,
                // while 30.5 fails before this check.
                3 -> {
                    chargeDuration = intAdapter.fromJson(reader)
                    if (chargeDuration == null) {
                        throw Util.unexpectedNull("chargeDuration", "chargeDuration", reader)
                    }
                }
                4 -> {
                    preconditioningTemperature = doubleAdapter.fromJson(reader)
                    if (preconditioningTemperature == null) {
                        throw Util.unexpectedNull(
                            "preconditioningTemperature",
                            "preconditioningTemperature", reader
                        )
                    }
                }
                5 -> {
                    preconditioningHeatedStrgWheel = booleanAdapter.fromJson(reader)
                    if (preconditioningHeatedStrgWheel == null) {
                        throw Util.unexpectedNull(
                            "preconditioningHeatedStrgWheel",
                            "preconditioningHeatedStrgWheel", reader
                        )
                    }
                }
                6 -> {
                    preconditioningHeatedRightSeat = booleanAdapter.fromJson(reader)
                    if (preconditioningHeatedRightSeat == null) {
                        throw Util.unexpectedNull(
                            "preconditioningHeatedRightSeat",
                            "preconditioningHeatedRightSeat", reader
                        )
                    }
                }
                7 -> {
                    preconditioningHeatedLeftSeat = booleanAdapter.fromJson(reader)
                    if (preconditioningHeatedLeftSeat == null) {
                        throw Util.unexpectedNull(
                            "preconditioningHeatedLeftSeat",
                            "preconditioningHeatedLeftSeat", reader
                        )
                    }
                }
                // An empty array [] is accepted, and only null is rejected.
                8 -> {
                    programs = listOfEvProgramSchemaAdapter.fromJson(reader)
                    if (programs == null) {
                        throw Util.unexpectedNull("programs", "programs", reader)
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue skips the whole value, nested objects or arrays included, so the
                    // next pass of the loop starts on a name.
                    reader.skipValue()

                }
            }
        }
        // The presence checks run only after the whole object is read, so the order of keys in the
        // JSON does not matter.
        reader.endObject()
        // The checks run in declaration order, so if the JSON lacks both chargeModeRq and
        // programs, only chargeModeRq is reported.
        if (lastSettingsUpdateTimestamp == null) {
            throw Util.missingProperty("lastSettingsUpdateTimestamp", "lastSettingsUpdateTimestamp", reader)
        }

        if (chargeModeRq == null) {
            throw Util.missingProperty("chargeModeRq", "chargeModeRq", reader)
        }

        if (chargeTimeStart == null) {
            throw Util.missingProperty("chargeTimeStart", "chargeTimeStart", reader)
        }

        if (chargeDuration == null) {
            throw Util.missingProperty("chargeDuration", "chargeDuration", reader)
        }

        if (preconditioningTemperature == null) {
            throw Util.missingProperty(
                "preconditioningTemperature",
                "preconditioningTemperature", reader
            )
        }

        if (preconditioningHeatedStrgWheel == null) {
            throw Util.missingProperty(
                "preconditioningHeatedStrgWheel",
                "preconditioningHeatedStrgWheel", reader
            )
        }

        if (preconditioningHeatedRightSeat == null) {
            throw Util.missingProperty(
                "preconditioningHeatedRightSeat",
                "preconditioningHeatedRightSeat", reader
            )
        }

        if (preconditioningHeatedLeftSeat == null) {
            throw Util.missingProperty(
                "preconditioningHeatedLeftSeat",
                "preconditioningHeatedLeftSeat", reader
            )
        }

        if (programs == null) {
            throw Util.missingProperty("programs", "programs", reader)
        }

        // Every local has been proven non-null above, so Kotlin smart-casts each one to its
        // non-null type here.
        return PostEvSettingsBodySchema(
            lastSettingsUpdateTimestamp = lastSettingsUpdateTimestamp,
            chargeModeRq = chargeModeRq,
            chargeTimeStart = chargeTimeStart,
            chargeDuration = chargeDuration,
            preconditioningTemperature = preconditioningTemperature,
            preconditioningHeatedStrgWheel = preconditioningHeatedStrgWheel,
            preconditioningHeatedRightSeat = preconditioningHeatedRightSeat,
            preconditioningHeatedLeftSeat = preconditioningHeatedLeftSeat,
            programs = programs
        )
    }

    /**
     * Writes every property on each call; no key is optional on output.
     */
    override fun toJson(writer: JsonWriter, schema: PostEvSettingsBodySchema?) {
        // To encode a nullable value, the caller must wrap this adapter with nullSafe(), as the
        // message says.
        if (schema == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the same order as in options, one name followed by its value.
        writer.beginObject()
        writer.name("lastSettingsUpdateTimestamp")
        stringAdapter.toJson(writer, schema.lastSettingsUpdateTimestamp)
        writer.name("chargeModeRq")
        stringAdapter.toJson(writer, schema.chargeModeRq)
        writer.name("chargeTimeStart")
        stringAdapter.toJson(writer, schema.chargeTimeStart)
        writer.name("chargeDuration")
        intAdapter.toJson(writer, schema.chargeDuration)
        writer.name("preconditioningTemperature")
        doubleAdapter.toJson(writer, schema.preconditioningTemperature)
        writer.name("preconditioningHeatedStrgWheel")
        booleanAdapter.toJson(writer, schema.preconditioningHeatedStrgWheel)
        writer.name("preconditioningHeatedRightSeat")
        booleanAdapter.toJson(writer, schema.preconditioningHeatedRightSeat)
        writer.name("preconditioningHeatedLeftSeat")
        booleanAdapter.toJson(writer, schema.preconditioningHeatedLeftSeat)
        writer.name("programs")
        // The list adapter writes programs as a JSON array, and an empty list becomes [].
        listOfEvProgramSchemaAdapter.toJson(writer, schema.programs)
        writer.endObject()
    }
}
