/*
 * Reads and writes Day as JSON through Moshi, handling only the readyAtTime name and skipping
 * every other name together with its value. fromJson tracks in a bit mask which constructor
 * parameters were read. When all were read it builds Day directly; otherwise it goes through the
 * reflective defaults constructor, which is looked up once and then cached.
 */
package renault.glue.kamareon.data.models.hvac.phase2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("unused")
class DayJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Day>() {
  private val options: Options = Options.of("readyAtTime")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "readyAtTime")

  @Volatile
  private var constructorRef: Constructor<Day>? = null

  override fun toString(): String = buildString(25) {
      append("GeneratedJsonAdapter(").append("Day").append(')') }

  override fun fromJson(reader: JsonReader): Day {
    var readyAtTime: String? = null
    // All bits start set, and a set bit tells the defaults constructor to use that parameter's
    // default value.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          readyAtTime = nullableStringAdapter.fromJson(reader)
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
    // Example: {"readyAtTime":"07:30"} clears bit 0, so mask0 is -2 and Day is built directly; {}
    // leaves mask0 at -1 and takes the reflective path.
    return if (mask0 == 0xfffffffe.toInt()) {
      Day(
          readyAtTime = readyAtTime
      )
    } else {
      val localConstructor: Constructor<Day> = this.constructorRef ?:
          Day::class.java.getDeclaredConstructor(String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      localConstructor.newInstance(
          readyAtTime,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: Day?) {
    // Null is refused rather than written as JSON null; callers that need null output wrap the
    // adapter with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("readyAtTime")
    nullableStringAdapter.toJson(writer, value_.readyAtTime)
    writer.endObject()
  }
}
