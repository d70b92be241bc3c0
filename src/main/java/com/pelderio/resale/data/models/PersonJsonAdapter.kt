/*
 * Converts Person to and from a JSON object with four string keys, all read and written through
 * one nullable String adapter. fromJson collects the values into locals and builds the Person
 * after the object closes, and toJson writes email, firstName, lastName and personId in that
 * order.
 */
package com.pelderio.resale.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter

/**
 * [JsonAdapter] for [Person].
 *
 * [fromJson] parses incoming JSON, [toJson] serializes back, and the `options`
 * array is the field-name lookup table consumed by the Moshi reader.
 */
class PersonJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Person>() {
  /**
   * Indices 0 to 3 from selectName follow this order and pick the when branch, so reordering this
   * list without reordering the branches swaps fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("email", "firstName", "lastName", "personId")

  /**
   * Nullable adapter shared by all string fields.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "email")

  /**
   * 28 is the exact length: 21 for the prefix, 6 for Person and 1 for the parenthesis.
   */
  override fun toString(): String = buildString(28) {
      append("GeneratedJsonAdapter(").append("Person").append(')')
  }

  override fun fromJson(reader: JsonReader): Person {
    var email: String? = null
    var firstName: String? = null
    var lastName: String? = null
    var personId: String? = null
    reader.beginObject()
    // The loop stops once hasNext reports no more names, and an absent key leaves its local null,
    // so a Person built from {} has all four fields null.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> email = nullableStringAdapter.fromJson(reader)
        1 -> firstName = nullableStringAdapter.fromJson(reader)
        2 -> lastName = nullableStringAdapter.fromJson(reader)
        3 -> personId = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Person(
        email = email,
        firstName = firstName,
        lastName = lastName,
        personId = personId
    )
  }

  override fun toJson(writer: JsonWriter, value_: Person?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("email")
    nullableStringAdapter.toJson(writer, value_.email)
    writer.name("firstName")
    nullableStringAdapter.toJson(writer, value_.firstName)
    writer.name("lastName")
    nullableStringAdapter.toJson(writer, value_.lastName)
    writer.name("personId")
    nullableStringAdapter.toJson(writer, value_.personId)
    writer.endObject()
  }
}
