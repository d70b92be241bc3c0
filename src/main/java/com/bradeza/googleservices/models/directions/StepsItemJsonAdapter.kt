/*
 * Converts StepsItem to and from JSON through Moshi, delegating each nested object to an adapter
 * fetched once from the Moshi instance at construction. Reading matches keys against a fixed
 * option list, rejects explicit nulls and tracks in a bit mask which defaulted strings appeared.
 * When both appeared it calls the primary constructor directly; otherwise it calls Kotlin's
 * synthetic defaults constructor through reflection, cached in a volatile field. Writing emits all
 * seven keys in a fixed order.
 */
package com.bradeza.googleservices.models.directions

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class StepsItemJsonAdapter(
    moshi: Moshi
) : JsonAdapter<StepsItem>() {

    /**
     * Order matters: selectName returns a position in this list, and the when branches in fromJson
     * use those positions as cases 0 to 6.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("duration", "start_location", "distance", "travel_mode", "html_instructions", "end_location", "polyline")

    private val durationAdapter: JsonAdapter<Duration> = moshi.adapter(Duration::class.java, emptySet(), "duration")

    private val startLocationAdapter: JsonAdapter<StartLocation> = moshi.adapter(StartLocation::class.java, emptySet(), "startLocation")

    private val distanceAdapter: JsonAdapter<Distance> = moshi.adapter(Distance::class.java, emptySet(), "distance")

    /**
     * One String adapter serves both travelMode and htmlInstructions, since both are plain strings
     * with no qualifier annotations.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "travelMode")

    private val endLocationAdapter: JsonAdapter<EndLocation> = moshi.adapter(EndLocation::class.java, emptySet(), "endLocation")

    private val polylineAdapter: JsonAdapter<Polyline> = moshi.adapter(Polyline::class.java, emptySet(), "polyline")

    /**
     * Set on first use of the defaults path; concurrent first calls may each resolve it, which
     * only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<StepsItem>? = null

    /**
     * A capacity of 31 exactly fits the fixed text built below.
     */
    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("StepsItem").append(')')
    }

    override fun fromJson(reader: JsonReader): StepsItem {
        reader.beginObject()
        var duration: Duration? = null
        var startLocation: StartLocation? = null
        var distance: Distance? = null
        var travelMode: String? = null
        // Starts with all bits set; a set bit tells the defaults constructor to use that
        // parameter's default, so bits 3 and 4 match the positions of travelMode and
        // htmlInstructions.
        var mask2: Int = 0.inv()
        var htmlInstructions: String? = null
        var endLocation: EndLocation? = null
        var polyline: Polyline? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped together with their values, so extra fields in the
                    // JSON are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    duration = durationAdapter.fromJson(reader)
                    // An explicit JSON null is rejected here, which is distinct from an absent
                    // key, caught only after the object ends.
                    if (duration == null) {
                        throw Util.unexpectedNull("duration", "duration", reader)
                    }
                }
                1 -> {
                    startLocation = startLocationAdapter.fromJson(reader)
                    if (startLocation == null) {
                        throw Util.unexpectedNull("startLocation", "start_location", reader)
                    }
                }
                2 -> {
                    distance = distanceAdapter.fromJson(reader)
                    if (distance == null) {
                        throw Util.unexpectedNull("distance", "distance", reader)
                    }
                }
                3 -> {
                    travelMode = stringAdapter.fromJson(reader)
                    if (travelMode == null) {
                        throw Util.unexpectedNull("travelMode", "travel_mode", reader)
                    }
                    // Clearing bit 3 marks travelMode as supplied; if only travel_mode appears,
                    // mask2 ends as -1 & ~8 = -9, with bit 4 still set, so the defaults path runs.
                    mask2 = mask2 and 8.inv()
                }
                4 -> {
                    htmlInstructions = stringAdapter.fromJson(reader)
                    if (htmlInstructions == null) {
                        throw Util.unexpectedNull("htmlInstructions", "html_instructions", reader)
                    }
                    // With both strings present the mask becomes -1 - 8 - 16.
                    mask2 = mask2 and 0x10.inv()
                }
                5 -> {
                    endLocation = endLocationAdapter.fromJson(reader)
                    if (endLocation == null) {
                        throw Util.unexpectedNull("endLocation", "end_location", reader)
                    }
                }
                6 -> {
                    polyline = polylineAdapter.fromJson(reader)
                    if (polyline == null) {
                        throw Util.unexpectedNull("polyline", "polyline", reader)
                    }
                }
            }
        }
        // Required fields are checked only after the whole object is consumed, so the key order in
        // the JSON does not matter.
        reader.endObject()
        // -25: both defaulted fields (travelMode, htmlInstructions) were present
        return if (mask2 == -25) {
            if (duration == null) {
                throw Util.missingProperty("duration", "duration", reader)
            }
            if (startLocation == null) {
                throw Util.missingProperty("startLocation", "start_location", reader)
            }
            if (distance == null) {
                throw Util.missingProperty("distance", "distance", reader)
            }
            if (endLocation == null) {
                throw Util.missingProperty("endLocation", "end_location", reader)
            }
            if (polyline == null) {
                throw Util.missingProperty("polyline", "polyline", reader)
            }
            // The casts hold because a mask of -25 means both string fields were assigned non-null
            // values.
            StepsItem(duration, startLocation, distance, travelMode as String, htmlInstructions as String, endLocation, polyline)
        } else {
            // Resolves the synthetic constructor that takes the seven properties, then an Int mask
            // and a marker parameter.
            val localConstructor = constructorRef
                ?: StepsItem::class.java.getDeclaredConstructor(
                    Duration::class.java,
                    StartLocation::class.java,
                    Distance::class.java,
                    String::class.java,
                    String::class.java,
                    EndLocation::class.java,
                    Polyline::class.java,
                    Int::class.javaPrimitiveType!!,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also {
                    constructorRef = it
                }
            // Slots 3 and 4 may hold null for omitted strings; the constructor then substitutes
            // the empty-string defaults because their mask bits are still set. Slot 8 is the
            // marker argument, passed as null.
            val result = arrayOfNulls<Any?>(9).apply {
                this[0] = duration ?: throw Util.missingProperty("duration", "duration", reader)
                this[1] = startLocation ?: throw Util.missingProperty("startLocation", "start_location", reader)
                this[2] = distance ?: throw Util.missingProperty("distance", "distance", reader)
                this[3] = travelMode
                this[4] = htmlInstructions
                this[5] = endLocation ?: throw Util.missingProperty("endLocation", "end_location", reader)
                this[6] = polyline ?: throw Util.missingProperty("polyline", "polyline", reader)
                this[7] = mask2
                this[8] = null
            }.let(localConstructor::newInstance)
            result
        }
    }

    override fun toJson(writer: JsonWriter, value_: StepsItem?) {
        // Null input is refused rather than written as a JSON null.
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
        writer.name("travel_mode")
        // Defaulted strings are written even when empty, so a round trip keeps every key.
        stringAdapter.toJson(writer, value_.travelMode)
        writer.name("html_instructions")
        stringAdapter.toJson(writer, value_.htmlInstructions)
        writer.name("end_location")
        endLocationAdapter.toJson(writer, value_.endLocation)
        writer.name("polyline")
        polylineAdapter.toJson(writer, value_.polyline)
        writer.endObject()
    }
}
