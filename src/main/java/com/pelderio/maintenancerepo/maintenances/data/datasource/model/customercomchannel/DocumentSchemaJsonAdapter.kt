/*
 * Converts between JSON objects and DocumentSchema values with Moshi, using 23 named keys. Reading
 * walks the object once, storing each recognised key's value in a local and clearing that key's
 * bit in an int mask. After the object closes, the mask decides between the plain constructor and
 * a defaults constructor. The defaults constructor is looked up by reflection on first need and
 * cached in a volatile field. Writing emits the same key names, including scanned_status for the
 * scannedStatus property.
 */
package com.pelderio.maintenancerepo.maintenances.data.datasource.model.customercomchannel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class DocumentSchemaJsonAdapter(moshi: Moshi) : JsonAdapter<DocumentSchema>() {
  /**
   * The order of these names fixes the index selectName returns, from brand at 0 to vin at 22.
   * Both the when-branches and the mask bits in fromJson rely on that order, so inserting a key
   * means renumbering both.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("brand", "country", "dealerId", "documentOrigin",
      "documentSubType", "documentType", "domain", "eventId", "eventType", "extSigned", "fileName",
      "fileSize", "fileType", "lang", "localDate", "personId", "providerSystem", "purgeDate",
      "rDocId", "scanned_status", "signed", "temporaryUrl", "vin")

  /**
   * One String adapter serves every String key; the name passed here is used only in lookup error
   * messages.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
      String::class.java, emptySet(), "brand")

  /**
   * The boxed Boolean class is requested so that a JSON null for extSigned yields null instead of
   * an error.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
      Boolean::class.javaObjectType, emptySet(), "extSigned")

  /**
   * Set the first time fromJson needs the defaults constructor. If two threads race before it is
   * set, each does the lookup and the later write wins; either constructor works.
   */
  @Volatile
  private var constructorRef: Constructor<DocumentSchema>? = null

  /**
   * Capacity 36 is exactly the length of GeneratedJsonAdapter(DocumentSchema).
   */
  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("DocumentSchema").append(')')
  }

  /**
   * Keys may come in any order, and a repeated key overwrites the earlier value. A key present
   * with a JSON null still counts as seen, so its property is passed null rather than left to its
   * default.
   */
  override fun fromJson(reader: JsonReader): DocumentSchema {
    var brand: String? = null
    var country: String? = null
    var dealerId: String? = null
    var documentOrigin: String? = null
    var documentSubType: String? = null
    var documentType: String? = null
    var domain: String? = null
    var eventId: String? = null
    var eventType: String? = null
    var extSigned: Boolean? = null
    var fileName: String? = null
    var fileSize: String? = null
    var fileType: String? = null
    var lang: String? = null
    var localDate: String? = null
    var personId: String? = null
    var providerSystem: String? = null
    var purgeDate: String? = null
    var rDocId: String? = null
    var scanned_status: String? = null
    var signed: String? = null
    var temporaryUrl: String? = null
    var vin: String? = null
    // Bit n stands for option n, and a set bit means that key was absent; -1 starts with every key
    // absent and leaves bits 23 to 31 set for good.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the matching options index, or -1 for a name not in the list without
      // consuming that name.
      when (reader.selectName(options)) {
        0 -> {
          brand = nullableStringAdapter.fromJson(reader)
          // Each branch clears the bit equal to its own index; for example, vin at index 22 clears
          // 0x400000.
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          country = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          dealerId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x4.inv()
        }
        3 -> {
          documentOrigin = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x8.inv()
        }
        4 -> {
          documentSubType = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x10.inv()
        }
        5 -> {
          documentType = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x20.inv()
        }
        6 -> {
          domain = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x40.inv()
        }
        7 -> {
          eventId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x80.inv()
        }
        8 -> {
          eventType = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x100.inv()
        }
        9 -> {
          // A JSON string or number under extSigned makes this read throw, since only booleans and
          // null are accepted.
          extSigned = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0x200.inv()
        }
        10 -> {
          fileName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x400.inv()
        }
        11 -> {
          fileSize = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x800.inv()
        }
        12 -> {
          fileType = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x1000.inv()
        }
        13 -> {
          lang = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x2000.inv()
        }
        14 -> {
          localDate = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x4000.inv()
        }
        15 -> {
          personId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x8000.inv()
        }
        16 -> {
          providerSystem = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x10000.inv()
        }
        17 -> {
          purgeDate = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x20000.inv()
        }
        18 -> {
          rDocId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x40000.inv()
        }
        19 -> {
          scanned_status = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x80000.inv()
        }
        20 -> {
          signed = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x100000.inv()
        }
        21 -> {
          temporaryUrl = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x200000.inv()
        }
        22 -> {
          vin = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x400000.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue discards the whole value, nested objects and arrays included, so an
          // unrecognised key leaves the parsed fields untouched.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xff800000 is -1 with bits 0 to 22 cleared, meaning all 23 keys were present, so the
    // ordinary constructor gets every argument directly.
    if (mask0 == 0xff800000.toInt()) {
      return DocumentSchema(
          brand = brand,
          country = country,
          dealerId = dealerId,
          documentOrigin = documentOrigin,
          documentSubType = documentSubType,
          documentType = documentType,
          domain = domain,
          eventId = eventId,
          eventType = eventType,
          extSigned = extSigned,
          fileName = fileName,
          fileSize = fileSize,
          fileType = fileType,
          lang = lang,
          localDate = localDate,
          personId = personId,
          providerSystem = providerSystem,
          purgeDate = purgeDate,
          rDocId = rDocId,
          scannedStatus = scanned_status,
          signed = signed,
          temporaryUrl = temporaryUrl,
          vin = vin
      )
    } else {
      // Reached when at least one key was missing. This constructor takes the 23 values, the mask
      // and a marker, and replaces every parameter whose bit is still set with its declared
      // default. For example, JSON holding only brand and vin leaves bits 1 to 21 set, so those 21
      // properties take defaults. The types listed must match DocumentSchema's constructor in
      // order, or getDeclaredConstructor throws NoSuchMethodException.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<DocumentSchema> = this.constructorRef ?:
          DocumentSchema::class.java.getDeclaredConstructor(
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          Boolean::class.javaObjectType,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).apply {
        // Caching here lets later reads with missing keys skip the reflective lookup.
        this@DocumentSchemaJsonAdapter.constructorRef = this
      }
      // Arguments follow the parameter types above in order; the trailing null fills the marker
      // slot, which carries no data.
      return localConstructor.newInstance(
            brand,
            country,
            dealerId,
            documentOrigin,
            documentSubType,
            documentType,
            domain,
            eventId,
            eventType,
            extSigned,
            fileName,
            fileSize,
            fileType,
            lang,
            localDate,
            personId,
            providerSystem,
            purgeDate,
            rDocId,
            scanned_status,
            signed,
            temporaryUrl,
            vin,
            mask0,
            null 
            ) 
    }
  }

  /**
   * A null value_ is rejected up front, so callers with possibly-null values must wrap this
   * adapter with nullSafe(). Whether a null property is written as null or dropped with its name
   * depends on the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: DocumentSchema?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("brand")
    nullableStringAdapter.toJson(writer, value_.brand)
    writer.name("country")
    nullableStringAdapter.toJson(writer, value_.country)
    writer.name("dealerId")
    nullableStringAdapter.toJson(writer, value_.dealerId)
    writer.name("documentOrigin")
    nullableStringAdapter.toJson(writer, value_.documentOrigin)
    writer.name("documentSubType")
    nullableStringAdapter.toJson(writer, value_.documentSubType)
    writer.name("documentType")
    nullableStringAdapter.toJson(writer, value_.documentType)
    writer.name("domain")
    nullableStringAdapter.toJson(writer, value_.domain)
    writer.name("eventId")
    nullableStringAdapter.toJson(writer, value_.eventId)
    writer.name("eventType")
    nullableStringAdapter.toJson(writer, value_.eventType)
    writer.name("extSigned")
    nullableBooleanAdapter.toJson(writer, value_.extSigned)
    writer.name("fileName")
    nullableStringAdapter.toJson(writer, value_.fileName)
    writer.name("fileSize")
    nullableStringAdapter.toJson(writer, value_.fileSize)
    writer.name("fileType")
    nullableStringAdapter.toJson(writer, value_.fileType)
    writer.name("lang")
    nullableStringAdapter.toJson(writer, value_.lang)
    writer.name("localDate")
    nullableStringAdapter.toJson(writer, value_.localDate)
    writer.name("personId")
    nullableStringAdapter.toJson(writer, value_.personId)
    writer.name("providerSystem")
    nullableStringAdapter.toJson(writer, value_.providerSystem)
    writer.name("purgeDate")
    nullableStringAdapter.toJson(writer, value_.purgeDate)
    writer.name("rDocId")
    nullableStringAdapter.toJson(writer, value_.rDocId)
    // The scannedStatus property goes out under scanned_status, the same key fromJson reads it
    // from.
    writer.name("scanned_status")
    nullableStringAdapter.toJson(writer, value_.scannedStatus)
    writer.name("signed")
    nullableStringAdapter.toJson(writer, value_.signed)
    writer.name("temporaryUrl")
    nullableStringAdapter.toJson(writer, value_.temporaryUrl)
    writer.name("vin")
    nullableStringAdapter.toJson(writer, value_.vin)
    writer.endObject()
  }
}
