/*
 * Converts CarLocation to and from a JSON object with Moshi. fromJson marks each key it reads in a
 * bit mask. If all three keys appeared it calls the primary constructor; otherwise it uses the
 * default-argument constructor, found by reflection once and cached. toJson writes the three keys
 * in a fixed order.
 */
package renault.glue.kamareon.data.models.location

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class CarLocationJsonAdapter(
        moshi: Moshi
) : JsonAdapter<CarLocation>() {
  /**
   * selectName returns the index in this list, and index n is paired with mask bit n in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("lastUpdateTime", "gpsLongitude",
      "gpsLatitude")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "lastUpdateTime")

  private val nullableDoubleAdapter: JsonAdapter<Double?> =
      moshi.adapter(Double::class.javaObjectType, emptySet(), "gpsLongitude")

  /**
   * Volatile so a constructor cached by one thread is seen by others; a race only repeats the
   * lookup.
   */
  @Volatile
  private var constructorRef: Constructor<CarLocation>? = null

  override fun toString(): String = buildString(33) {
    append("GeneratedJsonAdapter(").append("CarLocation").append(')')
  }

  override fun fromJson(reader: JsonReader): CarLocation {
    reader.beginObject()
    var lastUpdateTime: String? = null
    var gpsLongitude: Double? = null
    var gpsLatitude: Double? = null
    // All bits start set; reading key n clears bit n even when its value is JSON null, and a
    // repeated key just overwrites the earlier value.
    var mask: Int = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          lastUpdateTime = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffffe.toInt()
        }
        1 -> {
          gpsLongitude = nullableDoubleAdapter.fromJson(reader)
          mask = mask and 0xfffffffd.toInt()
        }
        2 -> {
          gpsLatitude = nullableDoubleAdapter.fromJson(reader)
          mask = mask and 0xfffffffb.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // All three keys clear bits 0 to 2 of -1, giving 0xfffffff8.
    if (mask == 0xfffffff8.toInt()) {
      return CarLocation(lastUpdateTime, gpsLongitude, gpsLatitude)
    } else {
      @Suppress("UNCHECKED_CAST") val localConstructor: Constructor<CarLocation> =
          constructorRef ?: CarLocation::class.java.getDeclaredConstructor(String::class.java,
          Double::class.javaObjectType, Double::class.javaObjectType, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        constructorRef = it
      }
      // Set bits tell the constructor which parameters take their defaults. With gpsLatitude
      // absent the mask is 0xfffffffc, so only gpsLatitude falls back to null. The trailing null
      // fills the marker slot.
      return localConstructor.newInstance(lastUpdateTime, gpsLongitude, gpsLatitude, mask, null)
    }
  }

  override fun toJson(writer: JsonWriter, `value_`: CarLocation?) {
    if (`value_` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("lastUpdateTime")
    nullableStringAdapter.toJson(writer, `value_`.lastUpdateTime)
    writer.name("gpsLongitude")
    nullableDoubleAdapter.toJson(writer, `value_`.gpsLongitude)
    writer.name("gpsLatitude")
    nullableDoubleAdapter.toJson(writer, `value_`.gpsLatitude)
    writer.endObject()
  }
}
