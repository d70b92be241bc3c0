/*
 * Converts EvProgramSchema to and from JSON objects with ten required keys. fromJson accepts the
 * keys in any order and matches them through options. It decodes each value with one of two shared
 * adapters and keeps it in a nullable local so that absence can be detected. Errors arise at two
 * points: a key whose value is JSON null fails at once inside the loop, while a key never seen
 * fails after the object closes. The class has no defaults, so construction goes straight through
 * the primary constructor with no bitmask or reflection. toJson emits all ten keys in declaration
 * order.
 */
package com.pelderio.carrepo.models.ev

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

class EvProgramSchemaJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<EvProgramSchema>() {
    /**
     * Each name's position in this list is the index selectName returns, so the when branches in
     * fromJson depend on this exact order; the second entry is the JSON name programType.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "programActivationStatus",
            "programType",
            "programDepartureTime",
            "programActivationMonday",
            "programActivationTuesday",
            "programActivationWednesday",
            "programActivationThursday",
            "programActivationFriday",
            "programActivationSaturday",
            "programActivationSunday",
        )

    /**
     * Shared by the status flag and all seven weekday flags.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "programActivationStatus")

    /**
     * Shared by programProgramType and programDepartureTime, and both of them reject JSON null
     * below.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "programProgramType")

    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("EvProgramSchema").append(')')
    }

    /**
     * Each local starts null and stays null until its key appears, so a null after the loop means
     * the key was missing. A duplicate key overwrites the earlier value, and any exception from a
     * value adapter propagates and abandons the partly read object.
     */
    override fun fromJson(reader: JsonReader): EvProgramSchema {
        var programActivationStatus: Boolean? = null
        var programProgramType: String? = null
        var programDepartureTime: String? = null
        var programActivationMonday: Boolean? = null
        var programActivationTuesday: Boolean? = null
        var programActivationWednesday: Boolean? = null
        var programActivationThursday: Boolean? = null
        var programActivationFriday: Boolean? = null
        var programActivationSaturday: Boolean? = null
        var programActivationSunday: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the options index of the next key, or -1 for a key that is not
            // listed, which the last branch skips.
            when (reader.selectName(options)) {
                0 -> {
                    programActivationStatus = booleanAdapter.fromJson(reader)
                    // unexpectedNull receives the Kotlin property name and the JSON key; for
                    // example, a programActivationStatus key with value null throws here before
                    // any later key is read, so a null value is reported differently from an
                    // absent one.
                    if (programActivationStatus == null) {
                        throw unexpectedNull(
                            "programActivationStatus",
                            "programActivationStatus",
                            reader,
                        )
                    }
                }
                1 -> {
                    programProgramType = stringAdapter.fromJson(reader)
                    if (programProgramType == null) {
                        // Here the two names differ, programProgramType versus programType, so the
                        // error can cite both the property and the key the JSON used.
                        throw unexpectedNull("programProgramType", "programType", reader)
                    }
                }
                2 -> {
                    // The value is stored as received; this adapter does no parsing or validation
                    // of the time format.
                    programDepartureTime = stringAdapter.fromJson(reader)
                    if (programDepartureTime == null) {
                        throw unexpectedNull(
                            "programDepartureTime",
                            "programDepartureTime",
                            reader,
                        )
                    }
                }
                3 -> {
                    // Branches 3 to 9 follow the same pattern, one per weekday from Monday to
                    // Sunday, matching the order in options.
                    programActivationMonday = booleanAdapter.fromJson(reader)
                    if (programActivationMonday == null) {
                        throw unexpectedNull(
                            "programActivationMonday",
                            "programActivationMonday",
                            reader,
                        )
                    }
                }
                4 -> {
                    programActivationTuesday = booleanAdapter.fromJson(reader)
                    if (programActivationTuesday == null) {
                        throw unexpectedNull(
                            "programActivationTuesday",
                            "programActivationTuesday",
                            reader,
                        )
                    }
                }
                5 -> {
                    programActivationWednesday = booleanAdapter.fromJson(reader)
                    if (programActivationWednesday == null) {
                        throw unexpectedNull(
                            "programActivationWednesday",
                            "programActivationWednesday",
                            reader,
                        )
                    }
                }
                6 -> {
                    programActivationThursday = booleanAdapter.fromJson(reader)
                    if (programActivationThursday == null) {
                        throw unexpectedNull(
                            "programActivationThursday",
                            "programActivationThursday",
                            reader,
                        )
                    }
                }
                7 -> {
                    programActivationFriday = booleanAdapter.fromJson(reader)
                    if (programActivationFriday == null) {
                        throw unexpectedNull(
                            "programActivationFriday",
                            "programActivationFriday",
                            reader,
                        )
                    }
                }
                8 -> {
                    programActivationSaturday = booleanAdapter.fromJson(reader)
                    if (programActivationSaturday == null) {
                        throw unexpectedNull(
                            "programActivationSaturday",
                            "programActivationSaturday",
                            reader,
                        )
                    }
                }
                9 -> {
                    programActivationSunday = booleanAdapter.fromJson(reader)
                    if (programActivationSunday == null) {
                        throw unexpectedNull(
                            "programActivationSunday",
                            "programActivationSunday",
                            reader,
                        )
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unknown keys are skipped without error, together with their whole values,
                    // including nested objects or arrays.
                    reader.skipValue()
                }
            }
        }
        // The arguments below are evaluated in order, so the first absent key in declaration order
        // is reported. For example, JSON holding only programActivationStatus and programType
        // throws missingProperty for programDepartureTime and never checks the weekday flags, and
        // an empty object throws for programActivationStatus.
        reader.endObject()
        return EvProgramSchema(
            programActivationStatus = programActivationStatus ?: throw missingProperty("programActivationStatus", "programActivationStatus", reader),
            programProgramType = programProgramType ?: throw missingProperty("programProgramType", "programType", reader),
            programDepartureTime = programDepartureTime ?: throw missingProperty("programDepartureTime", "programDepartureTime", reader),
            programActivationMonday = programActivationMonday ?: throw missingProperty("programActivationMonday", "programActivationMonday", reader),
            programActivationTuesday = programActivationTuesday ?: throw missingProperty("programActivationTuesday", "programActivationTuesday", reader),
            programActivationWednesday = programActivationWednesday ?: throw missingProperty("programActivationWednesday", "programActivationWednesday", reader),
            programActivationThursday = programActivationThursday ?: throw missingProperty("programActivationThursday", "programActivationThursday", reader),
            programActivationFriday = programActivationFriday ?: throw missingProperty("programActivationFriday", "programActivationFriday", reader),
            programActivationSaturday = programActivationSaturday ?: throw missingProperty("programActivationSaturday", "programActivationSaturday", reader),
            programActivationSunday = programActivationSunday ?: throw missingProperty("programActivationSunday", "programActivationSunday", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: EvProgramSchema?) {
        // A null value is rejected; wrapping the adapter with nullSafe() makes it write JSON null
        // instead.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the same order and under the same JSON names as options, so the
        // output of toJson reads back through fromJson; programProgramType goes out as
        // programType.
        writer.beginObject()
        writer.name("programActivationStatus")
        booleanAdapter.toJson(writer, value_.programActivationStatus)
        writer.name("programType")
        stringAdapter.toJson(writer, value_.programProgramType)
        writer.name("programDepartureTime")
        stringAdapter.toJson(writer, value_.programDepartureTime)
        writer.name("programActivationMonday")
        booleanAdapter.toJson(writer, value_.programActivationMonday)
        writer.name("programActivationTuesday")
        booleanAdapter.toJson(writer, value_.programActivationTuesday)
        writer.name("programActivationWednesday")
        booleanAdapter.toJson(writer, value_.programActivationWednesday)
        writer.name("programActivationThursday")
        booleanAdapter.toJson(writer, value_.programActivationThursday)
        writer.name("programActivationFriday")
        booleanAdapter.toJson(writer, value_.programActivationFriday)
        writer.name("programActivationSaturday")
        booleanAdapter.toJson(writer, value_.programActivationSaturday)
        writer.name("programActivationSunday")
        booleanAdapter.toJson(writer, value_.programActivationSunday)
        writer.endObject()
    }
}
