/*
 * Converts CustomerSessionSchema to and from JSON with Moshi, using one nested adapter per field.
 * fromJson reads keys into local variables and records in a bit mask which of the five keys
 * appeared. When all five appeared it calls the constructor directly. Otherwise it calls the
 * Kotlin default-arguments constructor through reflection, so absent keys take their declared
 * defaults. The reflected constructor is looked up once and cached in constructorRef. toJson
 * writes all five keys in a fixed order and passes null values on to the nested adapters.
 */
package com.pelderio.maintenancerepo.maintenances.data.datasource.model.customercomchannel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.Types
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class CustomerSessionSchemaJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CustomerSessionSchema>() {
  private val options: JsonReader.Options = JsonReader.Options.of("dateTime", "dealerDetails",
      "documents", "interventions", "sessionDetails")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "dateTime")

  private val nullableDealerDetailsAdapter: JsonAdapter<DealerDetails?> =
      moshi.adapter(DealerDetails::class.java, emptySet(), "dealerDetails")

  private val nullableListOfDocumentSchemaAdapter: JsonAdapter<List<DocumentSchema>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, DocumentSchema::class.java),
      emptySet(), "documentsSchema")

  private val nullableListOfInterventionAdapter: JsonAdapter<List<Intervention>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Intervention::class.java),
      emptySet(), "interventions")

  private val nullableListOfSessionDetailAdapter: JsonAdapter<List<SessionDetail>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, SessionDetail::class.java),
      emptySet(), "sessionDetails")

  @Volatile
  private var constructorRef: Constructor<CustomerSessionSchema>? = null

  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("CustomerSessionSchema").append(')') }

  override fun fromJson(reader: JsonReader): CustomerSessionSchema {
    var dateTime: String? = null
    var dealerDetails: DealerDetails? = null
    var documentsSchema: List<DocumentSchema>? = null
    var interventions: List<Intervention>? = null
    var sessionDetails: List<SessionDetail>? = null
    // Starts with every bit set. Bits 0 to 4 stand for dateTime, dealerDetails, documents,
    // interventions and sessionDetails, and each bit is cleared when its key is read, even if the
    // value is JSON null.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          dateTime = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          dealerDetails = nullableDealerDetailsAdapter.fromJson(reader)
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          documentsSchema = nullableListOfDocumentSchemaAdapter.fromJson(reader)
          mask0 = mask0 and 0x4.inv()
        }
        3 -> {
          interventions = nullableListOfInterventionAdapter.fromJson(reader)
          mask0 = mask0 and 0x8.inv()
        }
        4 -> {
          sessionDetails = nullableListOfSessionDetailAdapter.fromJson(reader)
          mask0 = mask0 and 0x10.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffffe0 is -1 with the low five bits cleared. For example, if only dateTime and documents
    // are present, bits 0 and 2 are cleared and mask0 is 0xfffffffa. The reflective path then runs
    // with bits 1, 3 and 4 still set, so those parameters take their defaults.
    return if (mask0 == 0xffffffe0.toInt()) {
      // Every property was read, call the constructor directly
      CustomerSessionSchema(
          dateTime = dateTime,
          dealerDetails = dealerDetails,
          documentsSchema = documentsSchema,
          interventions = interventions,
          sessionDetails = sessionDetails
      )
    } else {
      // Some properties are missing, let the synthetic constructor apply their defaults
      val localConstructor = this.constructorRef ?:
          CustomerSessionSchema::class.java.getDeclaredConstructor(String::class.java,
              DealerDetails::class.java, List::class.java, List::class.java, List::class.java,
              Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it }
      // The last two arguments are the presence mask and the marker parameter that the constructor
      // signature above requires, and null is passed for the marker.
      localConstructor.newInstance(
          dateTime,
          dealerDetails,
          documentsSchema,
          interventions,
          sessionDetails,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: CustomerSessionSchema?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("dateTime")
    nullableStringAdapter.toJson(writer, value_.dateTime)
    writer.name("dealerDetails")
    nullableDealerDetailsAdapter.toJson(writer, value_.dealerDetails)
    // The property documentsSchema is written under the key documents, the same name that fromJson
    // reads at index 2 of options.
    writer.name("documents")
    nullableListOfDocumentSchemaAdapter.toJson(writer, value_.documentsSchema)
    writer.name("interventions")
    nullableListOfInterventionAdapter.toJson(writer, value_.interventions)
    writer.name("sessionDetails")
    nullableListOfSessionDetailAdapter.toJson(writer, value_.sessionDetails)
    writer.endObject()
  }
}
