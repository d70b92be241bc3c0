/*
 * Converts AttributeNotificationSchema to and from JSON for Moshi, reading and writing only the
 * "categories" key through a List<CategorySchema> adapter obtained from the Moshi instance.
 * fromJson records whether the key appeared in a bit mask. It then calls either the primary
 * constructor or the synthetic defaults constructor, whose reflective lookup is cached in
 * constructorRef.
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
 * JSON adapter for an attribute notification schema
 *
 **/
class AttributeNotificationSchemaJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AttributeNotificationSchema>() {
  private val options: JsonReader.Options = JsonReader.Options.of("categories")

  /**
   * Parsing of each element is left to whatever adapter the Moshi instance returns for
   * CategorySchema, and the list itself may be null.
   */
  private val nullableListOfCategorySchemaAdapter: JsonAdapter<List<CategorySchema>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, CategorySchema::class.java),
      emptySet(), "categories")

  @Volatile
  private var constructorRef: Constructor<AttributeNotificationSchema>? = null

  override fun toString(): String = "GeneratedJsonAdapter(AttributeNotificationSchema)"

  override fun fromJson(reader: JsonReader): AttributeNotificationSchema {
    var categories: List<CategorySchema>? = null
    // All bits start set, and reading categories clears bit 0. For example, {"categories":null}
    // gives 0xFFFFFFFE, so the explicit null is passed, which matches the declared default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          categories = nullableListOfCategorySchemaAdapter.fromJson(reader)
          mask0 = mask0 and (1.inv())
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // When categories is absent, the mask stays -1 and the synthetic constructor receives bit 0
    // set, which makes Kotlin apply the declared default instead of the passed value.
    return if (mask0 == 0xfffffffe.toInt()) {
      AttributeNotificationSchema(
          categories = categories
      )
    } else {
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?:
          AttributeNotificationSchema::class.java.getDeclaredConstructor(List::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          // Two threads may both perform the lookup, but each stores an equivalent constructor.
          this.constructorRef = it
        }
      localConstructor.newInstance(
          categories,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: AttributeNotificationSchema?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("categories")
    nullableListOfCategorySchemaAdapter.toJson(writer, value_.categories)
    writer.endObject()
  }
}
