/*
 * Converts ErrorCategory to and from a JSON object with the keys categoryId and categoryType, both
 * nullable. While reading, it records in a bit mask which keys appeared. When a key is absent, it
 * calls the class's defaults constructor through reflection so that property takes its declared
 * default, and it caches the constructor it finds for later reads. Writing always emits both keys
 * in the same order.
 */
package renault.glue.kamareon.data.models.srp

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util.DEFAULT_CONSTRUCTOR_MARKER

public class ErrorCategoryJsonAdapter(moshi: Moshi) : JsonAdapter<ErrorCategory>() {
  private val options: JsonReader.Options = JsonReader.Options.of("categoryId", "categoryType")

  /**
   * Uses the boxed Integer type so that a JSON null reads as null and is not rejected as a missing
   * primitive.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "categoryId")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "categoryType")

  @Volatile
  private var constructorRef: Constructor<ErrorCategory>? = null

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("ErrorCategory").append(')')
  }

  override fun fromJson(reader: JsonReader): ErrorCategory? {
    var categoryId: Int? = null
    var categoryType: String? = null
    // A set bit asks the defaults constructor to use that parameter's default: bit 0 is categoryId
    // and bit 1 is categoryType. Starting at -1 selects every default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> {
          // categoryId
          categoryId = this.nullableIntAdapter.fromJson(reader)
          // The bit is cleared even when the value read is JSON null, so an explicit null replaces
          // the default instead of falling back to it.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          // categoryType
          categoryType = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Both bits cleared gives 0xfffffffc. If only categoryType arrived, mask0 is 0xfffffffd, and
    // bit 0 makes the defaults constructor supply categoryId.
    return if (mask0 == 0xfffffffc.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      @Suppress("UNCHECKED_CAST")
      ErrorCategory(
        categoryId = categoryId,
        categoryType = categoryType
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<ErrorCategory> = this.constructorRef ?:
          ErrorCategory::class.java.getDeclaredConstructor(java.lang.Integer::class.java,
          String::class.java, Int::class.javaPrimitiveType, DEFAULT_CONSTRUCTOR_MARKER).also {
          // Concurrent first reads may each look up the constructor, and the volatile field keeps
          // whichever was stored last.
          this.constructorRef = it
      }
      localConstructor.newInstance(
        categoryId,
        categoryType,
        mask0,
        null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: ErrorCategory?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("categoryId")
    this.nullableIntAdapter.toJson(writer, value_.categoryId)
    writer.name("categoryType")
    this.nullableStringAdapter.toJson(writer, value_.categoryType)
    writer.endObject()
  }
}
