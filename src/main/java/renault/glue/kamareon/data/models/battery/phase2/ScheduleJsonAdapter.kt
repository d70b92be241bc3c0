/*
 * Reads and writes Schedule as a JSON object with Moshi, using one delegate adapter per value type
 * and matching keys by their index in options. fromJson fills nine locals and a bit mask that
 * records which keys were seen. If every key was seen it calls the plain constructor; otherwise it
 * calls a reflective defaults constructor, which it caches in constructorRef. toJson always emits
 * all nine keys in the options order.
 */
package renault.glue.kamareon.data.models.battery.phase2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class ScheduleJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Schedule>() {
  /**
   * Each index here must match a branch of the when in fromJson. friday sits at 5 and thursday at
   * 6, the same order as the Schedule constructor parameters.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "activated", "monday",
      "tuesday", "wednesday", "friday", "thursday", "saturday", "sunday")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "id")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "activated")

  private val nullableDayAdapter: JsonAdapter<Day?> = moshi.adapter(Day::class.java, emptySet(),
      "monday")

  /**
   * Looked up on first use when a key is missing. Concurrent first calls may each do the lookup
   * and store the same constructor.
   */
  @Volatile
  private var constructorRef: Constructor<Schedule>? = null

  override fun toString(): String = buildString(30) {
    append("GeneratedJsonAdapter(").append("Schedule").append(')')
  }

  override fun fromJson(reader: JsonReader): Schedule {
    var id: Int? = null
    var activated: Boolean? = null
    var monday: Day? = null
    var tuesday: Day? = null
    var wednesday: Day? = null
    var friday: Day? = null
    var thursday: Day? = null
    var saturday: Day? = null
    var sunday: Day? = null
    // Every bit starts set, and reading key n clears bit 1 shl n even when the JSON value is null.
    // A bit that is still set therefore means the key was absent.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown keys are skipped together with their values, so extra fields do not cause a
          // failure.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          id = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          activated = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          monday = nullableDayAdapter.fromJson(reader)
          mask0 = mask0 and 4.inv()
        }
        3 -> {
          tuesday = nullableDayAdapter.fromJson(reader)
          mask0 = mask0 and 8.inv()
        }
        4 -> {
          wednesday = nullableDayAdapter.fromJson(reader)
          mask0 = mask0 and 16.inv()
        }
        5 -> {
          friday = nullableDayAdapter.fromJson(reader)
          mask0 = mask0 and 32.inv()
        }
        6 -> {
          thursday = nullableDayAdapter.fromJson(reader)
          mask0 = mask0 and 64.inv()
        }
        7 -> {
          saturday = nullableDayAdapter.fromJson(reader)
          mask0 = mask0 and 128.inv()
        }
        8 -> {
          sunday = nullableDayAdapter.fromJson(reader)
          mask0 = mask0 and 256.inv()
        }
      }
    }
    reader.endObject()
    // All nine properties were present in the JSON
    if (mask0 == -512) {
      return Schedule(id, activated, monday, tuesday, wednesday, friday, thursday, saturday,
          sunday)
    } else {
      // For example, if only id and activated are present, mask0 is -1 and 3.inv(), which is -4.
      // Bits 2 to 8 stay set, so the defaults constructor gives those seven days their default
      // null.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<Schedule> = this.constructorRef ?:
          Schedule::class.java.getDeclaredConstructor(Int::class.javaObjectType,
          Boolean::class.javaObjectType, Day::class.java, Day::class.java, Day::class.java,
          Day::class.java, Day::class.java, Day::class.java, Day::class.java, Int::class.java,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      // The trailing mask and null marker fill the two extra parameters of the Kotlin defaults
      // constructor looked up above, after the nine property values.
      return localConstructor.newInstance(id, activated, monday, tuesday, wednesday, friday,
          thursday, saturday, sunday, mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: Schedule?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Null properties are still passed to their adapters. Whether the key then appears in the
    // output depends on the writer's serializeNulls setting.
    writer.name("id")
    nullableIntAdapter.toJson(writer, value_.id)
    writer.name("activated")
    nullableBooleanAdapter.toJson(writer, value_.activated)
    writer.name("monday")
    nullableDayAdapter.toJson(writer, value_.monday)
    writer.name("tuesday")
    nullableDayAdapter.toJson(writer, value_.tuesday)
    writer.name("wednesday")
    nullableDayAdapter.toJson(writer, value_.wednesday)
    writer.name("friday")
    nullableDayAdapter.toJson(writer, value_.friday)
    writer.name("thursday")
    nullableDayAdapter.toJson(writer, value_.thursday)
    writer.name("saturday")
    nullableDayAdapter.toJson(writer, value_.saturday)
    writer.name("sunday")
    nullableDayAdapter.toJson(writer, value_.sunday)
    writer.endObject()
  }
}
