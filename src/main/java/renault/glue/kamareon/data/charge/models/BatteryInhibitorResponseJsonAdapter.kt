/*
 * Converts BatteryInhibitorResponse to and from JSON with Moshi. Three delegate adapters are built
 * once from the Moshi instance and shared by fromJson and toJson. fromJson records in a bit mask
 * which of the three keys appeared. When all of them appeared it calls the ordinary constructor;
 * otherwise it calls the Kotlin defaults constructor, found by reflection and cached in
 * constructorRef.
 */
package renault.glue.kamareon.data.charge.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class BatteryInhibitorResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<BatteryInhibitorResponse>() {
    /**
     * Key order fixes the indices selectName returns: 0 is vin, 1 is lastUpdateTime and 2 is
     * batteryInhibitorStatus.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "vin",
            "lastUpdateTime",
            "batteryInhibitorStatus",
        )

    /**
     * This adapter is non-nullable, so fromJson treats a JSON null for vin as an error.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "vin",
        )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "lastUpdateTime",
        )

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(
            Int::class.javaObjectType,
            emptySet(),
            "batteryInhibitorStatus",
        )

    /**
     * The constructor is looked up on the first read that lacks a key and then reused; volatile
     * makes the stored value visible to other threads.
     */
    @Volatile
    private var constructorRef: Constructor<BatteryInhibitorResponse>? = null

    override fun toString(): String =
        buildString(46) {
            append("GeneratedJsonAdapter(").append("BatteryInhibitorResponse").append(')')
        }

    override fun fromJson(reader: JsonReader): BatteryInhibitorResponse {
        var vin: String? = null
        var lastUpdateTime: String? = null
        var batteryInhibitorStatus: Int? = null

        // A set bit marks a property that keeps its default value
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown names give -1 and their values are skipped, so extra keys are ignored.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    vin = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("vin", "vin", reader)

                    mask = mask and 0xfffffffe.toInt()
                }

                1 -> {
                    lastUpdateTime = nullableStringAdapter.fromJson(reader)

                    mask = mask and 0xfffffffd.toInt()
                }

                2 -> {
                    batteryInhibitorStatus = nullableIntAdapter.fromJson(reader)

                    mask = mask and 0xfffffffb.toInt()
                }
            }
        }
        reader.endObject()

        // 0xfffffff8 means bits 0 to 2 were all cleared, so all three keys were read. If only vin
        // and lastUpdateTime were sent, the mask is 0xfffffffc and bit 2 stays set. The else
        // branch then runs and the defaults constructor uses batteryInhibitorStatus's default.
        if (mask == 0xfffffff8.toInt()) {
            return BatteryInhibitorResponse(
                vin = vin as String,
                lastUpdateTime = lastUpdateTime,
                batteryInhibitorStatus = batteryInhibitorStatus,
            )
        } else {
            // The parameter types must match the defaults constructor: the three properties, then
            // an int mask, then the marker. newInstance passes its arguments in the same order.
            @Suppress("LocalVariableName")
            val localConstructor: Constructor<BatteryInhibitorResponse> =
                constructorRef ?: BatteryInhibitorResponse::class.java
                    .getDeclaredConstructor(
                        String::class.java,
                        String::class.java,
                        Int::class.javaObjectType,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER,
                    ).also {
                        constructorRef = it
                    }

            return localConstructor.newInstance(
                vin,
                lastUpdateTime,
                batteryInhibitorStatus,
                mask,
                null,
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        response: BatteryInhibitorResponse?,
    ) {
        // A null response throws here instead of writing a JSON null.
        if (response == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()

        writer.name("vin")
        stringAdapter.toJson(writer, response.vin)

        writer.name("lastUpdateTime")
        nullableStringAdapter.toJson(writer, response.lastUpdateTime)

        writer.name("batteryInhibitorStatus")
        nullableIntAdapter.toJson(writer, response.batteryInhibitorStatus)

        writer.endObject()
    }
}
