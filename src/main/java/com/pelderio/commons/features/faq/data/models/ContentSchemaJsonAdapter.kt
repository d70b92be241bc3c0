/*
 * Reads and writes ContentSchema as JSON with Moshi. fromJson matches each key against a fixed
 * option list and tracks the keys it has seen in a bit mask. When all seven keys appear, it calls
 * the primary constructor. Otherwise it calls Kotlin's synthetic defaults constructor, found once
 * by reflection and cached, so absent keys get their declared defaults. toJson writes the keys in
 * the same order as the option list.
 */
package com.pelderio.commons.features.faq.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import kotlin.jvm.internal.DefaultConstructorMarker
import java.lang.reflect.Constructor

public class ContentSchemaJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ContentSchema>() {
  /**
   * The order here fixes the indices 0 to 6 that selectName returns in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("tags", "question", "answer",
      "frequentlyAsked", "models", "image", "youtubeVideoId")

  /**
   * One adapter serves both tags and models; the name argument is only used in Moshi's error
   * messages.
   */
  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "tags")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "question")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "frequentlyAsked")

  /**
   * Volatile so that a constructor cached by one thread is visible to others; if two threads race,
   * both look it up, which does no harm.
   */
  @Volatile
  private var constructorRef: Constructor<ContentSchema>? = null

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("ContentSchema").append(')') 
  }

  override fun fromJson(reader: JsonReader): ContentSchema {
    var tags: List<String>? = null
    var question: String? = null
    var answer: String? = null
    var frequentlyAsked: Boolean? = null
    var models: List<String>? = null
    var image: String? = null
    var youtubeVideoId: String? = null
    // Starts with every bit set; reading the key at index i clears bit i, even when its value is
    // JSON null.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          tags = nullableListOfStringAdapter.fromJson(reader)
          mask = mask and (1 shl 0).inv()
        }
        1 -> {
          question = nullableStringAdapter.fromJson(reader)
          mask = mask and (1 shl 1).inv()
        }
        2 -> {
          answer = nullableStringAdapter.fromJson(reader)
          mask = mask and (1 shl 2).inv()
        }
        3 -> {
          frequentlyAsked = nullableBooleanAdapter.fromJson(reader)
          mask = mask and (1 shl 3).inv()
        }
        4 -> {
          models = nullableListOfStringAdapter.fromJson(reader)
          mask = mask and (1 shl 4).inv()
        }
        5 -> {
          image = nullableStringAdapter.fromJson(reader)
          mask = mask and (1 shl 5).inv()
        }
        6 -> {
          youtubeVideoId = nullableStringAdapter.fromJson(reader)
          mask = mask and (1 shl 6).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffff80 means the low seven bits are all cleared, so every key was seen. If "image" is
    // missing, bit 5 stays set, the mask is 0xffffffa0, and the reflective path below is taken.
    if (mask == 0xffffff80.toInt()) {
      return ContentSchema(
        tags = tags,
        question = question,
        answer = answer,
        frequentlyAsked = frequentlyAsked,
        models = models,
        image = image,
        youtubeVideoId = youtubeVideoId
      )
    }
    // This signature is the synthetic constructor: the seven fields, then the mask, then a marker
    // parameter.
    val localConstructor: Constructor<ContentSchema> = this.constructorRef ?:
        ContentSchema::class.java.getDeclaredConstructor(
        List::class.java,
        String::class.java,
        String::class.java,
        Boolean::class.javaObjectType,
        List::class.java,
        String::class.java,
        String::class.java,
        Int::class.javaPrimitiveType,
        DefaultConstructorMarker::class.java
          )
          .also { this.constructorRef = it }
    // For each set bit in the mask, the constructor uses the property's default; the final null
    // fills the marker parameter.
    return localConstructor.newInstance(
        tags,
        question,
        answer,
        frequentlyAsked,
        models,
        image,
        youtubeVideoId,
        mask,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value_: ContentSchema?) {
    // Null top-level values are rejected here; wrapping the adapter with nullSafe() writes them as
    // JSON null instead.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every key is written; whether keys with null values appear in the output depends on the
    // writer's serializeNulls setting.
    writer.beginObject()
    writer.name("tags")
    nullableListOfStringAdapter.toJson(writer, value_.tags)
    writer.name("question")
    nullableStringAdapter.toJson(writer, value_.question)
    writer.name("answer")
    nullableStringAdapter.toJson(writer, value_.answer)
    writer.name("frequentlyAsked")
    nullableBooleanAdapter.toJson(writer, value_.frequentlyAsked)
    writer.name("models")
    nullableListOfStringAdapter.toJson(writer, value_.models)
    writer.name("image")
    nullableStringAdapter.toJson(writer, value_.image)
    writer.name("youtubeVideoId")
    nullableStringAdapter.toJson(writer, value_.youtubeVideoId)
    writer.endObject()
  }
}
