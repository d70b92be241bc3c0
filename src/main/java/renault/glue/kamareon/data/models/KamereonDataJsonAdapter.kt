/*
 * Converts KamereonData to and from a JSON object with keys "type", "id" and "attributes", and
 * skips any other key when reading. fromJson records in a bitmask which keys appeared. It calls
 * the primary constructor if all three did, and otherwise uses Kotlin's synthetic defaults
 * constructor, which it finds by reflection once and caches in constructorRef.
 */
package renault.glue.kamareon.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.Types
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

/**
 * JSON adapter for [KamereonData].
 */
class KamereonDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<KamereonData>() {
  /**
   * selectName returns the index of the matching name here, so this order must match the when
   * branches and the bit each branch clears.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type", "id", "attributes")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "type")

  private val nullableMapOfStringStringAdapter: JsonAdapter<Map<String, String?>?> =
      moshi.adapter(
          Types.newParameterizedType(
              MutableMap::class.java,
              String::class.java, String::class.java
          ),
          emptySet(),
          "attributes"
      )

  @Volatile
  private var constructorRef: Constructor<KamereonData>? = null

  override fun toString(): String = buildString(34) {
    append("GeneratedJsonAdapter(KamereonData)")
  }

  override fun fromJson(reader: JsonReader): KamereonData {
    var type_: String? = null
    var id_: String? = null
    var attributes_: Map<String, String?>? = null
    // All bits start set, and reading key n clears bit n even when its value is JSON null, so an
    // explicit null overrides the class default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // A key seen twice keeps its last value; its bit is already clear.
      when (reader.selectName(options)) {
        0 -> {
          type_ = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000001.inv()
        }
        1 -> {
          id_ = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000002.inv()
        }
        2 -> {
          attributes_ = nullableMapOfStringStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000004.inv()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"type":"a","id":"b"} leaves mask0 at 0xfffffffc, so the else branch runs and
    // attributes takes its default.
    if (mask0 == 0xfffffff8.toInt()) {
      return KamereonData(
          type = type_,
          id = id_,
          attributes = attributes_ as Map<String, String>?
      )
    } else {
      // Set bits in the int mask argument mark the parameters to default; the final marker
      // parameter is passed as null.
      val localConstructor: Constructor<KamereonData> = this.constructorRef ?: KamereonData::class.java.getDeclaredConstructor(String::class.java, String::class.java, Map::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      return localConstructor.newInstance(
          type_,
          id_,
          attributes_,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: KamereonData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // A null field is written as JSON null or dropped, according to the writer's serializeNulls
    // setting.
    writer.name("type")
    nullableStringAdapter.toJson(writer, value_.type)
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.name("attributes")
    nullableMapOfStringStringAdapter.toJson(writer, value_.attributes)
    writer.endObject()
  }
}
