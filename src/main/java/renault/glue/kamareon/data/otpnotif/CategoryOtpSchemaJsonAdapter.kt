/*
 * Moshi adapter that converts CategoryOtpSchema to and from a JSON object with the keys
 * categoryKey, categoryTitle, status and channels. The three string fields share one nullable
 * String adapter, and channels uses a List<String> adapter; both are resolved from the Moshi
 * instance at construction. fromJson clears one mask bit for each key it reads. It builds the
 * object directly when all four keys were present, and through the cached synthetic defaults
 * constructor otherwise. toJson writes the keys back in a fixed order.
 */
package renault.glue.kamareon.data.otpnotif

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * JSON adapter for an category OTP schema
 *
 **/
class CategoryOtpSchemaJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CategoryOtpSchema>() {
  /**
   * selectName returns indices 0 to 3 in this order, and they map to mask bits 1, 2, 4 and 8.
   * Reordering the names therefore means changing the bit values below as well.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("categoryKey", "categoryTitle",
      "status", "channels")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "categoryKey")

  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "channels")

  @Volatile
  private var constructorRef: Constructor<CategoryOtpSchema>? = null

  override fun toString(): String = "GeneratedJsonAdapter(CategoryOtpSchema)"

  override fun fromJson(reader: JsonReader): CategoryOtpSchema {
    var categoryKey: String? = null
    var categoryTitle: String? = null
    var status: String? = null
    var channels: List<String>? = null
    // A repeated key is read again and overwrites the earlier value, and its bit is already clear.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          categoryKey = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1.inv())
        }
        1 -> {
          categoryTitle = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (2.inv())
        }
        2 -> {
          status = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (4.inv())
        }
        3 -> {
          channels = nullableListOfStringAdapter.fromJson(reader)
          mask0 = mask0 and (8.inv())
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: if only categoryKey and status are present, the mask is -1 & ~1 & ~4 = 0xFFFFFFFA.
    // That differs from 0xFFFFFFF0, so the synthetic constructor runs with bits 2 and 8 still set,
    // and categoryTitle and channels take their defaults.
    return if (mask0 == 0xfffffff0.toInt()) {
      CategoryOtpSchema(
          categoryKey = categoryKey,
          categoryTitle = categoryTitle,
          status = status,
          channels = channels
      )
    } else {
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?:
          CategoryOtpSchema::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, List::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The trailing null fills the DEFAULT_CONSTRUCTOR_MARKER parameter, which only serves to
      // tell the synthetic signature apart from the primary one.
      localConstructor.newInstance(
          categoryKey,
          categoryTitle,
          status,
          channels,
          mask0,
          null
      )
    }
  }

  /**
   * Every key is named even when its value is null. Whether the nulls appear in the output depends
   * on the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: CategoryOtpSchema?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("categoryKey")
    nullableStringAdapter.toJson(writer, value_.categoryKey)
    writer.name("categoryTitle")
    nullableStringAdapter.toJson(writer, value_.categoryTitle)
    writer.name("status")
    nullableStringAdapter.toJson(writer, value_.status)
    writer.name("channels")
    nullableListOfStringAdapter.toJson(writer, value_.channels)
    writer.endObject()
  }
}
