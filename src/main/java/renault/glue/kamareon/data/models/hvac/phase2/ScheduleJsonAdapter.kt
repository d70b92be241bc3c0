/*
 * Reads and writes Schedule objects as JSON through Moshi, handing each value to a per-type
 * adapter built once in the constructor. fromJson matches names against the options table and
 * records which defaulted properties appeared in a bitmask. That mask decides between the primary
 * constructor and Kotlin's defaults constructor, which is found by reflection on first need and
 * cached. toJson writes all ten properties in a fixed order.
 */
package renault.glue.kamareon.data.models.hvac.phase2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ScheduleJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Schedule>() {
  /**
   * Name order fixes the indices that selectName returns, so the when branches in fromJson must
   * keep this same order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "id", "activated", "targetTemperature", "monday", "tuesday",
      "wednesday", "thursday", "friday", "saturday", "sunday")

  private val intAdapter: JsonAdapter<Int> =
      moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "id")

  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "activated")

  private val nullableDoubleAdapter: JsonAdapter<Double?> =
      moshi.adapter(Double::class.javaObjectType, emptySet(), "targetTemperature")

  private val nullableDayAdapter: JsonAdapter<Day?> =
      moshi.adapter(Day::class.java, emptySet(), "monday")

  /**
   * Holds the defaults constructor after its first reflective lookup; Volatile makes a reference
   * stored by one thread visible to others.
   */
  @Volatile
  private var constructorRef: Constructor<Schedule>? = null

  override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("Schedule").append(')') }

  override fun fromJson(reader: JsonReader): Schedule {
    // Zero is only a placeholder for the primitive slot; if id is absent, bit 0 stays set and the
    // defaults constructor supplies the declared default instead.
    var id: Int? = 0
    var activated: Boolean? = null
    var targetTemperature: Double? = null
    var monday: Day? = null
    var tuesday: Day? = null
    var wednesday: Day? = null
    var thursday: Day? = null
    var friday: Day? = null
    var saturday: Day? = null
    var sunday: Day? = null
    // Starts with every bit set; reading a defaulted property clears its bit, so bits still set
    // mark absent properties. Bit 1 belongs to activated, which has no default and is never
    // cleared.
    var mask1 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          id = intAdapter.fromJson(reader)
          // An explicit JSON null for id fails here rather than falling back to a default.
          if (id == null) {
            throw Util.unexpectedNull("id", "id", reader)
          }
          mask1 = mask1 and (1 shl 0).inv()
        }
        1 -> {
          activated = booleanAdapter.fromJson(reader)
          if (activated == null) {
            throw Util.unexpectedNull("activated", "activated", reader)
          }
        }
        2 -> {
          // A null value still counts as present, so the bit is cleared and the default is not
          // applied.
          targetTemperature = nullableDoubleAdapter.fromJson(reader)
          mask1 = mask1 and (1 shl 2).inv()
        }
        3 -> {
          monday = nullableDayAdapter.fromJson(reader)
          mask1 = mask1 and (1 shl 3).inv()
        }
        4 -> {
          tuesday = nullableDayAdapter.fromJson(reader)
          mask1 = mask1 and (1 shl 4).inv()
        }
        5 -> {
          wednesday = nullableDayAdapter.fromJson(reader)
          mask1 = mask1 and (1 shl 5).inv()
        }
        6 -> {
          thursday = nullableDayAdapter.fromJson(reader)
          mask1 = mask1 and (1 shl 6).inv()
        }
        7 -> {
          friday = nullableDayAdapter.fromJson(reader)
          mask1 = mask1 and (1 shl 7).inv()
        }
        8 -> {
          saturday = nullableDayAdapter.fromJson(reader)
          mask1 = mask1 and (1 shl 8).inv()
        }
        9 -> {
          sunday = nullableDayAdapter.fromJson(reader)
          mask1 = mask1 and (1 shl 9).inv()
        }
      }
    }
    reader.endObject()
    // Every defaulted property was present, so the primary constructor can be used.
    if (mask1 == 0x0000_03fd.inv()) {
      // id!! cannot fail because bit 0 is cleared only after a non-null id was read.
      return Schedule(
          id = id!!,
          activated = activated ?: throw Util.missingProperty("activated", "activated", reader),
          targetTemperature = targetTemperature,
          monday = monday,
          tuesday = tuesday,
          wednesday = wednesday,
          thursday = thursday,
          friday = friday,
          saturday = saturday,
          sunday = sunday
      )
    }
    var localConstructor: Constructor<Schedule>? = constructorRef
    if (localConstructor == null) {
      // Parameters are the ten properties followed by the Int bitmask and the marker type,
      // matching Kotlin's synthetic constructor for default arguments.
      localConstructor = Schedule::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
          Boolean::class.javaPrimitiveType, Double::class.javaObjectType, Day::class.java, Day::class.java, Day::class.java, Day::class.java, Day::class.java,
          Day::class.java, Day::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
      constructorRef = localConstructor
    }
    // The constructor replaces each argument whose bit is still set with that property's default;
    // the trailing null fills the marker slot. A missing activated throws before the call.
    return localConstructor.newInstance(
        id,
        activated ?: throw Util.missingProperty("activated", "activated", reader),
        targetTemperature,
        monday,
        tuesday,
        wednesday,
        thursday,
        friday,
        saturday,
        sunday,
        mask1,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value_: Schedule?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("activated")
    booleanAdapter.toJson(writer, value_.activated)
    writer.name("targetTemperature")
    nullableDoubleAdapter.toJson(writer, value_.targetTemperature)
    writer.name("monday")
    nullableDayAdapter.toJson(writer, value_.monday)
    writer.name("tuesday")
    nullableDayAdapter.toJson(writer, value_.tuesday)
    writer.name("wednesday")
    nullableDayAdapter.toJson(writer, value_.wednesday)
    writer.name("thursday")
    nullableDayAdapter.toJson(writer, value_.thursday)
    writer.name("friday")
    nullableDayAdapter.toJson(writer, value_.friday)
    writer.name("saturday")
    nullableDayAdapter.toJson(writer, value_.saturday)
    writer.name("sunday")
    nullableDayAdapter.toJson(writer, value_.sunday)
    writer.endObject()
  }
}
