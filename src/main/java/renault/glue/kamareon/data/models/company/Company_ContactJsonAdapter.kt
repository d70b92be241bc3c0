/*
 * Converts Company.Contact to and from a JSON object with the keys email, web and phone, all read
 * and written through one shared nullable String adapter. fromJson fills locals, skips unknown
 * keys and builds the Contact at the end, so absent keys stay null. toJson always writes all three
 * keys in a fixed order.
 */
package renault.glue.kamareon.data.models.company

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class Company_ContactJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Company.Contact>() {
  /**
   * selectName returns 0 for email, 1 for web and 2 for phone, matching the branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("email", "web", "phone")

  /**
   * This adapter serves web and phone as well, despite being created with the name email.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "email")

  /**
   * 37 is the length of the text built: 20 + 1 + 15 + 1 characters.
   */
  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter").append('(').append("Company.Contact").append(')') }

  /**
   * A repeated key overwrites the earlier value, so for input such as two email entries the last
   * one is kept.
   */
  override fun fromJson(reader: JsonReader): Company.Contact {
    var email: String? = null
    var web: String? = null
    var phone: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> email = nullableStringAdapter.fromJson(reader)
        1 -> web = nullableStringAdapter.fromJson(reader)
        2 -> phone = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Company.Contact(
        email = email,
        web = web,
        phone = phone
    )
  }

  /**
   * Rejects a null Contact; only the field values inside it may be null.
   */
  override fun toJson(writer: JsonWriter, value_: Company.Contact?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("email")
    nullableStringAdapter.toJson(writer, value_.email)
    writer.name("web")
    nullableStringAdapter.toJson(writer, value_.web)
    writer.name("phone")
    nullableStringAdapter.toJson(writer, value_.phone)
    writer.endObject()
  }
}
