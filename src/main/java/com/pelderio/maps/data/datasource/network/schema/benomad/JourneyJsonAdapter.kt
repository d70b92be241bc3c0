/*
 * Converts Journey to and from JSON by matching each known key to an index and reading it with a
 * shared adapter for its type. fromJson records in a bit mask which keys appeared. With all six
 * present it calls the primary constructor; otherwise it reflectively calls Kotlin's synthetic
 * defaults constructor so the data class defaults fill the gaps. toJson always writes all six
 * keys.
 */
package com.pelderio.maps.data.datasource.network.schema.benomad

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class JourneyJsonAdapter(moshi: Moshi) : JsonAdapter<Journey>() {

    /**
     * The positions here match the when branches in fromJson: selectName returns 0 for duration
     * through 5 for vehicle, or -1 for any other key.
     */
    private val options = JsonReader.Options.of(
        "duration",
        "consumCZE",
        "distance",
        "chargingTime",
        "batteryLevel",
        "vehicle"
    )

    private val intAdapter = moshi.adapter<Int>(Int::class.java, emptySet(), "duration")

    private val doubleAdapter = moshi.adapter<Double>(Double::class.java, emptySet(), "consumCZE")

    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "vehicle")

    @Volatile
    private var constructorRef: Constructor<Journey>? = null

    /**
     * 29 is the exact length of "GeneratedJsonAdapter(Journey)", so the builder never has to grow.
     */
    override fun toString(): String = buildString(29) {
        append("GeneratedJsonAdapter").append('(').append("Journey").append(')')
    }

    override fun fromJson(reader: JsonReader): Journey {
        var duration: Int? = 0
        var consumCZE: Double? = 0.0
        var distance: Int? = 0
        var chargingTime: Int? = 0
        var batteryLevel: Double? = 0.0
        var vehicle: String? = null
        reader.beginObject()
        // Each cleared bit marks a property that was read from the JSON
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys and their values are skipped rather than rejected.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // A JSON null here throws instead of falling back to the default; only a
                    // missing key leaves the default in use.
                    duration = intAdapter.fromJson(reader) ?: throw Util.missingProperty(
                        "duration",
                        "duration",
                        reader
                    )
                    mask = mask and 1.inv()
                }

                1 -> {
                    consumCZE = doubleAdapter.fromJson(reader) ?: throw Util.missingProperty(
                        "consumCZE",
                        "consumCZE",
                        reader
                    )
                    mask = mask and 2.inv()
                }

                2 -> {
                    distance = intAdapter.fromJson(reader) ?: throw Util.missingProperty(
                        "distance",
                        "distance",
                        reader
                    )
                    mask = mask and 4.inv()
                }

                3 -> {
                    chargingTime = intAdapter.fromJson(reader) ?: throw Util.missingProperty(
                        "chargingTime",
                        "chargingTime",
                        reader
                    )
                    mask = mask and 8.inv()
                }

                4 -> {
                    batteryLevel = doubleAdapter.fromJson(reader)
                        ?: throw Util.missingProperty("batteryLevel", "batteryLevel", reader)
                    mask = mask and 16.inv()
                }

                5 -> {
                    vehicle = stringAdapter.fromJson(reader) ?: throw Util.missingProperty(
                        "vehicle",
                        "vehicle",
                        reader
                    )
                    mask = mask and 32.inv()
                }
            }
        }
        reader.endObject()
        // All properties present: no defaults needed, use the primary constructor
        if (mask == -64) {
            // -1 with its low six bits cleared is -64, so this branch runs only after all six keys
            // were read. The casts cannot fail because each read threw on null.
            return Journey(
                duration = duration as Int,
                consumCZE = consumCZE as Double,
                distance = distance as Int,
                chargingTime = chargingTime as Int,
                batteryLevel = batteryLevel as Double,
                vehicle = vehicle as String
            )
        }
        // Otherwise use the synthetic defaults constructor, passing the mask of missing properties
        val localConstructorRef = constructorRef
        return if (localConstructorRef == null) {
            // The parameters are the six properties, then the Int mask and Kotlin's
            // DefaultConstructorMarker, matching the synthetic constructor generated for default
            // arguments.
            val constructor = Journey::class.java.getDeclaredConstructor(
                Int::class.java,
                Double::class.java,
                Int::class.java,
                Int::class.java,
                Double::class.java,
                String::class.java,
                Int::class.java,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            )
            constructorRef = constructor
            // Example: JSON holding only duration and vehicle leaves mask = -1 and not 1 and not
            // 32 = -34. Its set bits 2, 4, 8 and 16 make the constructor use the defaults for
            // consumCZE, distance, chargingTime and batteryLevel, ignoring the placeholder values
            // passed for them.
            constructor.newInstance(
                duration,
                consumCZE,
                distance,
                chargingTime,
                batteryLevel,
                vehicle,
                mask,
                null
            )
        } else {
            localConstructorRef.newInstance(
                duration,
                consumCZE,
                distance,
                chargingTime,
                batteryLevel,
                vehicle,
                mask,
                null
            )
        }
    }

    /**
     * Keys are written in options order whether or not they were present on read, so defaults
     * filled in earlier are written out. A null Journey throws unless the adapter is wrapped with
     * nullSafe.
     */
    override fun toJson(writer: JsonWriter, value_: Journey?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("duration")
        intAdapter.toJson(writer, value_.duration)
        writer.name("consumCZE")
        doubleAdapter.toJson(writer, value_.consumCZE)
        writer.name("distance")
        intAdapter.toJson(writer, value_.distance)
        writer.name("chargingTime")
        intAdapter.toJson(writer, value_.chargingTime)
        writer.name("batteryLevel")
        doubleAdapter.toJson(writer, value_.batteryLevel)
        writer.name("vehicle")
        stringAdapter.toJson(writer, value_.vehicle)
        writer.endObject()
    }
}
