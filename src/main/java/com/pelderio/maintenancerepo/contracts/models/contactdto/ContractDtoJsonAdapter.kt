/*
 * Reads and writes ContractDto as a JSON object. The init block fetches one child adapter per
 * field type from the given Moshi. fromJson matches each key against options, hands the value to
 * the matching child adapter and records which keys were seen in a bit mask. It then builds the
 * object through the primary constructor or, if any key was missing, through Kotlin's synthetic
 * defaults constructor, which is looked up reflectively and cached in constructorRef. toJson
 * writes the fields back with the same adapters and key names.
 */
package com.pelderio.maintenancerepo.contracts.models.contactdto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

import java.lang.reflect.Constructor
import java.util.Date

import kotlin.jvm.internal.DefaultConstructorMarker

import com.squareup.moshi.Types
import com.squareup.moshi.JsonWriter

public class ContractDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ContractDto>() {
  /**
   * The position of each name is the index selectName returns, so index i in fromJson and bit i of
   * mask0 both belong to the i-th name; reordering this list means changing both.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("code", "commercialInfo",
      "conditions", "contractId", "description", "durationMonths", "endDate", "group", "startDate",
      "status", "statusLabel", "type", "groupLabel")

  private val nullableStringAdapter: JsonAdapter<String?>

  private val nullableCommercialInfoAdapter: JsonAdapter<CommercialInfo?>

  private val nullableListOfConditionDtoAdapter:
      JsonAdapter<List<ConditionDto>?>

  private val nullableIntAdapter: JsonAdapter<Int?>

  private val nullableDateAdapter: JsonAdapter<Date?>

  init {
    // One String adapter serves all eight String fields; the third argument names only the first
    // property that uses it.
    nullableStringAdapter = moshi.adapter(String::class.java, emptySet(), "code")

    nullableCommercialInfoAdapter = moshi.adapter(CommercialInfo::class.java, emptySet(),
        "commercialInfo")

    // A parameterized List<ConditionDto> type is needed so Moshi resolves the element adapter for
    // ConditionDto.
    nullableListOfConditionDtoAdapter = moshi.adapter(Types.newParameterizedType(List::class.java,
        ConditionDto::class.java), emptySet(), "conditions")

    // javaObjectType asks for the boxed Integer adapter, which accepts JSON null, instead of the
    // primitive int one.
    nullableIntAdapter = moshi.adapter(Int::class.javaObjectType, emptySet(), "durationMonths")

    // Moshi has no built-in Date adapter, so this lookup depends on one being registered on the
    // Moshi instance passed in.
    nullableDateAdapter = moshi.adapter(Date::class.java, emptySet(), "endDate")
  }

  @Volatile
  private var constructorRef: Constructor<ContractDto>? = null

  /**
   * The capacity 33 equals the built text's length: 21 for the prefix with its parenthesis, 11 for
   * the class name and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("ContractDto").append(')') }

  override fun fromJson(reader: JsonReader): ContractDto {
    var code: String? = null
    var commercialInfo: CommercialInfo? = null
    var conditions: List<ConditionDto>? = null
    var contractId: String? = null
    var description: String? = null
    var durationMonths: Int? = null
    var endDate: Date? = null
    var group: String? = null
    var startDate: Date? = null
    var status: String? = null
    var statusLabel: String? = null
    var type: String? = null
    var groupLabel: String? = null
    // All 32 bits start set; key i clears bit i even when its value is JSON null. Example: an
    // object holding only code and status clears bits 0 and 9.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // A key that appears twice keeps its last value.
      when (reader.selectName(options)) {
        0 -> {
          code = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          commercialInfo = nullableCommercialInfoAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          conditions = nullableListOfConditionDtoAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          contractId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          description = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          durationMonths = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          endDate = nullableDateAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          group = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          startDate = nullableDateAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          status = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
          statusLabel = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffbff.toInt()
        }
        11 -> {
          type = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffff7ff.toInt()
        }
        12 -> {
          groupLabel = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffefff.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue also consumes nested objects and arrays, so unknown keys of any shape are
          // ignored.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffe000 has exactly the low 13 bits clear, which happens only when all 13 keys were
    // present; in the code-and-status example, bits 1–8 and 10–12 are still set, so the else
    // branch runs.
    return if (mask0 == 0xffffe000.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      ContractDto(
          code = code,
          commercialInfo = commercialInfo,
          conditions = conditions,
          contractId = contractId,
          description = description,
          durationMonths = durationMonths,
          endDate = endDate,
          group = group,
          startDate = startDate,
          status = status,
          statusLabel = statusLabel,
          type = type,
          groupLabel = groupLabel
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<ContractDto> = this.constructorRef ?:
          ContractDto::class.java.getDeclaredConstructor(String::class.java,
          CommercialInfo::class.java, List::class.java, String::class.java, String::class.java,
          Int::class.javaObjectType, Date::class.java, String::class.java, Date::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          Int::class.java, DefaultConstructorMarker::class.java).also {
          // The signature is the 13 parameter types plus the int mask and
          // DefaultConstructorMarker; after the first lookup, later calls reuse the cached
          // constructor.
          this.constructorRef = it }
      // The constructor uses its default for each parameter whose bit in mask0 is still set; every
      // default here is null, so missing keys end up null either way.
      localConstructor.newInstance(
          code,
          commercialInfo,
          conditions,
          contractId,
          description,
          durationMonths,
          endDate,
          group,
          startDate,
          status,
          statusLabel,
          type,
          groupLabel,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: ContractDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Writes all 13 names in options order with the same child adapters used for reading; null
    // fields are passed to those adapters rather than skipped.
    writer.beginObject()
    writer.name("code")
    nullableStringAdapter.toJson(writer, value_.code)
    writer.name("commercialInfo")
    nullableCommercialInfoAdapter.toJson(writer, value_.commercialInfo)
    writer.name("conditions")
    nullableListOfConditionDtoAdapter.toJson(writer, value_.conditions)
    writer.name("contractId")
    nullableStringAdapter.toJson(writer, value_.contractId)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value_.description)
    writer.name("durationMonths")
    nullableIntAdapter.toJson(writer, value_.durationMonths)
    writer.name("endDate")
    nullableDateAdapter.toJson(writer, value_.endDate)
    writer.name("group")
    nullableStringAdapter.toJson(writer, value_.group)
    writer.name("startDate")
    nullableDateAdapter.toJson(writer, value_.startDate)
    writer.name("status")
    nullableStringAdapter.toJson(writer, value_.status)
    writer.name("statusLabel")
    nullableStringAdapter.toJson(writer, value_.statusLabel)
    writer.name("type")
    nullableStringAdapter.toJson(writer, value_.type)
    writer.name("groupLabel")
    nullableStringAdapter.toJson(writer, value_.groupLabel)
    writer.endObject()
  }
}
