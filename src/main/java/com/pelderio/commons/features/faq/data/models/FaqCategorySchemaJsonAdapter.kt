/*
 * Moshi adapter between JSON objects and FaqCategorySchema. fromJson reads the title and image
 * keys, clears one mask bit per key seen, and picks a constructor from the mask. toJson writes
 * both keys back.
 */
package com.pelderio.commons.features.faq.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class FaqCategorySchemaJsonAdapter(moshi: Moshi) : JsonAdapter<FaqCategorySchema>() {
  private val options: JsonReader.Options = JsonReader.Options.of("title", "image")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "title")

  @Volatile
  private var constructorRef: Constructor<FaqCategorySchema>? = null

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("FaqCategorySchema").append(')') }

  override fun fromJson(reader: JsonReader): FaqCategorySchema {
    var title: String? = null
    var image: String? = null
    // Bit 0 tracks title and bit 1 tracks image; a cleared bit means the key was read, even if its
    // value was null.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          title = nullableStringAdapter.fromJson(reader)
          mask = mask and 1.inv()
        }
        1 -> {
          image = nullableStringAdapter.fromJson(reader)
          mask = mask and 2.inv()
        }
      }
    }
    reader.endObject()
    // 0xfffffffc is -1 with bits 0 and 1 cleared. For example, {"title":"A"} leaves the mask at
    // 0xfffffffe, so the default constructor supplies image.
    if (mask == 0xfffffffc.toInt()) {
      return FaqCategorySchema(
        title = title,
        image = image
      )
    }
    // Looked up on first need and cached; concurrent first calls may each repeat the lookup.
    val constructorRef = this.constructorRef ?:
        FaqCategorySchema::class.java.getDeclaredConstructor(String::class.java, String::class.java,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    return constructorRef.newInstance(title, image, mask, null)
  }

  /**
   * A null value throws, so a nullable use must go through nullSafe().
   */
  override fun toJson(writer: JsonWriter, value: FaqCategorySchema?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    nullableStringAdapter.toJson(writer, value.title)

    writer.name("image")
    nullableStringAdapter.toJson(writer, value.image)

    writer.endObject()
  }
}
