/*
 * Moshi adapter between JSON objects and FaqDataSchema. It delegates the nested category and the
 * question list to adapters taken from the same Moshi instance. It also tracks which keys were
 * present so that missing ones fall back to the constructor defaults.
 */
package com.pelderio.commons.features.faq.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.Types
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class FaqDataSchemaJsonAdapter(moshi: Moshi) : JsonAdapter<FaqDataSchema>() {
  private val options: JsonReader.Options = JsonReader.Options.of("faqCategory", "listFaq")

  private val nullableFaqCategorySchemaAdapter: JsonAdapter<FaqCategorySchema?> =
      moshi.adapter(FaqCategorySchema::class.java, emptySet(), "faqCategory")

  /**
   * The list type is built with Types.newParameterizedType, so each element is parsed by Moshi's
   * adapter for FaqQuestionSchema.
   */
  private val nullableMutableListOfFaqQuestionSchemaAdapter:
      JsonAdapter<MutableList<FaqQuestionSchema>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
      FaqQuestionSchema::class.java), emptySet(), "listFaq")

  @Volatile
  private var constructorRef: Constructor<FaqDataSchema>? = null

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("FaqDataSchema").append(')') }

  override fun fromJson(reader: JsonReader): FaqDataSchema {
    var faqCategory: FaqCategorySchema? = null
    var listFaq: MutableList<FaqQuestionSchema>? = null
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
          faqCategory = nullableFaqCategorySchemaAdapter.fromJson(reader)
          // Clearing the bit even for a JSON null means an explicit null is kept rather than
          // replaced by a default.
          mask = mask and 1.inv()
        }
        1 -> {
          listFaq = nullableMutableListOfFaqQuestionSchemaAdapter.fromJson(reader)
          mask = mask and 2.inv()
        }
      }
    }
    reader.endObject()
    // Both keys present, so the plain constructor is used. For {"faqCategory":{}}, bit 1 stays set
    // and listFaq becomes the default empty list. For "listFaq":null, bit 1 is cleared and listFaq
    // stays null.
    if (mask == 0xfffffffc.toInt()) {
      return FaqDataSchema(
        faqCategory = faqCategory,
        listFaq = listFaq
      )
    }
    // This reflective constructor, cached after the first use, is what lets a missing key fall
    // back to its default.
    val constructorRef = this.constructorRef ?:
        FaqDataSchema::class.java.getDeclaredConstructor(FaqCategorySchema::class.java,
        MutableList::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it }
    return constructorRef.newInstance(faqCategory, listFaq, mask, null)
  }

  /**
   * Writes both keys in a fixed order and throws on a null value.
   */
  override fun toJson(writer: JsonWriter, value: FaqDataSchema?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("faqCategory")
    nullableFaqCategorySchemaAdapter.toJson(writer, value.faqCategory)

    writer.name("listFaq")
    nullableMutableListOfFaqQuestionSchemaAdapter.toJson(writer, value.listFaq)

    writer.endObject()
  }
}
