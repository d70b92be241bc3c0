/*
 * Reads and writes TyrePressureSchema as a JSON object whose only recognised name is "data",
 * passing the value to the TyrePressureData adapter from Moshi. Unknown names are skipped. A
 * one-bit mask decides whether the primary constructor or the cached reflective defaults
 * constructor builds the result.
 */
package renault.glue.kamareon.data.tyrepressure.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class TyrePressureSchemaJsonAdapter(moshi: Moshi) : JsonAdapter<TyrePressureSchema>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  private val nullableTyrePressureDataAdapter: JsonAdapter<TyrePressureData?> =
      moshi.adapter(TyrePressureData::class.java, emptySet(), "data")

  @Volatile
  private var constructorRef: Constructor<TyrePressureSchema>? = null

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter").append('(').append("TyrePressureSchema").append(')') }

  override fun fromJson(reader: JsonReader): TyrePressureSchema {
    var data: TyrePressureData? = null
    // Bit 0 tracks whether "data" was read. Reading it turns -1 into -2.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null still clears the bit, so data is null by value rather than by
          // default, which gives the same result here.
          data = nullableTyrePressureDataAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000001.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -2 means "data" appeared. Otherwise bit 0 stays set and the defaults constructor applies the
    // declared default of null.
    return if (mask0 == -2) {
      TyrePressureSchema(
          data = data
      )
    } else {
      // If two threads miss the cache at the same time, each looks up and stores an equivalent
      // constructor reference.
      @Suppress("DEPRECATION")
      val localConstructor: Constructor<TyrePressureSchema> = this.constructorRef ?:
          TyrePressureSchema::class.java.getDeclaredConstructor(TyrePressureData::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef =
              it }
      localConstructor.newInstance(
          data,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: TyrePressureSchema?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    nullableTyrePressureDataAdapter.toJson(writer, value_.data)
    writer.endObject()
  }
}
