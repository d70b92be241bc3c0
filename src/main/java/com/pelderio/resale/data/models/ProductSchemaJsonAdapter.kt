/*
 * Reads and writes ProductSchema as a JSON object through Moshi. fromJson collects the seven keys
 * into locals and clears one bit of a mask for each key it sees. If all seven keys were present it
 * calls the primary constructor; otherwise it calls Kotlin's default-argument constructor, found
 * by reflection and cached in constructorRef. toJson writes all seven keys in a fixed order using
 * the per-field adapters built once at construction. Both directions rely on the key names in
 * options matching the @Json names on ProductSchema.
 */
package com.pelderio.resale.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.Types
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class ProductSchemaJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ProductSchema>() {
  /**
   * Index order here fixes the when branches and the mask bits in fromJson, from description as
   * bit 1 up to documentInfo as bit 64.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("description",
      "extendedDescriptions", "name", "originalPrices", "additionalInfo",
      "statusHistory", "documentInfo")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "description")

  private val nullableListOfExtendedDescriptionSchemaAdapter:
      JsonAdapter<List<ExtendedDescriptionSchema>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ExtendedDescriptionSchema::class.java), emptySet(),
      "extendedDescriptionSchemas")

  private val nullableListOfOriginalPriceSchemaAdapter:
      JsonAdapter<List<OriginalPriceSchema>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, OriginalPriceSchema::class.java), emptySet(),
      "originalPriceSchemas")

  private val nullableAdditionalInfoSchemaAdapter: JsonAdapter<AdditionalInfoSchema?> =
      moshi.adapter(AdditionalInfoSchema::class.java, emptySet(), "additionalInfo")

  private val nullableListOfStatusHistorySchemaAdapter: JsonAdapter<List<StatusHistorySchema>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, StatusHistorySchema::class.java), emptySet(),
      "statusHistorySchema")

  private val nullableDocumentInfoSchemaAdapter: JsonAdapter<DocumentInfoSchema?> =
      moshi.adapter(DocumentInfoSchema::class.java, emptySet(), "documentInfo")

  @Volatile
  private var constructorRef: Constructor<ProductSchema>? = null

  /**
   * Capacity 35 equals the length of GeneratedJsonAdapter(ProductSchema).
   */
  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("ProductSchema").append(')')
    }

  override fun fromJson(reader: JsonReader): ProductSchema {
    var description: String? = null
    var extendedDescriptionSchemas: List<ExtendedDescriptionSchema>? = null
    var name: String? = null
    var originalPriceSchemas: List<OriginalPriceSchema>? = null
    var additionalInfo: AdditionalInfoSchema? = null
    var statusHistorySchema: List<StatusHistorySchema>? = null
    var documentInfo: DocumentInfoSchema? = null
    // A bit still set means that parameter was absent and takes its default value.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // A key given as JSON null still clears its bit, so it counts as present.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          description = nullableStringAdapter.fromJson(reader)
          mask = mask and (1.inv())
        }
        1 -> {
          extendedDescriptionSchemas =
              nullableListOfExtendedDescriptionSchemaAdapter.fromJson(reader)
          mask = mask and (2.inv())
        }
        2 -> {
          name = nullableStringAdapter.fromJson(reader)
          mask = mask and (4.inv())
        }
        3 -> {
          originalPriceSchemas = nullableListOfOriginalPriceSchemaAdapter.fromJson(reader)
          mask = mask and (8.inv())
        }
        4 -> {
          additionalInfo = nullableAdditionalInfoSchemaAdapter.fromJson(reader)
          mask = mask and (16.inv())
        }
        5 -> {
          statusHistorySchema = nullableListOfStatusHistorySchemaAdapter.fromJson(reader)
          mask = mask and (32.inv())
        }
        6 -> {
          documentInfo = nullableDocumentInfoSchemaAdapter.fromJson(reader)
          mask = mask and (64.inv())
        }
      }
    }
    reader.endObject()
    // -128 is -1 with its low seven bits cleared, meaning every key appeared; for example, input
    // with only description and name leaves mask -1 & ~1 & ~4 = -6, so the reflective path is
    // taken.
    return if (mask == -128) {
      ProductSchema(
          description = description,
          extendedDescriptionSchemas = extendedDescriptionSchemas,
          name = name,
          originalPriceSchemas = originalPriceSchemas,
          additionalInfo = additionalInfo,
          statusHistorySchema = statusHistorySchema,
          documentInfo = documentInfo
      )
    }
    else {
      // The parameter list mirrors the primary constructor, followed by the int mask and the
      // marker type that the default-argument constructor takes.
      val localConstructor: Constructor<ProductSchema> = this.constructorRef ?:
          ProductSchema::class.java.getDeclaredConstructor(String::class.java, List::class.java,
              String::class.java, List::class.java, AdditionalInfoSchema::class.java, List::class.java,
              DocumentInfoSchema::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            .also { this.constructorRef = it }
      // Bits still set in mask make the constructor substitute each such parameter's default,
      // which is null for every ProductSchema property, so absent keys end up null; the trailing
      // null fills the marker argument.
      localConstructor.newInstance(
          description,
          extendedDescriptionSchemas,
          name,
          originalPriceSchemas,
          additionalInfo,
          statusHistorySchema,
          documentInfo, 
          mask,
          null
      )
    }
  }

  /**
   * Throws on a null ProductSchema, so callers that may pass null must wrap the adapter with
   * nullSafe().
   */
  override fun toJson(writer: JsonWriter, schema: ProductSchema?) {
    if (schema == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("description")
    nullableStringAdapter.toJson(writer, schema.description)
    writer.name("extendedDescriptions")
    nullableListOfExtendedDescriptionSchemaAdapter.toJson(writer, schema.extendedDescriptionSchemas)
    writer.name("name")
    nullableStringAdapter.toJson(writer, schema.name)
    writer.name("originalPrices")
    nullableListOfOriginalPriceSchemaAdapter.toJson(writer, schema.originalPriceSchemas)
    writer.name("additionalInfo")
    nullableAdditionalInfoSchemaAdapter.toJson(writer, schema.additionalInfo)
    writer.name("statusHistory")
    nullableListOfStatusHistorySchemaAdapter.toJson(writer, schema.statusHistorySchema)
    writer.name("documentInfo")
    nullableDocumentInfoSchemaAdapter.toJson(writer, schema.documentInfo)
    writer.endObject()
  }
}
