/*
 * Converts Characteristics objects to and from JSON objects with Moshi, passing each property to
 * an adapter for its type that is fetched once when the adapter is built. fromJson reads the
 * object's keys in any order and matches them against a fixed name table whose positions equal the
 * constructor parameter positions. It also records in a bit mask which of the defaulted properties
 * (vin, yearsOfMaintenance, modelYear) arrived. When all three were present it calls the
 * constructor directly; otherwise it looks up the synthetic defaults constructor by reflection,
 * caches it in a volatile field, and lets the mask pick the defaults. toJson writes every property
 * back under the same names, in table order, so its output reads back through fromJson.
 */
package com.pelderio.carrepo.models.characteristics

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.Types
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

/**
 * The Moshi instance is used only to resolve the nested adapters held in the fields below; it is a
 * plain constructor parameter, so the adapter does not keep it.
 */
class CharacteristicsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Characteristics>() {
    /**
     * The position in this table is what selectName returns, and it equals the constructor
     * parameter index used for mask bits; for example "yearsOfMaintenance" sits at 17, which is
     * the bit cleared when it is read. Entry 31 is the JSON key "asset", which fills the assets
     * property.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "vin",
            "harmony",
            "mileageUnit",
            "notes",
            "maintenancesHeading",
            "serviceCopy",
            "operations",
            "vinLabel",
            "commercialModel",
            "colorMarketing",
            "vcd",
            "fluidsHeading",
            "firstRegistrationDate",
            "model",
            "brand",
            "disclaimer",
            "energy",
            "yearsOfMaintenance",
            "heading",
            "fluidsDisclaimer",
            "fluidRecommendations",
            "modelYear",
            "manufacturingDate",
            "version",
            "maintenances",
            "equipments",
            "options",
            "gearbox",
            "trim",
            "operationsHeading",
            "registrationNumber",
            "asset",
            "radioCode",
            "bodyType",
            "steeringSide",
            "family",
            "radioType",
        )

    /**
     * Used only for vin, where fromJson turns a null result into an error; it resolves the same
     * String type as nullableStringAdapter, and the two differ only in how their results are
     * treated.
     */
    private val stringAdapter =
        moshi.adapter<String>(
            String::class.java,
            emptySet<Annotation>(),
            "vin",
        )

    /**
     * Shared by all ten GenericItem properties: harmony, commercialModel, colorMarketing, energy,
     * gearbox, trim, bodyType, steeringSide, family and radioType.
     */
    private val nullableGenericItemAdapter =
        moshi.adapter<GenericItem>(
            GenericItem::class.java,
            emptySet<Annotation>(),
            "harmony",
        )

    /**
     * Shared by every optional String property; its result, null included, is stored as it comes.
     */
    private val nullableStringAdapter =
        moshi.adapter<String>(
            String::class.java,
            emptySet<Annotation>(),
            "mileageUnit",
        )

    /**
     * Shared by notes and operations, both lists of strings.
     */
    private val nullableListOfStringAdapter =
        moshi.adapter<List<String>>(
            Types.newParameterizedType(
                List::class.java,
                String::class.java,
            ),
            emptySet<Annotation>(),
            "notes",
        )

    private val nullableModelAdapter =
        moshi.adapter<Model>(
            Model::class.java,
            emptySet<Annotation>(),
            "model",
        )

    private val nullableBrandAdapter =
        moshi.adapter<Brand>(
            Brand::class.java,
            emptySet<Annotation>(),
            "brand",
        )

    /**
     * Adapter for the primitive int type, shared by yearsOfMaintenance and modelYear.
     */
    private val intAdapter =
        moshi.adapter<Int>(
            Int::class.javaPrimitiveType,
            emptySet<Annotation>(),
            "yearsOfMaintenance",
        )

    private val nullableFluidRecommendationsAdapter =
        moshi.adapter<FluidRecommendations>(
            FluidRecommendations::class.java,
            emptySet<Annotation>(),
            "fluidRecommendations",
        )

