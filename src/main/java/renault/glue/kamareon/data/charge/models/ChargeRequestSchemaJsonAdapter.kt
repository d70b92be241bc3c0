/*
 * Reads and writes ChargeRequestSchema with Moshi, delegating its single data field to an adapter
 * for nullable Data. fromJson uses the plain constructor when data was present and otherwise uses
 * a cached reflective defaults constructor.
 */
package renault.glue.kamareon.data.charge.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class ChargeRequestSchemaJsonAdapter(moshi: Moshi) : JsonAdapter<ChargeRequestSchema>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  private val nullableDataAdapter: JsonAdapter<Data?> =
      moshi.adapter(Data::class.java, emptySet(), "data")

  @Volatile
  private var constructorRef: Constructor<ChargeRequestSchema>? = null

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("ChargeRequestSchema").append(')')
    }

  override fun fromJson(reader: JsonReader): ChargeRequestSchema {
    var data: Data? = null
    // A set bit marks a property that keeps its default value
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // Clearing bit 0 records that data was read, even if its JSON value was null.
        0 -> {
          data = nullableDataAdapter.fromJson(reader)
          mask = mask and 0xfffffffe.toInt()
        }
      }
    }
    reader.endObject()
    // A mask of 0xfffffffe means data was present. An empty object leaves the mask at -1, so the
    // defaults constructor gets bit 0 set and data keeps its default.
    return if (mask == 0xfffffffe.toInt()) {
      ChargeRequestSchema(data)
    } else {
      // The signature is Data, then the int mask, then the marker, matching the arguments given to
      // newInstance.
      val localConstructor: Constructor<ChargeRequestSchema> = constructorRef
          ?: ChargeRequestSchema::class.java.getDeclaredConstructor(Data::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            constructorRef = it
          }
      localConstructor.newInstance(data, mask, null)
    }
  }

  override fun toJson(writer: JsonWriter, schema: ChargeRequestSchema?) {
    // Null input throws instead of writing a JSON null.
    if (schema == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    nullableDataAdapter.toJson(writer, schema.data)
    writer.endObject()
  }
}
