/*
 * Moshi adapter between JSON objects and FaqQuestionSchema. Unlike the other adapters here, only
 * questionsAnswers is tracked in the mask, because title has no default and is always passed
 * explicitly. It picks the plain constructor when the map key was seen and the default-applying
 * one otherwise. toJson writes both keys.
 */
package com.pelderio.commons.features.faq.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.Types
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class FaqQuestionSchemaJsonAdapter(moshi: Moshi) : JsonAdapter<FaqQuestionSchema>() {
  private val options: JsonReader.Options = JsonReader.Options.of("title", "questionsAnswers")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "title")

  /**
   * Map values are parsed by Moshi's adapter for ContentSchema, keyed by string.
   */
  private val nullableMapOfStringContentSchemaAdapter: JsonAdapter<Map<String, ContentSchema>?> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, ContentSchema::class.java),
      emptySet(), "questionsAnswers")

  @Volatile
  private var constructorRef: Constructor<FaqQuestionSchema>? = null

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("FaqQuestionSchema").append(')') }

  override fun fromJson(reader: JsonReader): FaqQuestionSchema {
    var title: String? = null
    var questionsAnswers: Map<String, ContentSchema>? = null
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        // No mask bit is cleared here: title has no default, so a missing title simply stays null.
        0 -> {
          title = nullableStringAdapter.fromJson(reader)
        }
        1 -> {
          questionsAnswers = nullableMapOfStringContentSchemaAdapter.fromJson(reader)
          mask = mask and 2.inv()
        }
      }
    }
    reader.endObject()
    // 0xfffffffd is -1 with only bit 1 cleared. For {"title":"Q"}, the mask stays -1, so the
    // reflective path runs and questionsAnswers takes its default.
    if (mask == 0xfffffffd.toInt()) {
      return FaqQuestionSchema(
        title = title,
        questionsAnswers = questionsAnswers
      )
    }
    // Constructor parameters are String, Map, the Int mask and the marker; the constructor is
    // cached once found.
    val constructorRef = this.constructorRef ?:
        FaqQuestionSchema::class.java.getDeclaredConstructor(String::class.java, Map::class.java,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    return constructorRef.newInstance(title, questionsAnswers, mask, null)
  }

  /**
   * Both keys are written in a fixed order; a null value throws.
   */
  override fun toJson(writer: JsonWriter, value: FaqQuestionSchema?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    nullableStringAdapter.toJson(writer, value.title)

    writer.name("questionsAnswers")
    nullableMapOfStringContentSchemaAdapter.toJson(writer, value.questionsAnswers)

    writer.endObject()
  }
}
