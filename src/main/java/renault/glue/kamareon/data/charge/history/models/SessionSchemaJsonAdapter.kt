/*
 * Maps charge-session JSON objects to SessionSchema values and back through Moshi. Three shared
 * delegate adapters, for nullable String, Int and Double, read and write the 24 fields. fromJson
 * matches each key by its position in options and records each key it sees by clearing a bit in a
 * mask. It then calls the plain constructor when every key was seen, or a reflective defaults
 * constructor when some were missing. That constructor is looked up on first need and cached in
 * constructorRef for later calls, and toJson writes the same 24 keys in the same order as options.
 */
package renault.glue.kamareon.data.charge.history.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import kotlin.collections.emptySet
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

/**
 * Moshi is used only at construction to fetch the three delegate adapters and is not kept as a
 * field.
 */
class SessionSchemaJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SessionSchema>() {
    /**
     * A name's position in this list is the index selectName returns, so this order must match the
     * when branches in fromJson, the bit each branch clears, and the parameter order of both
     * constructor calls; reordering one without the others puts values into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "personId",
        "contractId",
        "vin",
        "sessionId",
        "evccId",
        "peId",
        "ocppTransactionId",
        "startDateTime",
        "endDateTime",
        "totalSessionDuration",
        "nonSmartChargeSessionDuration",
        "smartChargeSessionDuration",
        "socMinReachedDateTime",
        "totalEnergyRecovered",
        "energyDischarged",
        "nonSmartEnergyRecovered",
        "smartEnergyRecovered",
        "energyMobility",
        "sessionStartBatteryLevel",
        "sessionEndBatteryLevel",
        "co2Saving",
        "earnedFlexCoins",
        "status",
        "errorCode",
    )

    /**
     * This one adapter serves all twelve String fields; the third argument names only the first
     * field that uses it.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "personId")

    /**
     * The boxed Integer type lets a JSON null come back as null; the three duration fields share
     * this adapter.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "totalSessionDuration")

    /**
     * The boxed Double type allows null values; the nine number fields from totalEnergyRecovered
     * through earnedFlexCoins share this adapter.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType, emptySet(), "totalEnergyRecovered")


    /**
     * A capacity of 35 is the exact length of the built text,
     * "GeneratedJsonAdapter(SessionSchema)".
     */
    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(")
        append("SessionSchema")
        append(')')
    }

