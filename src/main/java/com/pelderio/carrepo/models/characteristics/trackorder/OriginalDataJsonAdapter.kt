/*
 * Converts OriginalData to and from a JSON object with Moshi. Reading matches each key against a
 * fixed name table and parses the value with a per-type delegate adapter. A bitmask records which
 * of the 18 keys appeared, and that mask decides between the plain constructor and a
 * default-arguments constructor looked up by reflection and cached. Writing emits all 18 keys in
 * the same order as the table, using the same delegates.
 */
package com.pelderio.carrepo.models.characteristics.trackorder

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.Types
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class OriginalDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<OriginalData>() {
  /**
   * The index of each name here is the branch number in fromJson's when, so the two must stay in
   * the same order. The table holds JSON key names, which differ from property names for
   * "equipments" and "options".
   */
  private val options: JsonReader.Options = JsonReader.Options.of("additifTarif", "brand",
      "colorMarketing", "energy", "engine", "equipments", "gvwr", "harmony", "hp", "identifier",
      "label", "model", "options", "phase", "productId", "productType", "tarif", "version")

  /**
   * Shared by all seven String properties (additifTarif, identifier, label, phase, productId,
   * productType and tarif), both when reading and when writing.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "additifTarif")

  private val nullableBrandAdapter: JsonAdapter<Brand?> = moshi.adapter(Brand::class.java,
      emptySet(), "brand")

  private val nullableColorMarketingAdapter: JsonAdapter<ColorMarketing?> =
      moshi.adapter(ColorMarketing::class.java, emptySet(), "colorMarketing")

  private val nullableEnergyAdapter: JsonAdapter<Energy?> = moshi.adapter(Energy::class.java,
      emptySet(), "energy")

  private val nullableEngineAdapter: JsonAdapter<Engine?> = moshi.adapter(Engine::class.java,
      emptySet(), "engine")

  /**
   * The list type is built with Types.newParameterizedType so Moshi resolves a List adapter whose
   * elements are parsed as EquipmentSchema.
   */
  private val nullableListOfNullableEquipmentSchemaAdapter:
      JsonAdapter<List<EquipmentSchema?>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
      EquipmentSchema::class.java), emptySet(), "equipmentSchemas")

  /**
   * The boxed Integer class is used so that a JSON null gives null rather than failing. The same
   * instance serves both gvwr and hp.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "gvwr")

  private val nullableHarmonyAdapter: JsonAdapter<Harmony?> = moshi.adapter(Harmony::class.java,
      emptySet(), "harmony")

  private val nullableModelAdapter: JsonAdapter<Model?> = moshi.adapter(Model::class.java,
      emptySet(), "model")

  private val nullableListOfNullableOptionSchemaAdapter: JsonAdapter<List<OptionSchema?>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, OptionSchema::class.java), emptySet(), "optionSchemas"
      )

  private val nullableVersionAdapter: JsonAdapter<Version?> = moshi.adapter(Version::class.java,
      emptySet(), "version")

  @Volatile
  private var constructorRef: Constructor<OriginalData>? = null

  /**
   * The capacity 34 equals the length of the built text: 21 for "GeneratedJsonAdapter(", 12 for
   * "OriginalData" and 1 for ")".
   */
  override fun toString(): String = buildString(34) {
    append("GeneratedJsonAdapter(").append("OriginalData").append(')')
  }

  override fun fromJson(reader: JsonReader): OriginalData {
    var additifTarif: String? = null
    var brand: Brand? = null
    var colorMarketing: ColorMarketing? = null
    var energy: Energy? = null
    var engine: Engine? = null
    var equipmentSchemas: List<EquipmentSchema?>? = null
    var gvwr: Int? = null
    var harmony: Harmony? = null
    var hp: Int? = null
    var identifier: String? = null
    var label: String? = null
    var model: Model? = null
    var optionSchemas: List<OptionSchema?>? = null
    var phase: String? = null
    var productId: String? = null
    var productType: String? = null
    var tarif: String? = null
    var version: Version? = null
    // Starts with all bits set. Reading key number i clears bit i, even when its value is JSON
    // null. For example, input with only "brand" leaves mask0 as 0xfffffffd, meaning that only bit
    // 1 is cleared.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the key's index in options, or -1 for a name not in the table.
      when (reader.selectName(options)) {
        -1 -> {
          // On -1 the name has not been consumed, so both the name and its whole value are
          // skipped, and unknown keys are ignored.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          additifTarif = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          brand = nullableBrandAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          colorMarketing = nullableColorMarketingAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          energy = nullableEnergyAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          engine = nullableEngineAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          equipmentSchemas = nullableListOfNullableEquipmentSchemaAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          gvwr = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          harmony = nullableHarmonyAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          hp = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          identifier = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
          label = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffbff.toInt()
        }
        11 -> {
          model = nullableModelAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffff7ff.toInt()
        }
        12 -> {
          optionSchemas = nullableListOfNullableOptionSchemaAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffefff.toInt()
        }
        13 -> {
          phase = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffdfff.toInt()
        }
        14 -> {
          productId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffbfff.toInt()
        }
        15 -> {
          productType = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffff7fff.toInt()
        }
        16 -> {
          tarif = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffeffff.toInt()
        }
        17 -> {
          version = nullableVersionAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffdffff.toInt()
        }
      }
    }
    reader.endObject()
    // 0xfffc0000 has bits 0 to 17 cleared, which happens only when all 18 keys were present. In
    // that case every argument is known and the ordinary constructor is called.
    if (mask0 == 0xfffc0000.toInt()) {
      return OriginalData(
          additifTarif = additifTarif,
          brand = brand,
          colorMarketing = colorMarketing,
          energy = energy,
          engine = engine,
          equipmentSchemas = equipmentSchemas,
          gvwr = gvwr,
          harmony = harmony,
          hp = hp,
          identifier = identifier,
          label = label,
          model = model,
          optionSchemas = optionSchemas,
          phase = phase,
          productId = productId,
          productType = productType,
          tarif = tarif,
          version = version
      )
    }
    // The default-arguments constructor takes the 18 parameters plus an Int bitmask and a marker.
    // Both Lists are erased to List::class.java, and the nullable Ints are boxed Integer.
    val localConstructor: Constructor<OriginalData> = this.constructorRef ?:
        OriginalData::class.java.getDeclaredConstructor(String::class.java, Brand::class.java,
            ColorMarketing::class.java, Energy::class.java, Engine::class.java, List::class.java,
            Int::class.javaObjectType, Harmony::class.java, Int::class.javaObjectType,
            String::class.java, String::class.java, Model::class.java, List::class.java,
            String::class.java, String::class.java, String::class.java, String::class.java,
            Version::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
        .also { this.constructorRef = it }
    // mask0 is passed as the bitmask. Each still-set bit makes that parameter take its declared
    // default, so the "brand"-only example builds an object whose other 17 properties come from
    // their defaults. The trailing null fills the marker slot.
    return localConstructor.newInstance(
        additifTarif,
        brand,
        colorMarketing,
        energy,
        engine,
        equipmentSchemas,
        gvwr,
        harmony,
        hp,
        identifier,
        label,
        model,
        optionSchemas,
        phase,
        productId,
        productType,
        tarif,
        version,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value_: OriginalData?) {
    // This adapter rejects a null top-level value. Null fields inside a non-null value are still
    // handled by the nullable delegates.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All 18 names are written on every call. Whether a null field appears as null or is left out
    // depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("additifTarif")
    nullableStringAdapter.toJson(writer, value_.additifTarif)
    writer.name("brand")
    nullableBrandAdapter.toJson(writer, value_.brand)
    writer.name("colorMarketing")
    nullableColorMarketingAdapter.toJson(writer, value_.colorMarketing)
    writer.name("energy")
    nullableEnergyAdapter.toJson(writer, value_.energy)
    writer.name("engine")
    nullableEngineAdapter.toJson(writer, value_.engine)
    writer.name("equipments")
    nullableListOfNullableEquipmentSchemaAdapter.toJson(writer, value_.equipmentSchemas)
    writer.name("gvwr")
    nullableIntAdapter.toJson(writer, value_.gvwr)
    writer.name("harmony")
    nullableHarmonyAdapter.toJson(writer, value_.harmony)
    writer.name("hp")
    nullableIntAdapter.toJson(writer, value_.hp)
    writer.name("identifier")
    nullableStringAdapter.toJson(writer, value_.identifier)
    writer.name("label")
    nullableStringAdapter.toJson(writer, value_.label)
    writer.name("model")
    nullableModelAdapter.toJson(writer, value_.model)
    writer.name("options")
    nullableListOfNullableOptionSchemaAdapter.toJson(writer, value_.optionSchemas)
    writer.name("phase")
    nullableStringAdapter.toJson(writer, value_.phase)
    writer.name("productId")
    nullableStringAdapter.toJson(writer, value_.productId)
    writer.name("productType")
    nullableStringAdapter.toJson(writer, value_.productType)
    writer.name("tarif")
    nullableStringAdapter.toJson(writer, value_.tarif)
    writer.name("version")
    nullableVersionAdapter.toJson(writer, value_.version)
    writer.endObject()
  }
}
