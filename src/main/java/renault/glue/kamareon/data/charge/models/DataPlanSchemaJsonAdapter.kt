/*
 * Reads and writes DataPlanSchema as a JSON object with the keys vin, code, status, reason and
 * content. While reading, a bit mask records which keys appeared. If all five appeared, the plain
 * constructor is called; otherwise the defaults constructor is called through reflection, so
 * absent keys take the class defaults. Writing emits all five keys in a fixed order.
 */
package renault.glue.kamareon.data.charge.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

@Suppress("UNCHECKED_CAST")
class DataPlanSchemaJsonAdapter(moshi: Moshi) : JsonAdapter<DataPlanSchema>() {
  /**
   * The order of keys here fixes the indices that selectName returns in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("vin", "code", "status", "reason", "content")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "vin")

  private val nullableListOfContentSchemaAdapter: JsonAdapter<List<ContentSchema>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ContentSchema::class.java), emptySet(), "content")

  /**
   * Holds the defaults constructor, looked up the first time a key is absent and reused after
   * that.
   */
  @Volatile
  private var constructorRef: Constructor<DataPlanSchema>? = null

  override fun toString(): String = buildString(36) {
    append("GeneratedJsonAdapter(").append("DataPlanSchema").append(')')
  }

  override fun fromJson(reader: JsonReader): DataPlanSchema {
    // Starts with every bit set. Each key read clears its own bit, so any bit still set marks an
    // absent key.
    var mask: Int = -1
    reader.beginObject()
    var vin: String? = null
    var code: String? = null
    var status: String? = null
    var reason: String? = null
    var content: List<ContentSchema>? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          vin = nullableStringAdapter.fromJson(reader)
          mask = mask and 1.inv()
        }
        1 -> {
          code = nullableStringAdapter.fromJson(reader)
          mask = mask and 2.inv()
        }
        2 -> {
          status = nullableStringAdapter.fromJson(reader)
          mask = mask and 4.inv()
        }
        3 -> {
          reason = nullableStringAdapter.fromJson(reader)
          mask = mask and 8.inv()
        }
        4 -> {
          content = nullableListOfContentSchemaAdapter.fromJson(reader)
          mask = mask and 16.inv()
        }
        -1 -> {
          // Unknown keys are discarded together with their values.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // This is true only when the low five bits are all cleared, meaning every key was present. For
    // example, if only vin and code appear, the mask is 0xfffffffc, so status, reason and content
    // get null, null and an empty list. An explicit JSON null still clears its bit, so content
    // then stays null.
    if (mask == 0xffffffe0.toInt()) {
      return DataPlanSchema(
        vin = vin,
        code = code,
        status = status,
        reason = reason,
        content = content
      )
    } else {
      var localConstructor = constructorRef
      if (localConstructor == null) {
        localConstructor = DataPlanSchema::class.java.getDeclaredConstructor(String::class.java,
            String::class.java, String::class.java, String::class.java, List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
        constructorRef = localConstructor
      }
      // The trailing null fills the marker parameter of the defaults constructor.
      return localConstructor.newInstance(vin, code, status, reason, content, mask, null)
    }
  }

  override fun toJson(writer: JsonWriter, dataPlanSchema: DataPlanSchema?) {
    // A null object is rejected here instead of being written as JSON null.
    if (dataPlanSchema == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("vin")
    nullableStringAdapter.toJson(writer, dataPlanSchema.vin)
    writer.name("code")
    nullableStringAdapter.toJson(writer, dataPlanSchema.code)
    writer.name("status")
    nullableStringAdapter.toJson(writer, dataPlanSchema.status)
    writer.name("reason")
    nullableStringAdapter.toJson(writer, dataPlanSchema.reason)
    writer.name("content")
    nullableListOfContentSchemaAdapter.toJson(writer, dataPlanSchema.content)
    writer.endObject()
  }
}
