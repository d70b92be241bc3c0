/*
 * Converts between JSON and LegsItem without reflecting over fields. At construction it gets one
 * child adapter per property type from the given Moshi. fromJson matches each key against the
 * options table, keeps the values in locals and uses an int mask to record which properties with
 * defaults were read. If both addresses were read it calls the primary constructor; otherwise it
 * passes the mask to the cached synthetic defaults constructor, so a missing address gets its
 * empty default. toJson writes all seven keys through the same child adapters.
 */
package com.bradeza.googleservices.models.directions

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.Types
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

/**
 * 源生成
 */
class LegsItemJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LegsItem>() {
    /**
     * The order of these names fixes the indexes that selectName returns, and the branches in
     * fromJson depend on those indexes. Inserting or reordering a name shifts every branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "duration",
        "start_location",
        "distance",
        "start_address",
        "end_location",
        "end_address",
        "steps"
    )

    private val durationAdapter = moshi.adapter<Duration>(
        Duration::class.java,
        emptySet(), "duration"
    )

    private val startLocationAdapter = moshi.adapter<StartLocation>(
        StartLocation::class.java,
        emptySet(), "startLocation"
    )

    private val distanceAdapter = moshi.adapter<Distance>(
        Distance::class.java,
        emptySet(), "distance"
    )

    private val stringAdapter = moshi.adapter<String>(
        String::class.java,
        emptySet(), "startAddress"
    )

    private val endLocationAdapter = moshi.adapter<EndLocation>(
        EndLocation::class.java,
        emptySet(), "endLocation"
    )

    /**
     * Built as a parameterized List<StepsItem> type, so each element is decoded by the StepsItem
     * adapter.
     */
    private val nullableListOfStepsItemAdapter = moshi.adapter<List<StepsItem>?>(
        Types.newParameterizedType(
            List::class.java, StepsItem::class.java
        ), emptySet(), "steps"
    )

    /**
     * Reflection finds the defaults constructor on the first call that needs it, and later calls
     * reuse it. The field is volatile so other threads see the stored value.
     */
    @Volatile private var constructorRef: Constructor<LegsItem>? = null

    override fun fromJson(reader: JsonReader): LegsItem {
        var duration: Duration? = null
        var startLocation: StartLocation? = null
        var distance: Distance? = null
        var startAddress: String? = null
        var endLocation: EndLocation? = null
        var endAddress: String? = null
        var steps: List<StepsItem>? = null

        // A set bit tells the defaults constructor to use that parameter's default. Bit 3 (0x8) is
        // start_address and bit 5 (0x20) is end_address, matching their constructor positions.
        // Starting from -1 sets every bit, and each address branch clears only its own bit. A
        // repeated key clears the same bit again and overwrites the value.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped along with their values, so extra fields in the
                    // JSON do not make parsing fail.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null for a required object throws here. A key that is
                    // absent entirely is caught later by missingProperty.
                    duration = durationAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "duration",
                        "duration", reader
                    )
                }
                1 -> {
                    startLocation = startLocationAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "startLocation",
                        "start_location", reader
                    )
                }
                2 -> {
                    distance = distanceAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "distance",
                        "distance", reader
                    )
                }
                3 -> {
                    startAddress = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "startAddress", "start_address",
                        reader
                    )
                    mask = mask and 0x00000008.inv()
                }
                4 -> {
                    endLocation = endLocationAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "endLocation",
                        "end_location", reader
                    )
                }
                5 -> {
                    endAddress = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "endAddress", "end_address",
                        reader
                    )
                    mask = mask and 0x00000020.inv()
                }
                6 -> {
                    // Steps has no null check and no mask bit because it has no default. An absent
                    // key or a JSON null leaves steps null.
                    steps = nullableListOfStepsItemAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()
        // Worked value: clearing 0x8 and 0x20 from -1 gives -1 - 8 - 32 = -41. This branch runs
        // only when both addresses were read, which is why the String casts below cannot see null.
        if (mask == -41) {
            // All parameters with defaults are set, invoke the constructor directly
            return LegsItem(
                duration = duration ?: throw Util.missingProperty("duration", "duration", reader),
                startLocation = startLocation ?: throw Util.missingProperty("startLocation", "start_location", reader),
                distance = distance ?: throw Util.missingProperty("distance", "distance", reader),
                startAddress = startAddress as String,
                endLocation = endLocation ?: throw Util.missingProperty("endLocation", "end_location", reader),
                endAddress = endAddress as String,
                steps = steps
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor (includes DefaultConstructorMarker)
            val localConstructor: Constructor<LegsItem> = this.constructorRef ?:
            LegsItem::class.java.getDeclaredConstructor(
                Duration::class.java, StartLocation::class.java, Distance::class.java,
                String::class.java, EndLocation::class.java, String::class.java, List::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
            // The mask goes in as the Int argument and null as the marker. The synthetic
            // constructor uses a passed address only when its bit is clear, so a null address here
            // becomes an empty string.
            return localConstructor.newInstance(
                duration ?: throw Util.missingProperty("duration", "duration", reader),
                startLocation ?: throw Util.missingProperty("startLocation", "start_location", reader),
                distance ?: throw Util.missingProperty("distance", "distance", reader),
                startAddress,
                endLocation ?: throw Util.missingProperty("endLocation", "end_location", reader),
                endAddress,
                steps,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: LegsItem?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("duration")
        durationAdapter.toJson(writer, value_.duration)
        writer.name("start_location")
        startLocationAdapter.toJson(writer, value_.startLocation)
        writer.name("distance")
        distanceAdapter.toJson(writer, value_.distance)
        writer.name("start_address")
        stringAdapter.toJson(writer, value_.startAddress)
        writer.name("end_location")
        endLocationAdapter.toJson(writer, value_.endLocation)
        writer.name("end_address")
        stringAdapter.toJson(writer, value_.endAddress)
        writer.name("steps")
        nullableListOfStepsItemAdapter.toJson(writer, value_.steps)
        writer.endObject()
    }

    /**
     * The capacity of 30 is the exact length: 21 characters for GeneratedJsonAdapter(, 8 for
     * LegsItem and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("LegsItem").append(')')
    }
}
