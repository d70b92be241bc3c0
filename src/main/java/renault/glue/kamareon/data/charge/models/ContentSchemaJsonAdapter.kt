/*
 * Converts ContentSchema to and from JSON with Moshi. One nullable-string adapter serves type,
 * startDate and expiryDate, and one nullable-double adapter serves initialData and leftData.
 * fromJson clears one mask bit for each key it reads. It uses the plain constructor only when all
 * five keys appeared; otherwise it passes the mask to the cached reflective defaults constructor.
 */
package renault.glue.kamareon.data.charge.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class ContentSchemaJsonAdapter(moshi: Moshi) : JsonAdapter<ContentSchema>() {
  /**
   * The index order here, type at 0 through expiryDate at 4, must match the when branches and mask
   * bits 0 to 4.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type", "initialData",
      "leftData", "startDate", "expiryDate")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "type")

  /**
   * The boxed Double class makes the adapter's type match the nullable Double? properties.
   */
  private val nullableDoubleAdapter: JsonAdapter<Double?> =
      moshi.adapter(Double::class.javaObjectType, emptySet(), "initialData")

  @Volatile
  private var constructorRef: Constructor<ContentSchema>? = null

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("ContentSchema").append(')')
    }

  override fun fromJson(reader: JsonReader): ContentSchema {
    var type: String? = null
    var initialData: Double? = null
    var leftData: Double? = null
    var startDate: String? = null
    var expiryDate: String? = null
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
          type = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffffe.toInt()
        }
        1 -> {
          initialData = nullableDoubleAdapter.fromJson(reader)
          mask = mask and 0xfffffffd.toInt()
        }
        2 -> {
          leftData = nullableDoubleAdapter.fromJson(reader)
          mask = mask and 0xfffffffb.toInt()
        }
        3 -> {
          startDate = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffff7.toInt()
        }
        4 -> {
          expiryDate = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xffffffef.toInt()
        }
      }
    }
    reader.endObject()
    // 0xffffffe0 means all five low bits were cleared. If only type and leftData were sent, the
    // mask is 0xfffffffa and bits 1, 3 and 4 stay set. The defaults constructor then leaves
    // initialData, startDate and expiryDate at their defaults.
    return if (mask == 0xffffffe0.toInt()) {
      ContentSchema(
          type = type,
          initialData = initialData,
          leftData = leftData,
          startDate = startDate,
          expiryDate = expiryDate
      )
    } else {
      // The reflection lookup runs only while constructorRef is null. Its parameter list mirrors
      // the five properties, followed by the int mask and the marker.
      val localConstructor: Constructor<ContentSchema> = constructorRef
          ?: ContentSchema::class.java.getDeclaredConstructor(String::class.java,
              Double::class.javaObjectType, Double::class.javaObjectType, String::class.java,
              String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            constructorRef = it
          }
      localConstructor.newInstance(
          type,
          initialData,
          leftData,
          startDate,
          expiryDate,
          mask,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, schema: ContentSchema?) {
    // Null input throws. Otherwise every property is written, in the same order as the options
    // list.
    if (schema == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    nullableStringAdapter.toJson(writer, schema.type)
    writer.name("initialData")
    nullableDoubleAdapter.toJson(writer, schema.initialData)
    writer.name("leftData")
    nullableDoubleAdapter.toJson(writer, schema.leftData)
    writer.name("startDate")
    nullableStringAdapter.toJson(writer, schema.startDate)
    writer.name("expiryDate")
    nullableStringAdapter.toJson(writer, schema.expiryDate)
    writer.endObject()
  }
}
