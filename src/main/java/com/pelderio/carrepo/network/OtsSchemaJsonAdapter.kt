/*
 * Converts OtsSchema objects to and from JSON objects, using a string adapter, a boolean adapter
 * and a nullable LevelSchema adapter obtained from Moshi once at construction. fromJson matches
 * each key against a precomputed options table and records in a bit mask which properties were
 * seen. It then calls either the primary constructor or a cached synthetic constructor that fills
 * in defaults for the unseen ones. toJson writes all seven keys in a fixed order.
 */
package com.pelderio.carrepo.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class OtsSchemaJsonAdapter(
  moshi: Moshi
) : JsonAdapter<OtsSchema>() {
  /**
   * Position in this list is the index selectName returns, so the when branches below depend on
   * this order; the trimMargin literal yields plain "level".
   */
  private val options: JsonReader.Options = JsonReader.Options.of("vin", "agreement", "description", """
      |level""".trimMargin(), "otsId", "techNoteId", "title")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "vin")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "agreement")

  private val nullableLevelSchemaAdapter: JsonAdapter<LevelSchema?> =
      moshi.adapter(LevelSchema::class.java, emptySet(), "level")

  /**
   * Looked up on the first object that has missing keys; volatile so other threads see the cached
   * constructor, and a race between threads only repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<OtsSchema>? = null

  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("OtsSchema").append(')') }

  override fun fromJson(reader: JsonReader): OtsSchema {
    var vin: String? = null
    var agreement: Boolean? = false
    var description: String? = null
    var level: LevelSchema? = null
    var otsId: String? = null
    var techNoteId: String? = null
    var title: String? = null
    // Each cleared bit marks a property read from JSON; set bits take the constructor's default
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> {
          // A JSON null for a non-null property throws instead of falling back to the default.
          vin = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("vin",
              "vin", reader)
          mask0 = mask0 and 1.inv()
        }

        1 -> {
          agreement = this.booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("agreement",
              "agreement", reader)
          mask0 = mask0 and 2.inv()
        }

        2 -> {
          description = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description",
              "description", reader)
          mask0 = mask0 and 4.inv()
        }

        3 -> {
          // Only level accepts JSON null, and an explicit null still clears its bit, so null is
          // passed rather than the default.
          level = this.nullableLevelSchemaAdapter.fromJson(reader)
          mask0 = mask0 and 8.inv()
        }

        4 -> {
          otsId = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("otsId",
              "otsId", reader)
          mask0 = mask0 and 0x10.inv()
        }

        5 -> {
          techNoteId = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("techNoteId",
              "techNoteId", reader)
          mask0 = mask0 and 0x20.inv()
        }

        6 -> {
          title = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
              "title", reader)
          mask0 = mask0 and 0x40.inv()
        }

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Seven properties clear bits 0 to 6 of -1, leaving -128; if vin and title were absent, mask0
    // is -128 + 1 + 64 = -63 and takes the constructor path below.
    if (mask0 == -128) {
      // All properties were present
      return OtsSchema(
          vin = vin as String,
          agreement = agreement as Boolean,
          description = description as String,
          level = level,
          otsId = otsId as String,
          techNoteId = techNoteId as String,
          title = title as String
      )
    }
    // Some properties were missing: use the synthetic constructor that applies defaults
    val localConstructor: Constructor<OtsSchema> = this.constructorRef
        ?: OtsSchema::class.java.getDeclaredConstructor(String::class.java,
            Boolean::class.javaPrimitiveType, String::class.java, LevelSchema::class.java,
            String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // Arguments follow the parameter order requested above; the mask's set bits make the
    // constructor ignore the null or false placeholders and use the declared defaults.
    return localConstructor.newInstance(
        vin,
        agreement,
        description,
        level,
        otsId,
        techNoteId,
        title,
        mask0,
        /* DefaultConstructorMarker */ null
    )
  }

  override fun toJson(writer: JsonWriter, value: OtsSchema?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every key is written, including level when it is null, and the order here sets the key order
    // of the output.
    writer.beginObject()
    writer.name("vin")
    this.stringAdapter.toJson(writer, value.vin)
    writer.name("agreement")
    this.booleanAdapter.toJson(writer, value.agreement)
    writer.name("description")
    this.stringAdapter.toJson(writer, value.description)
    writer.name("level")
    this.nullableLevelSchemaAdapter.toJson(writer, value.level)
    writer.name("otsId")
    this.stringAdapter.toJson(writer, value.otsId)
    writer.name("techNoteId")
    this.stringAdapter.toJson(writer, value.techNoteId)
    writer.name("title")
    this.stringAdapter.toJson(writer, value.title)
    writer.endObject()
  }
}
