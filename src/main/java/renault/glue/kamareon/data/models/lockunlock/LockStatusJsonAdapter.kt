/*
 * Converts LockStatus to and from a JSON object with Moshi, reading and writing all seven nullable
 * string fields through one shared String adapter. fromJson records which keys appeared in a bit
 * mask. When all seven did, it calls the primary constructor; otherwise it uses the
 * default-argument constructor, looked up once by reflection and cached in constructorRef. toJson
 * writes the seven keys in the order of options.
 */
package renault.glue.kamareon.data.models.lockunlock

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class LockStatusJsonAdapter(
  moshi: Moshi
) : JsonAdapter<LockStatus>() {
  /**
   * Order matters: selectName returns the index here, and index n is paired with mask bit n in
   * fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("lastUpdateTime", "lockStatus",
      "doorStatusFrontLeft", "doorStatusFrontRight", "doorStatusRearLeft", "doorStatusRearRight",
      "hatchStatus")

  /**
   * One adapter serves every field because all of them are nullable strings; the name argument
   * only labels it.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "lastUpdateTime")

  /**
   * Filled on the first object that lacks a key; volatile so a constructor cached by one thread is
   * seen by others.
   */
  @Volatile
  private var constructorRef: Constructor<LockStatus>? = null

  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("LockStatus").append(')')
    }

  override fun fromJson(reader: JsonReader): LockStatus {
    reader.beginObject()
    var lastUpdateTime: String? = null
    var lockStatus: String? = null
    var doorStatusFrontLeft: String? = null
    var doorStatusFrontRight: String? = null
    var doorStatusRearLeft: String? = null
    var doorStatusRearRight: String? = null
    var hatchStatus: String? = null
    // -1 has all 32 bits set; each recognised key clears its own bit, so a bit still set marks a
    // field that never appeared.
    var mask: Int = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          lastUpdateTime = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffffe.toInt()
        }
        1 -> {
          lockStatus = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffffd.toInt()
        }
        2 -> {
          doorStatusFrontLeft = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffffb.toInt()
        }
        3 -> {
          doorStatusFrontRight = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffff7.toInt()
        }
        4 -> {
          doorStatusRearLeft = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xffffffef.toInt()
        }
        5 -> {
          doorStatusRearRight = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xffffffdf.toInt().toInt()
        }
        6 -> {
          hatchStatus = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xffffffbf.toInt().toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown keys and their whole values, nested or not, are dropped and leave mask
          // unchanged.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Seven keys clear bits 0 to 6, leaving 0xffffff80; any missing key keeps its bit set and
    // sends control to the reflective path.
    if (mask == 0xffffff80.toInt()) {
      return LockStatus(lastUpdateTime, lockStatus, doorStatusFrontLeft, doorStatusFrontRight,
          doorStatusRearLeft, doorStatusRearRight, hatchStatus)
    } else {
      @Suppress("UNCHECKED_CAST") val localConstructor: Constructor<LockStatus> =
          constructorRef ?: LockStatus::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        constructorRef = it
      }
      // For example, with only lockStatus present just bit 1 is cleared, giving mask 0xfffffffd,
      // so the constructor fills the other six fields with their null defaults. The final null
      // fills the marker parameter.
      return localConstructor.newInstance(lastUpdateTime, lockStatus, doorStatusFrontLeft,
          doorStatusFrontRight, doorStatusRearLeft, doorStatusRearRight, hatchStatus, mask, null)
    }
  }

  override fun toJson(writer: JsonWriter, `value_`: LockStatus?) {
    // Nullable values must go through nullSafe, which deals with null before this method is
    // reached.
    if (`value_` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("lastUpdateTime")
    nullableStringAdapter.toJson(writer, `value_`.lastUpdateTime)
    writer.name("lockStatus")
    nullableStringAdapter.toJson(writer, `value_`.lockStatus)
    writer.name("doorStatusFrontLeft")
    nullableStringAdapter.toJson(writer, `value_`.doorStatusFrontLeft)
    writer.name("doorStatusFrontRight")
    nullableStringAdapter.toJson(writer, `value_`.doorStatusFrontRight)
    writer.name("doorStatusRearLeft")
    nullableStringAdapter.toJson(writer, `value_`.doorStatusRearLeft)
    writer.name("doorStatusRearRight")
    nullableStringAdapter.toJson(writer, `value_`.doorStatusRearRight)
    writer.name("hatchStatus")
    nullableStringAdapter.toJson(writer, `value_`.hatchStatus)
    writer.endObject()
  }
}
