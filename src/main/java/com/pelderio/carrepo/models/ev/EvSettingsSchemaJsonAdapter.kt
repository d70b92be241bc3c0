/*
 * Converts EvSettingsSchema to and from a JSON object for Moshi. The constructor fetches one
 * delegate adapter per value type from the given Moshi instance, and both directions send every
 * property through them. fromJson walks the object's keys in whatever order they arrive and
 * matches each against the options table by index. It holds the results in nullable locals until
 * the object ends, then builds the data class and fails on any key that never appeared. toJson
 * writes all ten keys in a fixed order.
 */
package com.pelderio.carrepo.models.ev

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * Needs a Moshi instance that can supply an adapter for List<EvProgramSchema>. Each adapter
 * instance fetches all of its delegates here, once.
 */
class EvSettingsSchemaJsonAdapter(
    moshi: Moshi
) : JsonAdapter<EvSettingsSchema>() {

    /**
     * Capacity 38 is the exact length of the result: 21 characters of prefix, 16 of the class name
     * and 1 closing parenthesis.
     */
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("EvSettingsSchema").append(')')
    }

    /**
     * A name's position in this list is the index selectName returns, and the branches in fromJson
     * depend on that order. Inserting or reordering a name means renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("lastSettingsUpdateTimestamp",
        "delegatedActivated", "chargeModeRq", "chargeTimeStart", "chargeDuration",
        "preconditioningTemperature", "preconditioningHeatedStrgWheel",
        "preconditioningHeatedRightSeat", "preconditioningHeatedLeftSeat", "programs")

    /**
     * One string adapter serves all three string properties. The empty set means no qualifier
     * annotations, and Moshi uses the trailing name in its error message if the lookup fails.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "lastSettingsUpdateTimestamp")

    /**
     * Shared by delegatedActivated and the three preconditioning flags.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
        emptySet(), "delegatedActivated")

    /**
     * Int::class.java is the primitive int class, so chargeDuration is read as a whole number and
     * a fractional value is rejected rather than truncated.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
        "chargeDuration")

    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(),
        "preconditioningTemperature")

    /**
     * Builds the List<EvProgramSchema> type at runtime because a class literal cannot carry a type
     * argument. Each element is parsed by whatever adapter Moshi supplies for EvProgramSchema.
     */
    private val listOfEvProgramSchemaAdapter: JsonAdapter<List<EvProgramSchema>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, EvProgramSchema::class.java),
        emptySet(), "programs")

    /**
     * Accepts keys in any order and ignores unknown ones. A duplicate key overwrites the earlier
     * value, since each branch reassigns its local.
     */
    override fun fromJson(reader: JsonReader): EvSettingsSchema {
        // A null in these locals means the key has not been seen yet. An explicit JSON null never
        // lands here, because each branch throws first.
        var lastSettingsUpdateTimestamp: String? = null
        var delegatedActivated: Boolean? = null
        var chargeModeRq: String? = null
        var chargeTimeStart: String? = null
        var chargeDuration: Int? = null
        var preconditioningTemperature: Double? = null
        var preconditioningHeatedStrgWheel: Boolean? = null
        var preconditioningHeatedRightSeat: Boolean? = null
        var preconditioningHeatedLeftSeat: Boolean? = null
        var programs: List<EvProgramSchema>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // For example, the key "chargeDuration" yields 4 and reaches the Int branch, while an
            // unlisted key yields -1.
            when(reader.selectName(options)) {
                -1 -> {
                    // selectName leaves an unmatched name unconsumed. Both the name and its value,
                    // which may be a whole nested object or array, must be skipped before the next
                    // hasNext.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A present key with a null value throws here through Util.unexpectedNull,
                    // which is a separate error from the missing-key error raised after the loop.
                    // Every branch below repeats this pattern.
                    lastSettingsUpdateTimestamp = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("lastSettingsUpdateTimestamp",
                        "lastSettingsUpdateTimestamp", reader)
                }
                1 -> {
                    delegatedActivated = booleanAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("delegatedActivated", "delegatedActivated", reader)
                }
                2 -> {
                    chargeModeRq = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("chargeModeRq", "chargeModeRq", reader)
                }
                3 -> {
                    chargeTimeStart = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("chargeTimeStart", "chargeTimeStart", reader)
                }
                4 -> {
                    chargeDuration = intAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("chargeDuration", "chargeDuration", reader)
                }
                5 -> {
                    preconditioningTemperature = doubleAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("preconditioningTemperature",
                        "preconditioningTemperature", reader)
                }
                6 -> {
                    preconditioningHeatedStrgWheel = booleanAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("preconditioningHeatedStrgWheel",
                        "preconditioningHeatedStrgWheel", reader)
                }
                7 -> {
                    preconditioningHeatedRightSeat = booleanAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("preconditioningHeatedRightSeat",
                        "preconditioningHeatedRightSeat", reader)
                }
                8 -> {
                    preconditioningHeatedLeftSeat = booleanAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("preconditioningHeatedLeftSeat",
                        "preconditioningHeatedLeftSeat", reader)
                }
                9 -> {
                    programs = listOfEvProgramSchemaAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("programs", "programs", reader)
                }
            }
        }
        // Consumes the closing brace, leaving the reader just past this object for the caller.
        reader.endObject()
        // Every property is required. Any local that is still null means its key was absent, and
        // Util.missingProperty reports it by name; if several are absent, the one reported is the
        // first in argument order.
        return EvSettingsSchema(
            lastSettingsUpdateTimestamp = lastSettingsUpdateTimestamp ?: throw
                    Util.missingProperty("lastSettingsUpdateTimestamp", "lastSettingsUpdateTimestamp",
                        reader),
            delegatedActivated = delegatedActivated ?: throw
                    Util.missingProperty("delegatedActivated", "delegatedActivated", reader),
            chargeModeRq = chargeModeRq ?: throw
                    Util.missingProperty("chargeModeRq", "chargeModeRq", reader),
            chargeTimeStart = chargeTimeStart ?: throw
                    Util.missingProperty("chargeTimeStart", "chargeTimeStart", reader),
            chargeDuration = chargeDuration ?: throw
                    Util.missingProperty("chargeDuration", "chargeDuration", reader),
            preconditioningTemperature = preconditioningTemperature ?: throw
                    Util.missingProperty("preconditioningTemperature", "preconditioningTemperature",
                        reader),
            preconditioningHeatedStrgWheel = preconditioningHeatedStrgWheel ?: throw
                    Util.missingProperty("preconditioningHeatedStrgWheel",
                        "preconditioningHeatedStrgWheel", reader),
            preconditioningHeatedRightSeat = preconditioningHeatedRightSeat ?: throw
                    Util.missingProperty("preconditioningHeatedRightSeat",
                        "preconditioningHeatedRightSeat", reader),
            preconditioningHeatedLeftSeat = preconditioningHeatedLeftSeat ?: throw
                    Util.missingProperty("preconditioningHeatedLeftSeat",
                        "preconditioningHeatedLeftSeat", reader),
            programs = programs ?: throw
                    Util.missingProperty("programs", "programs", reader)
        )
    }

    /**
     * Writes keys in declaration order whatever order they were read in. A round trip can
     * therefore reorder keys, and it drops any unknown keys that fromJson skipped.
     */
    override fun toJson(writer: JsonWriter, value_: EvSettingsSchema?) {
        // Rejects null instead of emitting JSON null, which matches fromJson never returning null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("lastSettingsUpdateTimestamp")
        stringAdapter.toJson(writer, value_.lastSettingsUpdateTimestamp)
        writer.name("delegatedActivated")
        booleanAdapter.toJson(writer, value_.delegatedActivated)
        writer.name("chargeModeRq")
        stringAdapter.toJson(writer, value_.chargeModeRq)
        writer.name("chargeTimeStart")
        stringAdapter.toJson(writer, value_.chargeTimeStart)
        writer.name("chargeDuration")
        intAdapter.toJson(writer, value_.chargeDuration)
        writer.name("preconditioningTemperature")
        doubleAdapter.toJson(writer, value_.preconditioningTemperature)
        writer.name("preconditioningHeatedStrgWheel")
        booleanAdapter.toJson(writer, value_.preconditioningHeatedStrgWheel)
        writer.name("preconditioningHeatedRightSeat")
        booleanAdapter.toJson(writer, value_.preconditioningHeatedRightSeat)
        writer.name("preconditioningHeatedLeftSeat")
        booleanAdapter.toJson(writer, value_.preconditioningHeatedLeftSeat)
        writer.name("programs")
        // Hands the whole array, including each EvProgramSchema element, to the list adapter
        // fetched at construction.
        listOfEvProgramSchemaAdapter.toJson(writer, value_.programs)
        // Closes the object. The writer accepts the sequence only if each name call above is
        // followed by exactly one value write.
        writer.endObject()
    }
}
