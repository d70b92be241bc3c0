/*
 * Moshi adapter for CategorySchema that maps the JSON keys categoryKey and channels onto its two
 * nullable properties. Both fields are read through adapters resolved once from the Moshi
 * instance, and unknown keys are skipped rather than failing the parse. fromJson tracks which keys
 * are present in a bit mask and uses it to choose between the primary constructor and a
 * reflectively found defaults constructor. That constructor is cached in constructorRef after
 * first use.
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
 * JSON adapter for an category schema
 *
 **/
class CategorySchemaJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CategorySchema>() {
  private val options: JsonReader.Options = JsonReader.Options.of("categoryKey", "channels")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "categoryKey")

  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "channels")

  @Volatile
  private var constructorRef: Constructor<CategorySchema>? = null

  override fun toString(): String = "GeneratedJsonAdapter(CategorySchema)"

  override fun fromJson(reader: JsonReader): CategorySchema {
    var categoryKey: String? = null
    var channels: List<String>? = null
    // Bit 0 stands for categoryKey and bit 1 for channels. Reading a key clears its bit even when
    // the JSON value is null.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          categoryKey = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1.inv())
        }
        1 -> {
          channels = nullableListOfStringAdapter.fromJson(reader)
          mask0 = mask0 and (2.inv())
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"channels":["a"]} leaves the mask at -1 & ~2 = 0xFFFFFFFD, not 0xFFFFFFFC, so
    // categoryKey falls back to its default through the synthetic constructor.
    return if (mask0 == 0xfffffffc.toInt()) {
      CategorySchema(
          categoryKey = categoryKey,
          channels = channels
      )
    } else {
      // The synthetic signature is the two property types followed by the int mask and the marker
      // type. It must match the properties of CategorySchema, or getDeclaredConstructor throws
      // NoSuchMethodException.
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?:
          CategorySchema::class.java.getDeclaredConstructor(String::class.java, List::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it
        }
      localConstructor.newInstance(
          categoryKey,
          channels,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: CategorySchema?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in declaration order, categoryKey then channels, whatever order they were
    // read in.
    writer.beginObject()
    writer.name("categoryKey")
    nullableStringAdapter.toJson(writer, value_.categoryKey)
    writer.name("channels")
    nullableListOfStringAdapter.toJson(writer, value_.channels)
    writer.endObject()
  }
}
