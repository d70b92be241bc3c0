/*
 * Reads and writes ChargeScheduleSchema while keeping its Kotlin default values. fromJson records
 * which of the three keys it read in a bitmask. When all three appear it calls the normal
 * constructor. Otherwise it calls the default-argument constructor, so absent fields receive their
 * declared defaults. toJson writes all three keys in a fixed order. The reflective constructor is
 * looked up on first need and cached in constructorRef.
 */
package renault.glue.kamareon.data.models.battery.phase2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.Types
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

internal class ChargeScheduleSchemaJsonAdapter(moshi: Moshi) : JsonAdapter<ChargeScheduleSchema>() {
    override fun toString(): String {
        return buildString(42) { append("GeneratedJsonAdapter(").append("ChargeScheduleSchema")
            .append(')') }
    }

    private val options: JsonReader.Options = JsonReader.Options.of("startDateTime", "mode", "schedules")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "startDateTime")
    private val listOfScheduleAdapter: JsonAdapter<List<Schedule>> = moshi.adapter(Types.newParameterizedType(List::class.java,
            Schedule::class.java), emptySet(), "schedules")

    @Volatile
    private var constructorRef: Constructor<ChargeScheduleSchema>? = null

    override fun fromJson(reader: JsonReader): ChargeScheduleSchema {
        val result: ChargeScheduleSchema
        var startDateTime: String? = null
        var mode: String? = null
        var schedules: List<Schedule>? = null
        // Starting at -1 sets every bit. Reading a key clears its bit: startDateTime is bit 0,
        // mode bit 1 and schedules bit 2. Set bits mark fields left to defaults.
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    startDateTime = nullableStringAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    mode = nullableStringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    // An explicit JSON null for schedules throws instead of being stored. An
                    // absent schedules key is different and falls back to the empty-list default.
                    schedules = listOfScheduleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("schedules",
                            "schedules",
                            reader)
                    mask = mask and 4.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All three fields were present, so no defaults are needed.
        if (mask == -8) {
            // The mask -1 with bits 0, 1 and 2 cleared is -8. The cast holds because bit 2 is
            // cleared only after a non-null list is assigned.
            result = ChargeScheduleSchema(startDateTime, mode, schedules as List<Schedule>)
        } else {
            // The cached value is nullable and volatile. Concurrent first calls may each look up
            // the constructor and store it, and later calls reuse the stored one.
            val localConstructor: Constructor<ChargeScheduleSchema> = this.constructorRef
                    ?: ChargeScheduleSchema::class.java.getDeclaredConstructor(String::class.java, String::class.java, List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorRef = it
                    }
            // Example: {"mode":"x"} leaves the mask at -1 and not 2, which is -3. Bits 0 and 2
            // stay set, so startDateTime becomes null and schedules becomes an empty list.
            result = localConstructor.newInstance(
                    startDateTime,
                    mode,
                    schedules,
                    mask,
                    null
            )
        }
        return result
    }

    override fun toJson(writer: JsonWriter, value: ChargeScheduleSchema?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("startDateTime")
        nullableStringAdapter.toJson(writer, value.startDateTime)
        writer.name("mode")
        nullableStringAdapter.toJson(writer, value.mode)
        writer.name("schedules")
        listOfScheduleAdapter.toJson(writer, value.schedules)
        writer.endObject()
    }
}
