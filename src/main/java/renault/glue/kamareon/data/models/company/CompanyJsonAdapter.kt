/*
 * Converts Company to and from a JSON object with the keys id, name, contact, address, description
 * and type. fromJson gathers values into locals and builds the Company once at the end, so any
 * missing key stays null. toJson always writes all six keys in a fixed order. String fields share
 * one adapter, and the nested objects use the adapters Moshi supplies for Contact and Address.
 */
package renault.glue.kamareon.data.models.company

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CompanyJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Company>() {
  /**
   * selectName returns a key's position in this list, 0 to 5, and the branches in fromJson rely on
   * that order; reordering the keys means reordering the branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "contact", "address",
      "description", "type")

  /**
   * This single adapter is reused for all four string fields, even though it is created with the
   * name id.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "id")

  private val nullableContactAdapter: JsonAdapter<Company.Contact?> =
      moshi.adapter(Company.Contact::class.java, emptySet(), "contact")

  private val nullableAddressAdapter: JsonAdapter<Company.Address?> =
      moshi.adapter(Company.Address::class.java, emptySet(), "address")

  /**
   * The capacity of 29 equals the length of the text built: 20 + 1 + 7 + 1 characters.
   */
  override fun toString(): String = buildString(29) {
      append("GeneratedJsonAdapter").append('(').append("Company").append(')') }

  /**
   * If a key appears twice, the later value overwrites the earlier one, because each branch simply
   * reassigns its local.
   */
  override fun fromJson(reader: JsonReader): Company {
    var id: String? = null
    var name: String? = null
    var contact: Company.Contact? = null
    var address: Company.Address? = null
    var description: String? = null
    var type: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = nullableStringAdapter.fromJson(reader)
        1 -> name = nullableStringAdapter.fromJson(reader)
        2 -> contact = nullableContactAdapter.fromJson(reader)
        3 -> address = nullableAddressAdapter.fromJson(reader)
        4 -> description = nullableStringAdapter.fromJson(reader)
        5 -> type = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Company(
        id = id,
        name = name,
        contact = contact,
        address = address,
        description = description,
        type = type
    )
  }

  /**
   * A null Company is rejected here; nulls nested inside a Company are passed on to the field
   * adapters.
   */
  override fun toJson(writer: JsonWriter, value_: Company?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("contact")
    nullableContactAdapter.toJson(writer, value_.contact)
    writer.name("address")
    nullableAddressAdapter.toJson(writer, value_.address)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value_.description)
    writer.name("type")
    nullableStringAdapter.toJson(writer, value_.type)
    writer.endObject()
  }
}
