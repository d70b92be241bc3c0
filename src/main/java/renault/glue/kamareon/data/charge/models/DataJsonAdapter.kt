/*
 * Converts Data to and from JSON with Moshi, using a nullable adapter for attributes and a
 * non-null String adapter for type. When a key is missing, fromJson goes through Data's reflective
 * defaults constructor, so an absent type comes back as ChargingStart.
 */
package renault.glue.kamareon.data.charge.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class DataJsonAdapter(moshi: Moshi) : JsonAdapter<Data>() {
  private val options: JsonReader.Options = JsonReader.Options.of("attributes", "type")

  private val nullableAttributesAdapter: JsonAdapter<Attributes?> =
      moshi.adapter(Attributes::class.java, emptySet(), "attributes")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "type")

  @Volatile
  private var constructorRef: Constructor<Data>? = null

  override fun toString(): String = buildString(26) {
      append("GeneratedJsonAdapter(").append("Data").append(')')
    }

  override fun fromJson(reader: JsonReader): Data {
    var attributes: Attributes? = null
    var type: String? = null
    // A set bit marks a property that keeps its default value
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          attributes = nullableAttributesAdapter.fromJson(reader)
          mask = mask and 0xfffffffe.toInt()
        }
        1 -> {
          // A JSON null for type throws rather than falling back to the default; only a missing
          // key gets the default.
          type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
          mask = mask and 0xfffffffd.toInt()
        }
      }
    }
    reader.endObject()
    // 0xfffffffc means both keys were read, so type was assigned a non-null value and the cast
    // cannot fail. For {"attributes":{}} the mask is 0xfffffffd, bit 1 stays set, and the defaults
    // constructor fills in type.
    return if (mask == 0xfffffffc.toInt()) {
      Data(attributes, type as String)
    } else {
      // The constructor is looked up once and cached in the volatile constructorRef for later
      // reads with missing keys.
      val localConstructor: Constructor<Data> = constructorRef ?:
          Data::class.java.getDeclaredConstructor(Attributes::class.java, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        constructorRef = it
      }
      localConstructor.newInstance(attributes, type, mask, null)
    }
  }

  override fun toJson(writer: JsonWriter, data: Data?) {
    if (data == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("attributes")
    nullableAttributesAdapter.toJson(writer, data.attributes)
    writer.name("type")
    stringAdapter.toJson(writer, data.type)
    writer.endObject()
  }
}
