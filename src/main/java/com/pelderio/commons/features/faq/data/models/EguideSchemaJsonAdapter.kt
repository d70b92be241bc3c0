/*
 * Moshi adapter that turns a JSON object into an EguideSchema and back. fromJson reads the five
 * known keys into locals and records which ones appeared by clearing bits in a mask. It then
 * builds the object with the plain constructor or with a cached reflective one that fills in
 * defaults. toJson writes all five keys in a fixed order.
 */
package com.pelderio.commons.features.faq.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class EguideSchemaJsonAdapter(moshi: Moshi) : JsonAdapter<EguideSchema>() {
  private val options: JsonReader.Options = JsonReader.Options.of("pdfUrl", "question", "status",
      "type", "url")

  /**
   * This one String adapter serves pdfUrl, status, type and url alike.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "pdfUrl")

  private val nullableQuestionSchemaAdapter: JsonAdapter<QuestionSchema?> =
      moshi.adapter(QuestionSchema::class.java, emptySet(), "question")

  @Volatile
  private var constructorRef: Constructor<EguideSchema>? = null

  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("EguideSchema").append(')') }

  override fun fromJson(reader: JsonReader): EguideSchema {
    var pdfUrl: String? = null
    var question: QuestionSchema? = null
    var status: String? = null
    var type: String? = null
    var url: String? = null
    // All bits start set, and reading option n clears bit n, so any key that never appears keeps
    // its bit.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the key's index in options, or -1 for an unknown key; if a key repeats,
      // it is read again and the later value wins.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          pdfUrl = nullableStringAdapter.fromJson(reader)
          mask = mask and 1.inv()
        }
        1 -> {
          question = nullableQuestionSchemaAdapter.fromJson(reader)
          mask = mask and 2.inv()
        }
        2 -> {
          status = nullableStringAdapter.fromJson(reader)
          mask = mask and 4.inv()
        }
        3 -> {
          type = nullableStringAdapter.fromJson(reader)
          mask = mask and 8.inv()
        }
        4 -> {
          url = nullableStringAdapter.fromJson(reader)
          mask = mask and 16.inv()
        }
      }
    }
    reader.endObject()
    // 0xffffffe0 is -1 with the low five bits cleared, meaning every key was seen; a body lacking
    // only status leaves bit 2 set and falls through.
    if (mask == 0xffffffe0.toInt()) {
      return EguideSchema(
        pdfUrl = pdfUrl,
        question = question,
        status = status,
        type = type,
        url = url
      )
    }
    // Looked up once and kept in the volatile field. The extra Int and marker parameters belong to
    // Kotlin's default-applying constructor.
    val constructorRef = this.constructorRef ?:
        EguideSchema::class.java.getDeclaredConstructor(String::class.java,
        QuestionSchema::class.java, String::class.java, String::class.java, String::class.java,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // Each parameter whose mask bit is still set takes its declared default instead of the null
    // local.
    return constructorRef.newInstance(pdfUrl, question, status, type, url, mask, null)
  }

  /**
   * Every property is written even when null; whether nulls appear in the output depends on the
   * writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value: EguideSchema?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("pdfUrl")
    nullableStringAdapter.toJson(writer, value.pdfUrl)

    writer.name("question")
    nullableQuestionSchemaAdapter.toJson(writer, value.question)

    writer.name("status")
    nullableStringAdapter.toJson(writer, value.status)

    writer.name("type")
    nullableStringAdapter.toJson(writer, value.type)

    writer.name("url")
    nullableStringAdapter.toJson(writer, value.url)

    writer.endObject()
  }
}
