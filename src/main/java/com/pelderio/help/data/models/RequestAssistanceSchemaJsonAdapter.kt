/*
 * Converts RequestAssistanceSchema to and from a JSON object keyed requester, subject, comment and
 * custom_fields, and hands each value to a nested adapter taken from Moshi at construction.
 * fromJson records the keys it read in a bitmask. A complete object uses the normal constructor. A
 * partial object goes through a reflectively found constructor, cached in constructorRef, that
 * applies declared defaults for unread properties. toJson names all four keys in a fixed order.
 */
package com.pelderio.help.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RequestAssistanceSchemaJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<RequestAssistanceSchema>() {
  /**
   * Key order fixes the indexes selectName returns, so it must match the branches in fromJson; an
   * unlisted key yields -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("requester", "subject", "comment",
      "custom_fields")

  private val nullableRequesterSchemaAdapter: JsonAdapter<RequesterSchema?> =
      moshi.adapter(RequesterSchema::class.java, emptySet(), "requester")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "subject")

  private val nullableCommentSchemaAdapter: JsonAdapter<CommentSchema?> =
      moshi.adapter(CommentSchema::class.java, emptySet(), "comment")

  /**
   * Built from a parameterized List type so each element goes through the FieldsRequestSchema
   * adapter.
   */
  private val nullableListOfFieldsRequestSchemaAdapter: JsonAdapter<List<FieldsRequestSchema>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, FieldsRequestSchema::class.java), emptySet(),
          "custom_fields")

  /**
   * Set on the first partial object; Volatile makes it visible to other threads, and concurrent
   * first reads may each perform the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<RequestAssistanceSchema>? = null

  override fun toString(): String = buildString(
      45) {
    append("GeneratedJsonAdapter(").append("RequestAssistanceSchema").append(')') } 

  override fun fromJson(reader: JsonReader): RequestAssistanceSchema {
    // All bits start set; bit i is cleared when the key at option index i is read, even when its
    // value is JSON null, so an explicit null overrides a default.
    var mask0 = -1
    var requester: RequesterSchema? = null
    var subject: String? = null
    var comment: CommentSchema? = null
    var customFields: List<FieldsRequestSchema>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // requester
          requester = nullableRequesterSchemaAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 0).inv()
        }
        1 -> {
          // subject
          subject = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 1).inv()
        }
        2 -> {
          // comment
          comment = nullableCommentSchemaAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 2).inv()
        }
        3 -> {
          // customFields
          customFields = nullableListOfFieldsRequestSchemaAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 3).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffff0 means bits 0 to 3 were all cleared. Example: {"subject":"x"} leaves 0xfffffffd,
    // so the other three properties take their defaults.
    if (mask0 == 0xfffffff0.toInt()) {
      return RequestAssistanceSchema(
          requester = requester,
          subject = subject,
          comment = comment,
          custom_fields = customFields,
      )
    } else {
      val localConstructor: Constructor<RequestAssistanceSchema> =
        this.constructorRef ?:
            RequestAssistanceSchema::class.java.getDeclaredConstructor(
                RequesterSchema::class.java,
                String::class.java,
                CommentSchema::class.java,
                List::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { this.constructorRef = it }
      // Each set bit in mask0 makes the constructor use that parameter's default; the trailing
      // null fills the marker parameter.
      return localConstructor.newInstance(
          requester,
          subject,
          comment,
          customFields,
          mask0,
          null,
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: RequestAssistanceSchema?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("requester")
    nullableRequesterSchemaAdapter.toJson(writer, value_.requester)
    writer.name("subject")
    nullableStringAdapter.toJson(writer, value_.subject)
    writer.name("comment")
    nullableCommentSchemaAdapter.toJson(writer, value_.comment)
    writer.name("custom_fields")
    nullableListOfFieldsRequestSchemaAdapter.toJson(writer, value_.custom_fields)
    writer.endObject()
  }
}
