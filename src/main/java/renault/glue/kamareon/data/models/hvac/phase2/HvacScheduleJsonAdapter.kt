/*
 * Reads and writes HvacSchedule as JSON through Moshi, handing the schedules array to a
 * List<Schedule> adapter and skipping unknown names. A missing schedules name leaves mask bit 0
 * set, so the reflective defaults constructor supplies the empty list. An explicit null is
 * rejected instead.
 */
package renault.glue.kamareon.data.models.hvac.phase2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class HvacScheduleJsonAdapter(
  moshi: Moshi
) : JsonAdapter<HvacSchedule>() {
  private val options: Options = Options.of("schedules")

  /**
   * Built from a parameterized List<Schedule> type so that Moshi resolves the element adapter for
   * Schedule.
   */
  private val listOfScheduleAdapter: JsonAdapter<List<Schedule>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Schedule::class.java),
      emptySet(), "schedules")

  @Volatile
  private var constructorRef: Constructor<HvacSchedule>? = null

  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("HvacSchedule").append(')') }

  override fun fromJson(reader: JsonReader): HvacSchedule {
    var schedules: List<Schedule>? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // The property is non-null, so a JSON null throws here; only an absent name falls back
          // to the empty-list default.
          schedules = listOfScheduleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("schedules",
              "schedules", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // This branch is reached only after schedules was assigned a non-null list, so the cast holds.
    return if (mask0 == 0xfffffffe.toInt()) {
      HvacSchedule(
          schedules = schedules as List<Schedule>
      )
    } else {
      // This is the synthetic constructor's signature: the declared parameters, then an int
      // default mask, then a marker argument that is passed as null.
      val localConstructor: Constructor<HvacSchedule> = this.constructorRef ?:
          HvacSchedule::class.java.getDeclaredConstructor(List::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it }
      localConstructor.newInstance(
          schedules,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: HvacSchedule?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("schedules")
    listOfScheduleAdapter.toJson(writer, value_.schedules)
    writer.endObject()
  }
}
