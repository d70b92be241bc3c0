/*
 * Converts GAccount to and from a JSON object with six named fields, reading string fields and the
 * nested data through adapters taken from the supplied Moshi. Unknown names are skipped while
 * reading. A bit mask records whether data appeared, and that choice picks between the primary
 * constructor and the Kotlin default-argument constructor, which is looked up by reflection once
 * and cached.
 */
package com.pelderio.personrepo.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

public class GAccountJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GAccount>() {
  @Volatile
  private var constructorRef: Constructor<GAccount>? = null

  /**
   * Name order fixes the indices 0 to 5 that selectName returns in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("accountId", "country", "accountType",
      "relationType", "accountStatus", "data")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "accountId")

  private val nullableDataAdapter: JsonAdapter<Data?> = moshi.adapter(Data::class.java, emptySet(), "data")

  public override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("GAccount").append(')') }

  public override fun fromJson(reader: JsonReader): GAccount {
    var accountId: String? = null
    var country: String? = null
    var accountType: String? = null
    var relationType: String? = null
    var accountStatus: String? = null
    var data: Data? = null
    // All bits start set, meaning use the default; bit 5 (0x20) belongs to data, the only
    // parameter with a default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> accountId = nullableStringAdapter.fromJson(reader)
        1 -> country = nullableStringAdapter.fromJson(reader)
        2 -> accountType = nullableStringAdapter.fromJson(reader)
        3 -> relationType = nullableStringAdapter.fromJson(reader)
        4 -> accountStatus = nullableStringAdapter.fromJson(reader)
        5 -> {
          data = nullableDataAdapter.fromJson(reader)
          // Reading data, even a JSON null, clears bit 5, leaving -1 and not 0x20, which is
          // 0xffffffdf.
          mask0 = mask0 and 0xffffffdf.toInt()
        }
      }
    }
    reader.endObject()
    // Example: with data present the mask equals 0xffffffdf and the primary constructor runs;
    // without it the mask stays -1 and the reflective path lets data default.
    if (mask0 == 0xffffffdf.toInt()) {
      return GAccount(
        accountId = accountId,
        country = country,
        accountType = accountType,
        relationType = relationType,
        accountStatus = accountStatus,
        data = data
      )
    }
    @Suppress("UNCHECKED_CAST") var constructor : Constructor<GAccount>? = this.constructorRef
    if (constructor == null) {
      // The default-argument constructor takes the six values, the int mask and a marker
      // parameter, passed as null below.
      constructor = GAccount::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, Data::class.java,
          Int::class.javaPrimitiveType!!, Util.DEFAULT_CONSTRUCTOR_MARKER)
      this.constructorRef = constructor
    }
    return constructor!!.newInstance(
      accountId,
      country,
      accountType,
      relationType,
      accountStatus,
      data,
      mask0,
      null
    )
  }

  public override fun toJson(writer: JsonWriter, value: GAccount?) {
    if (value == null) {
      // Nullable values must be written through a nullSafe wrapper instead.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("accountId")
    nullableStringAdapter.toJson(writer, value.accountId)
    writer.name("country")
    nullableStringAdapter.toJson(writer, value.country)
    writer.name("accountType")
    nullableStringAdapter.toJson(writer, value.accountType)
    writer.name("relationType")
    nullableStringAdapter.toJson(writer, value.relationType)
    writer.name("accountStatus")
    nullableStringAdapter.toJson(writer, value.accountStatus)
    writer.name("data")
    nullableDataAdapter.toJson(writer, value.data)
    writer.endObject()
  }
}
