/*
 * Reads and writes Day objects with "startTime" and "duration" keys. fromJson clears one mask bit
 * per key it reads and skips unknown keys. When both keys were read it calls the Day constructor
 * directly. Otherwise it calls the cached default-argument constructor with the mask so the
 * missing fields take their defaults. toJson writes both keys in order, and a null Day is
 * rejected.
 */
package renault.glue.kamareon.data.models.battery.phase2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

internal class DayJsonAdapter(moshi: Moshi) : JsonAdapter<Day>() {
    override fun toString(): String {
        return buildString(25) { append("GeneratedJsonAdapter(").append("Day").append(')') }
    }

    private val options: Options = Options.of("startTime", "duration")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "startTime")
    /**
     * The boxed Integer type is used so a JSON null duration stays null instead of failing as a
     * primitive.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "duration")

    @Volatile
    private var constructorRef: Constructor<Day>? = null
    override fun fromJson(reader: JsonReader): Day {
        val result: Day
        var startTime: String? = null
        var duration: Int? = null
        // Bit 0 tracks startTime and bit 1 tracks duration. With both cleared the mask is -1 and
        // not 3, which is -4.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    startTime = nullableStringAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    duration = nullableIntAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Both fields were present, so no defaults are needed.
        if (mask == -4) {
            result = Day(
                    startTime = startTime,
                    duration = duration
            )
        } else {
            // The parameter list must match Day's default-argument constructor: String, Integer,
            // the int mask, then the marker. A mismatch makes the lookup fail at runtime.
            val localConstructor: Constructor<Day> = this.constructorRef
                    ?: Day::class.java.getDeclaredConstructor(String::class.java, Int::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorRef = it
                    }
            // Example: {"startTime":"s"} leaves the mask at -2. Bit 1 stays set, so duration takes
            // its default of null. Because both defaults are null, the result equals a direct
            // construction.
            result = localConstructor.newInstance(
                    startTime,
                    duration,
                    mask,
                    null
            )
        }
        return result
    }

    override fun toJson(writer: JsonWriter, value: Day?) {
        // Writing a null Day requires wrapping this adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("startTime")
        nullableStringAdapter.toJson(writer, value.startTime)
        writer.name("duration")
        nullableIntAdapter.toJson(writer, value.duration)
        writer.endObject()
    }
}
