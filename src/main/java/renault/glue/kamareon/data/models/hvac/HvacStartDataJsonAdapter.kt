/*
 * Converts HvacStartData to and from a JSON object keyed action, targetTemperature and
 * startDateTime, using nullable String and Double adapters from Moshi. fromJson clears a mask bit
 * only for startDateTime, the one parameter with a default. When startDateTime was present it
 * calls the constructor directly; otherwise it calls the synthetic default-argument constructor,
 * looked up once by reflection and cached in a volatile field. toJson always writes the three keys
 * in declaration order and rejects a null value.
 */
package renault.glue.kamareon.data.models.hvac

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker
import com.squareup.moshi.JsonWriter

class HvacStartDataJsonAdapter(moshi: Moshi) : JsonAdapter<HvacStartData>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of("action", "targetTemperature", "startDateTime")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, setOf<Annotation>(), "action")

    /**
     * javaObjectType requests boxed Double, so a JSON null maps to a null targetTemperature
     * instead of failing as a primitive.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType, setOf<Annotation>(), "targetTemperature")

    @Volatile
    private var constructorRef: Constructor<HvacStartData>? = null

    /**
     * Capacity 35 is the length of GeneratedJsonAdapter(HvacStartData): 21 + 13 + 1.
     */
    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(")
        append("HvacStartData")
        append(')')
    }

    override fun fromJson(reader: JsonReader): HvacStartData? {
        var arg0: String? = null
        var arg1: Double? = null
        var arg2: String? = null
        // Set bits mark constructor parameters that keep their default values
        var mask0: Int = -1

        with(reader) {
            beginObject()
            while (hasNext()) {
                when (selectName(options)) {
                    -1 -> {
                        skipName(); skipValue()
                    }
                    // action and targetTemperature have no defaults, so reading them leaves the
                    // mask unchanged and a missing key simply passes null.
                    0 -> arg0 = nullableStringAdapter.fromJson(reader)
                    1 -> arg1 = nullableDoubleAdapter.fromJson(reader)
                    2 -> arg2 = nullableStringAdapter.fromJson(reader).also {
                        mask0 = mask0 and 4.inv()
                    }
                }
            }
            endObject()
            // -1 & ~4 = -5, so this is true exactly when startDateTime appeared. For
            // {"action":"start","targetTemperature":21.0} the mask stays -1 and the reflective
            // path supplies the null default.
            if (mask0 == -5) {
                return HvacStartData(arg0, arg1, arg2)
            } else {
                var local = constructorRef
                if (local == null) {
                    // The parameter types must match the synthetic signature exactly: boxed Double
                    // for the nullable temperature, then the int mask and the marker.
                    local = HvacStartData::class.java.getDeclaredConstructor(
                        String::class.java, Double::class.javaObjectType, String::class.java,
                        Int::class.javaPrimitiveType, DefaultConstructorMarker::class.java
                    ).also {
                        this@HvacStartDataJsonAdapter.constructorRef = it
                    }
                }
                // The mask chooses which parameters take their defaults, and the final null fills
                // the marker slot.
                return local.newInstance(arg0, arg1, arg2, mask0, null)
            }
        }
    }

    override fun toJson(writer: JsonWriter, value: HvacStartData?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            with(writer) {
                beginObject()
                name("action")
                nullableStringAdapter.toJson(this, value.action)
                name("targetTemperature")
                nullableDoubleAdapter.toJson(this, value.targetTemperature)
                name("startDateTime")
                nullableStringAdapter.toJson(this, value.startDateTime)
                endObject()
            }
        }
    }
}