    /**
     * Used for version, the one property that must be present and non-null and still has no mask
     * bit.
     */
    private val versionAdapter =
        moshi.adapter<Version>(
            Version::class.java,
            emptySet<Annotation>(),
            "version",
        )

    private val nullableMaintenancesAdapter =
        moshi.adapter<Maintenances>(
            Maintenances::class.java,
            emptySet<Annotation>(),
            "maintenances",
        )

    private val nullableListOfEquipmentsItemAdapter =
        moshi.adapter<List<EquipmentsItem>>(
            Types.newParameterizedType(
                List::class.java,
                EquipmentsItem::class.java,
            ),
            emptySet<Annotation>(),
            "equipments",
        )

    private val nullableListOfOptionsItemAdapter =
        moshi.adapter<List<OptionsItem>>(
            Types.newParameterizedType(
                List::class.java,
                OptionsItem::class.java,
            ),
            emptySet<Annotation>(),
            "options",
        )

    /**
     * Reads and writes the list stored under the JSON key "asset".
     */
    private val nullableListOfAssetItemAdapter =
        moshi.adapter<List<AssetItem>>(
            Types.newParameterizedType(
                List::class.java,
                AssetItem::class.java,
            ),
            emptySet<Annotation>(),
            "assets",
        )

    @Volatile
    private var constructorRef: Constructor<Characteristics>? = null

    override fun toString(): String = "GeneratedJsonAdapter(Characteristics)"

