/*
 * Reads and writes DaySchema JSON objects for Moshi, delegating the nested afternoon and morning
 * objects to adapters taken from the Moshi instance. fromJson collects each known key into a
 * local, throws on JSON null for the five string keys, skips unknown keys, and tracks the
 * defaulted keys it sees in a bit mask. If all of them are present, it calls the constructor
 * directly; otherwise a cached reflective constructor fills the gaps. toJson writes all seven keys
 * in declaration order.
 */
package com.pelderio.carrepo.data.dealer.schemas

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

import java.lang.reflect.Constructor

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class DaySchemaJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DaySchema>() {
  /**
   * Holds the reflective defaults constructor after its first lookup. Concurrent first calls may
   * each look it up, and the last one stored is reused.
   */
  @Volatile
  private var constructorRef: Constructor<DaySchema>? = null

  /**
   * The index order here, 0 for afternoon through 6 for morning, must match the when branches in
   * fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("afternoon", "country", "created",
      "modified", "id", "brand", "morning")

  private val nullableAfternoonSchemaAdapter: JsonAdapter<AfternoonSchema?> =
      moshi.adapter<AfternoonSchema?>(AfternoonSchema::class.java, emptySet(), "afternoon")

  /**
   * This single String adapter is shared by all five string keys.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "country")

  private val nullableMorningSchemaAdapter: JsonAdapter<MorningSchema?> =
      moshi.adapter<MorningSchema?>(MorningSchema::class.java, emptySet(), "morning")

  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("DaySchema").append(')') }

  override fun fromJson(reader: JsonReader): DaySchema {
    var afternoon: AfternoonSchema? = null
    var country: String? = null
    var created: String? = null
    var modified: String? = null
    var id: String? = null
    var brand: String? = null
    var morning: MorningSchema? = null
    // Each bit still set marks a parameter that was not read and takes its default
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // afternoon and morning have no default values, so they clear no mask bit; a missing key
        // leaves them null.
        0 -> afternoon = nullableAfternoonSchemaAdapter.fromJson(reader)
        1 -> {
          // A key that is present with a JSON null value throws unexpectedNull instead of falling
          // back to "".
          country = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("country",
              "country", reader)
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          created = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("created",
              "created", reader)
          mask0 = mask0 and 0x4.inv()
        }
        3 -> {
          modified = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("modified",
              "modified", reader)
          mask0 = mask0 and 0x8.inv()
        }
        4 -> {
          id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
          mask0 = mask0 and 0x10.inv()
        }
        5 -> {
          brand = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("brand", "brand",
              reader)
          mask0 = mask0 and 0x20.inv()
        }
        6 -> morning = nullableMorningSchemaAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Bits 1 through 5 follow the constructor positions of country through brand, and clearing all
    // five from -1 gives -63. For example, JSON with only country and id leaves -1 & ~0x02 & ~0x10
    // = -19, so the defaults constructor sets created, modified and brand to "".
    if (mask0 == -63) {
      // All defaulted parameters were read, call the constructor directly
      return DaySchema(
          afternoon = afternoon,
          country = country as String,
          created = created as String,
          modified = modified as String,
          id = id as String,
          brand = brand as String,
          morning = morning
      )
    }
    // Call the synthetic defaults constructor so missing parameters take their defaults
    val localConstructor: Constructor<DaySchema> = this.constructorRef
        ?: DaySchema::class.java.getDeclaredConstructor(AfternoonSchema::class.java,
            String::class.java, String::class.java, String::class.java, String::class.java,
            String::class.java, MorningSchema::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // The mask marks which parameters take their defaults, and the final null fills the marker
    // parameter.
    return localConstructor.newInstance(afternoon, country, created, modified, id, brand, morning,
        mask0, null)
  }

  override fun toJson(writer: JsonWriter, value_: DaySchema?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Whether a name followed by a null section value appears in the output depends on the
    // writer's serializeNulls setting.
    writer.name("afternoon")
    nullableAfternoonSchemaAdapter.toJson(writer, value_.afternoon)
    writer.name("country")
    stringAdapter.toJson(writer, value_.country)
    writer.name("created")
    stringAdapter.toJson(writer, value_.created)
    writer.name("modified")
    stringAdapter.toJson(writer, value_.modified)
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("brand")
    stringAdapter.toJson(writer, value_.brand)
    writer.name("morning")
    nullableMorningSchemaAdapter.toJson(writer, value_.morning)
    writer.endObject()
  }
}