    /**
     * Reads one JSON object whose keys may come in any order; unknown keys are skipped, and a
     * repeated key keeps its last value.
     */
    @Suppress("DEPRECATION")
    override fun fromJson(reader: JsonReader): SessionSchema {

        // Every local starts as null, so after the loop an absent key and a key holding JSON null
        // look the same here; only mask0 tells them apart.
        var personId0: String? = null
        var contractId1: String? = null
        var vin2: String? = null
        var sessionId3: String? = null
        var evccId4: String? = null
        var peId5: String? = null
        var ocppTransactionId6: String? = null
        var startDateTime7: String? = null
        var endDateTime8: String? = null
        var totalSessionDuration9: Int? = null
        var nonSmartChargeSessionDuration10: Int? = null
        var smartChargeSessionDuration11: Int? = null
        var socMinReachedDateTime12: String? = null
        var totalEnergyRecovered13: Double? = null
        var energyDischarged14: Double? = null
        var nonSmartEnergyRecovered15: Double? = null
        var smartEnergyRecovered16: Double? = null
        var energyMobility17: Double? = null
        var sessionStartBatteryLevel18: Double? = null
        var sessionEndBatteryLevel19: Double? = null
        var co2Saving20: Double? = null
        var earnedFlexCoins21: Double? = null
        var status22: String? = null
        var errorCode23: String? = null
        // All 32 bits start set, and bit i is cleared when the key at options index i is read,
        // whether its value is null or not.
        var mask0 = 0xffffffff.toInt()
        reader.beginObject()
        while (reader.hasNext()) {
            // Returns the options index of the next key, or -1 when that key is not in the list.
            when (reader.selectName(options)) {
                0 -> {
                    personId0 = nullableStringAdapter.fromJson(reader)
                    // Clears bit 0, which records that personId was present.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }

                1 -> {
                    contractId1 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }

                2 -> {
                    vin2 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }

                3 -> {
                    sessionId3 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }

                4 -> {
                    evccId4 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }

                5 -> {
                    peId5 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }

                6 -> {
                    ocppTransactionId6 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }

                7 -> {
                    startDateTime7 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }

                8 -> {
                    endDateTime8 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffeff.toInt()
                }

                9 -> {
                    // Key 9 clears bit 9, because 0xfffffdff is all ones except the bit 0x200.
                    totalSessionDuration9 = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffdff.toInt()
                }

                10 -> {
                    nonSmartChargeSessionDuration10 = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffbff.toInt()
                }

                11 -> {
                    smartChargeSessionDuration11 = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffff7ff.toInt()
                }

                12 -> {
                    socMinReachedDateTime12 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffefff.toInt()
                }

                13 -> {
                    totalEnergyRecovered13 = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffdfff.toInt()
                }

                14 -> {
                    energyDischarged14 = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffbfff.toInt()
                }

                15 -> {
                    nonSmartEnergyRecovered15 = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffff7fff.toInt()
                }

                16 -> {
                    smartEnergyRecovered16 = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffeffff.toInt()
                }

                17 -> {
                    energyMobility17 = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffdffff.toInt()
                }

                18 -> {
                    sessionStartBatteryLevel18 = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffbffff.toInt()
                }

                19 -> {
                    sessionEndBatteryLevel19 = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfff7ffff.toInt()
                }

                20 -> {
                    co2Saving20 = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffefffff.toInt()
                }

                21 -> {
                    earnedFlexCoins21 = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffdfffff.toInt()
                }

                22 -> {
                    status22 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffbfffff.toInt()
                }

                23 -> {
                    errorCode23 = nullableStringAdapter.fromJson(reader)
                    // The last key clears bit 23, and no branch touches bits 24 to 31.
                    mask0 = mask0 and 0xff7fffff.toInt()
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Drops the value of the unknown key so the reader stops at the next key.
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace; it must follow the loop so that the object is fully read
        // before a result is built.
        reader.endObject()
        // When all 24 keys were read, only bits 24 to 31 remain, which gives 0xff000000. For
        // example, a body with only personId and vin clears bits 0 and 2 and leaves 0xfffffffa, so
        // the defaults path runs instead.
        if (mask0 == 0xff000000.toInt()) {
            // Every key was present, so each value read, explicit nulls included, goes straight to
            // the constructor and no declared default applies.
            @Suppress("UNCHECKED_CAST")
            return SessionSchema(
                personId = personId0,
                contractId = contractId1,
                vin = vin2,
                sessionId = sessionId3,
                evccId = evccId4,
                peId = peId5,
                ocppTransactionId = ocppTransactionId6,
                startDateTime = startDateTime7,
                endDateTime = endDateTime8,
                totalSessionDuration = totalSessionDuration9,
                nonSmartChargeSessionDuration = nonSmartChargeSessionDuration10,
                smartChargeSessionDuration = smartChargeSessionDuration11,
                socMinReachedDateTime = socMinReachedDateTime12,
                totalEnergyRecovered = totalEnergyRecovered13,
                energyDischarged = energyDischarged14,
                nonSmartEnergyRecovered = nonSmartEnergyRecovered15,
                smartEnergyRecovered = smartEnergyRecovered16,
                energyMobility = energyMobility17,
                sessionStartBatteryLevel = sessionStartBatteryLevel18,
                sessionEndBatteryLevel = sessionEndBatteryLevel19,
                co2Saving = co2Saving20,
                earnedFlexCoins = earnedFlexCoins21,
                status = status22,
                errorCode = errorCode23,
            )
        } else {
            // Some fields were absent: use the synthetic defaults constructor with the presence mask.
            val localConstructor: Constructor<SessionSchema> =
                this.constructorRef
                    ?: SessionSchema::class.java.getDeclaredConstructor(
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        Int::class.javaObjectType,
                        Int::class.javaObjectType,
                        Int::class.javaObjectType,
                        String::class.java,
                        Double::class.javaObjectType,
                        Double::class.javaObjectType,
                        Double::class.javaObjectType,
                        Double::class.javaObjectType,
                        Double::class.javaObjectType,
                        Double::class.javaObjectType,
                        Double::class.javaObjectType,
                        Double::class.javaObjectType,
                        Double::class.javaObjectType,
                        String::class.java,
                        String::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER,
                    ).also {
                        // Stores the reflective lookup of the 26-parameter constructor so later
                        // calls skip it; if two threads race, each may do the lookup and store an
                        // equal constructor.
                        this.constructorRef = it
                    }
            // Passes the 24 values, then mask0, whose set bits tell the defaults constructor which
            // parameters take the defaults declared in SessionSchema, then null for the marker.
            // With mask 0xfffffffa, personId and vin keep their read values and the other 22
            // parameters take defaults.
            return localConstructor.newInstance(
                personId0,
                contractId1,
                vin2,
                sessionId3,
                evccId4,
                peId5,
                ocppTransactionId6,
                startDateTime7,
                endDateTime8,
                totalSessionDuration9,
                nonSmartChargeSessionDuration10,
                smartChargeSessionDuration11,
                socMinReachedDateTime12,
                totalEnergyRecovered13,
                energyDischarged14,
                nonSmartEnergyRecovered15,
                smartEnergyRecovered16,
                energyMobility17,
                sessionStartBatteryLevel18,
                sessionEndBatteryLevel19,
                co2Saving20,
                earnedFlexCoins21,
                status22,
                errorCode23,
                mask0,
                null,
            )
        }
    }

    /**
     * Volatile makes a constructor stored by one thread visible to the others; the field stays
     * null until a fromJson call first meets a missing key.
     */
    @Volatile
    private var constructorRef: Constructor<SessionSchema>? = null

    /**
     * Writes each field under the same key name used for reading; whether a null field is written
     * out depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: SessionSchema?) {
        // The SessionSchema value itself must be non-null; only its fields may be null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in options order, so a round trip keeps the same key order.
        writer.beginObject()
        writer.name("personId")
        nullableStringAdapter.toJson(writer, value_.personId)
        writer.name("contractId")
        nullableStringAdapter.toJson(writer, value_.contractId)
        writer.name("vin")
        nullableStringAdapter.toJson(writer, value_.vin)
        writer.name("sessionId")
        nullableStringAdapter.toJson(writer, value_.sessionId)
        writer.name("evccId")
        nullableStringAdapter.toJson(writer, value_.evccId)
        writer.name("peId")
        nullableStringAdapter.toJson(writer, value_.peId)
        writer.name("ocppTransactionId")
        nullableStringAdapter.toJson(writer, value_.ocppTransactionId)
        writer.name("startDateTime")
        nullableStringAdapter.toJson(writer, value_.startDateTime)
        writer.name("endDateTime")
        nullableStringAdapter.toJson(writer, value_.endDateTime)
        writer.name("totalSessionDuration")
        nullableIntAdapter.toJson(writer, value_.totalSessionDuration)
        writer.name("nonSmartChargeSessionDuration")
        nullableIntAdapter.toJson(writer, value_.nonSmartChargeSessionDuration)
        writer.name("smartChargeSessionDuration")
        nullableIntAdapter.toJson(writer, value_.smartChargeSessionDuration)
        writer.name("socMinReachedDateTime")
        nullableStringAdapter.toJson(writer, value_.socMinReachedDateTime)
        writer.name("totalEnergyRecovered")
        nullableDoubleAdapter.toJson(writer, value_.totalEnergyRecovered)
        writer.name("energyDischarged")
        nullableDoubleAdapter.toJson(writer, value_.energyDischarged)
        writer.name("nonSmartEnergyRecovered")
        nullableDoubleAdapter.toJson(writer, value_.nonSmartEnergyRecovered)
        writer.name("smartEnergyRecovered")
        nullableDoubleAdapter.toJson(writer, value_.smartEnergyRecovered)
        writer.name("energyMobility")
        nullableDoubleAdapter.toJson(writer, value_.energyMobility)
        writer.name("sessionStartBatteryLevel")
        nullableDoubleAdapter.toJson(writer, value_.sessionStartBatteryLevel)
        writer.name("sessionEndBatteryLevel")
        nullableDoubleAdapter.toJson(writer, value_.sessionEndBatteryLevel)
        writer.name("co2Saving")
        nullableDoubleAdapter.toJson(writer, value_.co2Saving)
        writer.name("earnedFlexCoins")
        nullableDoubleAdapter.toJson(writer, value_.earnedFlexCoins)
        writer.name("status")
        nullableStringAdapter.toJson(writer, value_.status)
        writer.name("errorCode")
        nullableStringAdapter.toJson(writer, value_.errorCode)
        writer.endObject()
    }
}