    /**
     * Unread properties stay null, or 0 for the two Ints, and if a key is repeated the later value
     * overwrites the earlier one. vin, yearsOfMaintenance, modelYear and version reject an
     * explicit JSON null with the property name and reader path, and version must also be present.
     */
    @Suppress("DEPRECATION")
    override fun fromJson(reader: JsonReader): Characteristics {
        var _vin: String? = null
        var _harmony: GenericItem? = null
        var _mileageUnit: String? = null
        var _notes: List<String>? = null
        var _maintenancesHeading: String? = null
        var _serviceCopy: String? = null
        var _operations: List<String>? = null
        var _vinLabel: String? = null
        var _commercialModel: GenericItem? = null
        var _colorMarketing: GenericItem? = null
        var _vcd: String? = null
        var _fluidsHeading: String? = null
        var _firstRegistrationDate: String? = null
        var _model: Model? = null
        var _brand: Brand? = null
        var _disclaimer: String? = null
        var _energy: GenericItem? = null
        // 0 is only a placeholder: if the key never appears, bit 17 of mask0 stays set and the
        // direct constructor call is skipped, so the defaults constructor supplies the value
        // instead.
        var _yearsOfMaintenance: Int? = 0
        var _heading: String? = null
        var _fluidsDisclaimer: String? = null
        var _fluidRecommendations: FluidRecommendations? = null
        var _modelYear: Int? = 0
        var _manufacturingDate: String? = null
        var _version: Version? = null
        var _maintenances: Maintenances? = null
        var _equipments: List<EquipmentsItem>? = null
        var _options: List<OptionsItem>? = null
        var _gearbox: GenericItem? = null
        var _trim: GenericItem? = null
        var _operationsHeading: String? = null
        var _registrationNumber: String? = null
        var _assets: List<AssetItem>? = null
        var _radioCode: String? = null
        var _bodyType: GenericItem? = null
        var _steeringSide: GenericItem? = null
        var _family: GenericItem? = null
        var _radioType: GenericItem? = null
        // All bits set (-1 is 0xFFFFFFFF), where a set bit n means parameter n takes its default;
        // reading vin clears bit 0 and leaves -2.
        var mask0 = -0x1

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the index of the matched name in options, or -1 when the key is
            // not listed.
            when (reader.selectName(options)) {
                0 -> {
                    _vin =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "vin",
                                "vin",
                                reader,
                            )
                    // (1 shl 0).inv() has every bit except bit 0 set, so the and marks vin as
                    // supplied; a repeated vin key only clears the same bit again.
                    mask0 = mask0 and (1 shl 0).inv()
                }
                // The optional properties store whatever their adapter returns and never touch
                // mask0.
                1 -> _harmony = nullableGenericItemAdapter.fromJson(reader)
                2 -> _mileageUnit = nullableStringAdapter.fromJson(reader)
                3 -> _notes = nullableListOfStringAdapter.fromJson(reader)
                4 -> _maintenancesHeading = nullableStringAdapter.fromJson(reader)
                5 -> _serviceCopy = nullableStringAdapter.fromJson(reader)
                6 -> _operations = nullableListOfStringAdapter.fromJson(reader)
                7 -> _vinLabel = nullableStringAdapter.fromJson(reader)
                8 -> _commercialModel = nullableGenericItemAdapter.fromJson(reader)
                9 -> _colorMarketing = nullableGenericItemAdapter.fromJson(reader)
                10 -> _vcd = nullableStringAdapter.fromJson(reader)
                11 -> _fluidsHeading = nullableStringAdapter.fromJson(reader)
                12 -> _firstRegistrationDate = nullableStringAdapter.fromJson(reader)
                13 -> _model = nullableModelAdapter.fromJson(reader)
                14 -> _brand = nullableBrandAdapter.fromJson(reader)
                15 -> _disclaimer = nullableStringAdapter.fromJson(reader)
                16 -> _energy = nullableGenericItemAdapter.fromJson(reader)
                17 -> {
                    _yearsOfMaintenance =
                        intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "yearsOfMaintenance",
                                "yearsOfMaintenance",
                                reader,
                            )
                    // Bit 17 is yearsOfMaintenance's parameter position, the same as its options
                    // index.
                    mask0 = mask0 and (1 shl 17).inv()
                }
                18 -> _heading = nullableStringAdapter.fromJson(reader)
                19 -> _fluidsDisclaimer = nullableStringAdapter.fromJson(reader)
                20 -> _fluidRecommendations = nullableFluidRecommendationsAdapter.fromJson(reader)
                21 -> {
                    _modelYear =
                        intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "modelYear",
                                "modelYear",
                                reader,
                            )
                    // Bit 21 is modelYear's parameter position; for example, after vin,
                    // yearsOfMaintenance and modelYear are all read, mask0 becomes -0x220002.
                    mask0 = mask0 and (1 shl 21).inv()
                }
                22 -> _manufacturingDate = nullableStringAdapter.fromJson(reader)
                // version gets no mask bit because it has no default; if the key is absent, that
                // is caught later, when the object is built, by Util.missingProperty.
                23 -> {
                    _version =
                        versionAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "version",
                                "version",
                                reader,
                            )
                }
                24 -> _maintenances = nullableMaintenancesAdapter.fromJson(reader)
                25 -> _equipments = nullableListOfEquipmentsItemAdapter.fromJson(reader)
                26 -> _options = nullableListOfOptionsItemAdapter.fromJson(reader)
                27 -> _gearbox = nullableGenericItemAdapter.fromJson(reader)
                28 -> _trim = nullableGenericItemAdapter.fromJson(reader)
                29 -> _operationsHeading = nullableStringAdapter.fromJson(reader)
                30 -> _registrationNumber = nullableStringAdapter.fromJson(reader)
                31 -> _assets = nullableListOfAssetItemAdapter.fromJson(reader)
                32 -> _radioCode = nullableStringAdapter.fromJson(reader)
                33 -> _bodyType = nullableGenericItemAdapter.fromJson(reader)
                34 -> _steeringSide = nullableGenericItemAdapter.fromJson(reader)
                35 -> _family = nullableGenericItemAdapter.fromJson(reader)
                36 -> _radioType = nullableGenericItemAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name: skip it and its value.
                    reader.skipName()
                    // skipName is needed because selectName does not consume a name it fails to
                    // match; skipValue then drops the value, nested objects included.
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace, so the reader ends up just past this object.
        reader.endObject()
        // All defaulted properties were read: the primary constructor can be used directly.
        if (mask0 == -0x220002) {
            // -0x220002 has every bit set except those of 0x220001, that is bits 0, 17 and 21, so
            // this path runs only when all three defaulted properties were read; that is why the
            // cast and the !! cannot fail here, although a missing version still throws.
            return Characteristics(
                _vin as String,
                _harmony,
                _mileageUnit,
                _notes,
                _maintenancesHeading,
                _serviceCopy,
                _operations,
                _vinLabel,
                _commercialModel,
                _colorMarketing,
                _vcd,
                _fluidsHeading,
                _firstRegistrationDate,
                _model,
                _brand,
                _disclaimer,
                _energy,
                _yearsOfMaintenance!!,
                _heading,
                _fluidsDisclaimer,
                _fluidRecommendations,
                _modelYear!!,
                _manufacturingDate,
                _version ?: throw Util.missingProperty("version", "version", reader),
                _maintenances,
                _equipments,
                _options,
                _gearbox,
                _trim,
                _operationsHeading,
                _registrationNumber,
                _assets,
                _radioCode,
                _bodyType,
                _steeringSide,
                _family,
                _radioType,
            )
        }
        // The parameter types list the 37 properties in constructor order, then two Int masks,
        // because Kotlin packs default flags 32 to an Int, then the marker type that sets the
        // synthetic constructor apart. Calls that first reach this path at the same time may each
        // do the lookup, and each stores the same constructor.
        val localConstructor =
            constructorRef ?: Characteristics::class.java.getDeclaredConstructor(
                String::class.java,
                GenericItem::class.java,
                String::class.java,
                List::class.java,
                String::class.java,
                String::class.java,
                List::class.java,
                String::class.java,
                GenericItem::class.java,
                GenericItem::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Model::class.java,
                Brand::class.java,
                String::class.java,
                GenericItem::class.java,
                Int::class.javaPrimitiveType,
                String::class.java,
                String::class.java,
                FluidRecommendations::class.java,
                Int::class.javaPrimitiveType,
                String::class.java,
                Version::class.java,
                Maintenances::class.java,
                List::class.java,
                List::class.java,
                GenericItem::class.java,
                GenericItem::class.java,
                String::class.java,
                String::class.java,
                List::class.java,
                String::class.java,
                GenericItem::class.java,
                GenericItem::class.java,
                GenericItem::class.java,
                GenericItem::class.java,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also {
                constructorRef = it
            }

        // mask0 covers parameters 0 to 31 and the following Int covers 32 to 36, while null fills
        // the marker slot. For example, when modelYear is missing, bit 21 stays set and the
        // constructor replaces the 0 placeholder with its declared default.
        val result =
            localConstructor.newInstance(
                _vin,
                _harmony,
                _mileageUnit,
                _notes,
                _maintenancesHeading,
                _serviceCopy,
                _operations,
                _vinLabel,
                _commercialModel,
                _colorMarketing,
                _vcd,
                _fluidsHeading,
                _firstRegistrationDate,
                _model,
                _brand,
                _disclaimer,
                _energy,
                _yearsOfMaintenance,
                _heading,
                _fluidsDisclaimer,
                _fluidRecommendations,
                _modelYear,
                _manufacturingDate,
                _version ?: throw Util.missingProperty("version", "version", reader),
                _maintenances,
                _equipments,
                _options,
                _gearbox,
                _trim,
                _operationsHeading,
                _registrationNumber,
                _assets,
                _radioCode,
                _bodyType,
                _steeringSide,
                _family,
                _radioType,
                mask0,
                -1,
                null,
            )
        return result
    }

    /**
     * Writes all 37 names in options order, each value through the same adapter used for reading;
     * whether null-valued properties appear in the output depends on the writer's serializeNulls
     * setting.
     */
    @Suppress("DEPRECATION")
    override fun toJson(
        writer: JsonWriter,
        value_: Characteristics?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("vin")
        stringAdapter.toJson(writer, value_.vin)
        writer.name("harmony")
        nullableGenericItemAdapter.toJson(writer, value_.harmony)
        writer.name("mileageUnit")
        nullableStringAdapter.toJson(writer, value_.mileageUnit)
        writer.name("notes")
        nullableListOfStringAdapter.toJson(writer, value_.notes)
        writer.name("maintenancesHeading")
        nullableStringAdapter.toJson(writer, value_.maintenancesHeading)
        writer.name("serviceCopy")
        nullableStringAdapter.toJson(writer, value_.serviceCopy)
        writer.name("operations")
        nullableListOfStringAdapter.toJson(writer, value_.operations)
        writer.name("vinLabel")
        nullableStringAdapter.toJson(writer, value_.vinLabel)
        writer.name("commercialModel")
        nullableGenericItemAdapter.toJson(writer, value_.commercialModel)
        writer.name("colorMarketing")
        nullableGenericItemAdapter.toJson(writer, value_.colorMarketing)
        writer.name("vcd")
        nullableStringAdapter.toJson(writer, value_.vcd)
        writer.name("fluidsHeading")
        nullableStringAdapter.toJson(writer, value_.fluidsHeading)
        writer.name("firstRegistrationDate")
        nullableStringAdapter.toJson(writer, value_.firstRegistrationDate)
        writer.name("model")
        nullableModelAdapter.toJson(writer, value_.model)
        writer.name("brand")
        nullableBrandAdapter.toJson(writer, value_.brand)
        writer.name("disclaimer")
        nullableStringAdapter.toJson(writer, value_.disclaimer)
        writer.name("energy")
        nullableGenericItemAdapter.toJson(writer, value_.energy)
        writer.name("yearsOfMaintenance")
        // Written as a plain JSON number through the primitive int adapter.
        intAdapter.toJson(writer, value_.yearsOfMaintenance)
        writer.name("heading")
        nullableStringAdapter.toJson(writer, value_.heading)
        writer.name("fluidsDisclaimer")
        nullableStringAdapter.toJson(writer, value_.fluidsDisclaimer)
        writer.name("fluidRecommendations")
        nullableFluidRecommendationsAdapter.toJson(writer, value_.fluidRecommendations)
        writer.name("modelYear")
        intAdapter.toJson(writer, value_.modelYear)
        writer.name("manufacturingDate")
        nullableStringAdapter.toJson(writer, value_.manufacturingDate)
        writer.name("version")
        versionAdapter.toJson(writer, value_.version)
        writer.name("maintenances")
        nullableMaintenancesAdapter.toJson(writer, value_.maintenances)
        writer.name("equipments")
        nullableListOfEquipmentsItemAdapter.toJson(writer, value_.equipments)
        writer.name("options")
        nullableListOfOptionsItemAdapter.toJson(writer, value_.options)
        writer.name("gearbox")
        nullableGenericItemAdapter.toJson(writer, value_.gearbox)
        writer.name("trim")
        nullableGenericItemAdapter.toJson(writer, value_.trim)
        writer.name("operationsHeading")
        nullableStringAdapter.toJson(writer, value_.operationsHeading)
        writer.name("registrationNumber")
        nullableStringAdapter.toJson(writer, value_.registrationNumber)
        // "asset" is the key that options lists at index 31, so this list returns to the assets
        // property when it is read back.
        writer.name("asset")
        nullableListOfAssetItemAdapter.toJson(writer, value_.assets)
        writer.name("radioCode")
        nullableStringAdapter.toJson(writer, value_.radioCode)
        writer.name("bodyType")
        nullableGenericItemAdapter.toJson(writer, value_.bodyType)
        writer.name("steeringSide")
        nullableGenericItemAdapter.toJson(writer, value_.steeringSide)
        writer.name("family")
        nullableGenericItemAdapter.toJson(writer, value_.family)
        writer.name("radioType")
        nullableGenericItemAdapter.toJson(writer, value_.radioType)
        writer.endObject()
    }
}
