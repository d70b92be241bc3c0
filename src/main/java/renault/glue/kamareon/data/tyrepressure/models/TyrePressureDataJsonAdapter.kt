/*
 * Converts TyrePressureData to and from a JSON object with the names type, id and attributes,
 * passing each value to an adapter taken from the Moshi instance. fromJson accepts the names in
 * any order and skips unknown ones. It records in a bit mask which of the three names it has read.
 * If all three were read, it calls the constructor directly; if not, it calls the synthetic
 * defaults constructor through reflection and caches that constructor. toJson writes all three
 * names in a fixed order.
 */
package renault.glue.kamareon.data.tyrepressure.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class TyrePressureDataJsonAdapter(moshi: Moshi) : JsonAdapter<TyrePressureData>() {
  /**
   * The indices 0, 1 and 2 that selectName returns match the when branches in fromJson, so
   * reordering these names would send values to the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type", "id", "attributes")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "type")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

  private val nullableTyrePressureAttributesAdapter: JsonAdapter<TyrePressureAttributes?> =
      moshi.adapter(TyrePressureAttributes::class.java, emptySet(), "attributes")

  @Volatile
  private var constructorRef: Constructor<TyrePressureData>? = null

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter").append('(').append("TyrePressureData").append(')') }

  override fun fromJson(reader: JsonReader): TyrePressureData {
    var type: String? = null
    var id: String? = null
    var attributes: TyrePressureAttributes? = null
    // Each read clears that field's bit. If all three names are read, -1 with bits 0 to 2 cleared
    // gives -8.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          type = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000001.inv()
        }
        1 -> {
          id = stringAdapter.fromJson(reader)
          // An explicit JSON null for id is rejected here rather than stored in a non-null
          // property.
          if (id == null) {
            throw Util.unexpectedNull("id", "id", reader)
          }
          mask0 = mask0 and 0x00000002.inv()
        }
        2 -> {
          attributes = nullableTyrePressureAttributesAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000004.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -8 means every name was present, so no parameter needs its default.
    return if (mask0 == -8) {
      TyrePressureData(
          type = type,
          id = id as String,
          attributes = attributes
      )
    } else {
      // Any bit still set tells the defaults constructor to use the declared default for that
      // parameter, and the trailing null fills the marker parameter. For example, a missing "type"
      // leaves bit 0 set, so the mask is -7.
      @Suppress("DEPRECATION")
      val localConstructor: Constructor<TyrePressureData> = this.constructorRef ?:
          TyrePressureData::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          TyrePressureAttributes::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      localConstructor.newInstance(
          type,
          id,
          attributes,
          mask0,
          null
      )
    }
  }

  /**
   * The adapter rejects null values, so callers must wrap it with nullSafe() to write a null.
   */
  override fun toJson(writer: JsonWriter, value_: TyrePressureData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    nullableStringAdapter.toJson(writer, value_.type)
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("attributes")
    nullableTyrePressureAttributesAdapter.toJson(writer, value_.attributes)
    writer.endObject()
  }
}
