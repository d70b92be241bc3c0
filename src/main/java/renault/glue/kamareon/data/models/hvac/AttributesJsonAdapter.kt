/*
 * Reads and writes Attributes as a JSON object with seven keys, each decoded by a Moshi adapter
 * for its nullable type. fromJson stores each matched value in a local, clears that key's bit in a
 * mask and skips unknown names. When every key appeared it calls the primary constructor.
 * Otherwise it uses Kotlin's synthetic defaults constructor, found once by reflection and kept in
 * constructorRef, so missing keys get the data class defaults. toJson writes the same seven keys
 * in the same order.
 */
package renault.glue.kamareon.data.models.hvac

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class AttributesJsonAdapter(moshi: Moshi) : JsonAdapter<Attributes>() {
    @Volatile
    private var constructorRef: Constructor<Attributes>? = null

    /**
     * Option index n matches when-branch n and mask bit 1 shl n, so adding a key means updating
     * all three together.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "nextHvacStartDate",
            "internalTemperature",
            "nextTargetTemperature",
            "externalTemperature",
            "hvacStatus",
            "lastUpdateTime",
            "socThreshold"
        )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet<Annotation>(), "nextHvacStartDate")

    /**
     * Int fields go through Moshi's Int adapter, so a fractional number such as 21.5 makes parsing
     * fail instead of being rounded. Only externalTemperature uses the Double adapter.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet<Annotation>(), "internalTemperature")

    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType, emptySet<Annotation>(), "externalTemperature")

    private val nullableFloatAdapter: JsonAdapter<Float?> =
        moshi.adapter(Float::class.javaObjectType, emptySet<Annotation>(), "socThreshold")

    override fun fromJson(reader: JsonReader): Attributes {
        var nextHvacStartDate: String? = null
        var internalTemperature: Int? = null
        var nextTargetTemperature: Int? = null
        var externalTemperature: Double? = null
        var hvacStatus: String? = null
        var lastUpdateTime: String? = null
        var socThreshold: Float? = null
        reader.beginObject()
        // The mask starts with every bit set, and each matched key clears its own bit even when
        // its value is JSON null. Afterwards, a set bit among the low seven means that key was
        // absent.
        var mask0 = -1
        // If a key repeats, the later value overwrites the earlier one, and its bit is already
        // clear.
        while (reader.hasNext()) {
            when (reader.selectName(
                options
            )) {
                0 -> {
                    nextHvacStartDate =
                        nullableStringAdapter
                            .fromJson(
                                reader
                            )
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    internalTemperature =
                        nullableIntAdapter
                            .fromJson(
                                reader
                            )
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    nextTargetTemperature =
                        nullableIntAdapter
                            .fromJson(
                                reader
                            )
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    externalTemperature =
                        nullableDoubleAdapter
                            .fromJson(
                                reader
                            )
                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    hvacStatus =
                        nullableStringAdapter
                            .fromJson(
                                reader
                            )
                    mask0 = mask0 and 16.inv()
                }
                5 -> {
                    lastUpdateTime =
                        nullableStringAdapter
                            .fromJson(
                                reader
                            )
                    mask0 = mask0 and 32.inv()
                }
                6 -> {
                    socThreshold =
                        nullableFloatAdapter
                            .fromJson(
                                reader
                            )
                    mask0 = mask0 and 64.inv()
                }
                -1 -> {
                    // selectName returns -1 for a name not in options without consuming it, so
                    // both the name and its whole value are skipped here.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -128 has exactly the low seven bits cleared, which happens only when all seven keys were
        // read. The values then go straight to the primary constructor.
        return if (mask0 == -128) {
            Attributes(
                nextHvacStartDate = nextHvacStartDate,
                internalTemperature = internalTemperature,
                nextTargetTemperature = nextTargetTemperature,
                externalTemperature = externalTemperature,
                hvacStatus = hvacStatus,
                lastUpdateTime = lastUpdateTime,
                socThreshold = socThreshold
            )
        } else {
            val mask1 = mask0
            // The synthetic constructor gives each parameter whose mask bit is set its declared
            // default. For {"hvacStatus":"ON"}, mask0 is -1 and not 16, which is -17. hvacStatus
            // becomes "ON", the other strings "", the Int fields 0, externalTemperature 0.0 and
            // socThreshold null.
            @Suppress("UNCHECKED_CAST") val localConstructor: Constructor<Attributes> =
                this.constructorRef ?:
                Attributes::class.java.getDeclaredConstructor(
                    String::class.java,
                    Int::class.javaObjectType,
                    Int::class.javaObjectType,
                    Double::class.javaObjectType,
                    String::class.java,
                    String::class.java,
                    Float::class.javaObjectType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // The argument order must match the types passed to getDeclaredConstructor: the seven
            // fields, then the mask, then null for the marker parameter.
            localConstructor.newInstance(
                nextHvacStartDate,
                internalTemperature,
                nextTargetTemperature,
                externalTemperature,
                hvacStatus,
                lastUpdateTime,
                socThreshold,
                mask1,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: Attributes?) {
        if (value_ == null) {
            // A null Attributes is rejected here; wrapping the adapter with nullSafe() lets
            // callers write JSON null instead.
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }

        // All seven keys are written every time. For a null value, whether its key appears in the
        // output depends on the writer's serializeNulls setting.
        writer.beginObject()

        writer.name("nextHvacStartDate")
        nullableStringAdapter.toJson(writer, value_.nextHvacStartDate)

        writer.name("internalTemperature")
        nullableIntAdapter.toJson(writer, value_.internalTemperature)

        writer.name("nextTargetTemperature")
        nullableIntAdapter.toJson(writer, value_.nextTargetTemperature)

        writer.name("externalTemperature")
        nullableDoubleAdapter.toJson(writer, value_.externalTemperature)

        writer.name("hvacStatus")
        nullableStringAdapter.toJson(writer, value_.hvacStatus)

        writer.name("lastUpdateTime")
        nullableStringAdapter.toJson(writer, value_.lastUpdateTime)

        writer.name("socThreshold")
        nullableFloatAdapter.toJson(writer, value_.socThreshold)

        writer.endObject()
    }


    override fun toString(): String =
        buildString(32) {
            append(
                "GeneratedJsonAdapter("
            ).append("Attributes").append(')')
        }
}
