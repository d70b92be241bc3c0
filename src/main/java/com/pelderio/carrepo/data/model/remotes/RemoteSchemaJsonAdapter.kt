/*
 * Converts RemoteSchema to and from JSON objects for Moshi. fromJson reads keys one at a time,
 * matches each name through a fixed options table and hands its value to a per-type delegate
 * adapter. It also records in a bit mask which of the ten properties appeared. If all ten
 * appeared, the primary constructor is called directly; otherwise the default-argument constructor
 * is found once by reflection, cached, and given the mask. toJson writes all ten properties in a
 * fixed order.
 */
package com.pelderio.carrepo.data.model.remotes

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class RemoteSchemaJsonAdapter(moshi: Moshi) : JsonAdapter<RemoteSchema>() {
    /**
     * Position in this list is the index that selectName returns, so the order must match the when
     * branches 0 to 9 and the bits they clear; names not listed come back as -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("featureId", "status", "securityProtocol",
        "internalTemperature", "hvacThreshold", "statusDoorDriver", "statusDoorPassenger",
        "statusDoorRearLeft", "statusDoorRearRight", "statusDoorTailGate")

    /**
     * Boxed Int type, so a JSON null maps to a Kotlin null; this one delegate serves both
     * featureId and hvacThreshold.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
        "featureId")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "status")

    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
            "securityProtocol")

    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType, emptySet(), "internalTemperature")

    /**
     * Volatile so a constructor cached by one thread is visible to others; if two threads miss at
     * the same moment, each looks it up and the last write wins, which is harmless.
     */
    @Volatile
    private var constructorRef: Constructor<RemoteSchema>? = null

    override fun fromJson(reader: JsonReader): RemoteSchema {
        var featureId: Int? = null
        var status: String? = null
        var securityProtocol: List<String>? = null
        var internalTemperature: Double? = null
        var hvacThreshold: Int? = null
        var statusDoorDriver: String? = null
        var statusDoorPassenger: String? = null
        var statusDoorRearLeft: String? = null
        var statusDoorRearRight: String? = null
        var statusDoorTailGate: String? = null
        // Each bit still set marks a property that was absent and takes its default value
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    featureId = nullableIntAdapter.fromJson(reader)
                    // A present key clears its bit even when its value is JSON null, so an
                    // explicit null counts as supplied; a repeated key simply overwrites the
                    // earlier value.
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    status= nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    securityProtocol = nullableListOfStringAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    internalTemperature= nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    hvacThreshold= nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    statusDoorDriver= nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    statusDoorPassenger= nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    statusDoorRearLeft= nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80.inv()
                }
                8 -> {
                    statusDoorRearRight= nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x100.inv()
                }
                9 -> {
                    statusDoorTailGate= nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x200.inv()
                }
                -1 -> {
                    // Both the unknown name and its whole value must be consumed, or the next
                    // hasNext/selectName call would read out of step.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Clearing all ten low bits gives ~0x3ff. Example: JSON holding only featureId and status
        // leaves mask0 as ~3, with bits 2 to 9 still set, so the else branch runs and those eight
        // properties take their defaults.
        return if (mask0 == 0x3ff.inv()) {
            RemoteSchema(featureId, status, securityProtocol, internalTemperature, hvacThreshold,
                statusDoorDriver, statusDoorPassenger, statusDoorRearLeft, statusDoorRearRight,
                statusDoorTailGate)
        } else {
            // Looks up the default-argument constructor: the ten property types, then a primitive
            // int for the mask, then the marker type that separates it from the primary
            // constructor.
            val localConstructor = constructorRef ?: RemoteSchema::class.java.getDeclaredConstructor(
                Integer::class.java, String::class.java, List::class.java, Double::class.javaObjectType,
                Integer::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also {
                constructorRef = it
            }
            // Set bits in mask0 tell the constructor which arguments to replace with defaults; the
            // trailing marker argument is passed as null.
            localConstructor.newInstance(featureId, status, securityProtocol, internalTemperature,
                hvacThreshold, statusDoorDriver, statusDoorPassenger, statusDoorRearLeft,
                statusDoorRearRight, statusDoorTailGate, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: RemoteSchema?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Writes every property in options order, including nulls; whether a name with a null
        // value appears in the output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("featureId")
        nullableIntAdapter.toJson(writer, value_.featureId)
        writer.name("status")
        nullableStringAdapter.toJson(writer, value_.status)
        writer.name("securityProtocol")
        nullableListOfStringAdapter.toJson(writer, value_.securityProtocol)
        writer.name("internalTemperature")
        nullableDoubleAdapter.toJson(writer, value_.internalTemperature)
        writer.name("hvacThreshold")
        nullableIntAdapter.toJson(writer, value_.hvacThreshold)
        writer.name("statusDoorDriver")
        nullableStringAdapter.toJson(writer, value_.statusDoorDriver)
        writer.name("statusDoorPassenger")
        nullableStringAdapter.toJson(writer, value_.statusDoorPassenger)
        writer.name("statusDoorRearLeft")
        nullableStringAdapter.toJson(writer, value_.statusDoorRearLeft)
        writer.name("statusDoorRearRight")
        nullableStringAdapter.toJson(writer, value_.statusDoorRearRight)
        writer.name("statusDoorTailGate")
        nullableStringAdapter.toJson(writer, value_.statusDoorTailGate)
        writer.endObject()
    }

    /**
     * 34 is the exact length of GeneratedJsonAdapter(RemoteSchema), so the builder never has to
     * grow.
     */
    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(")
        append("RemoteSchema")
        append(')')
    }
}
