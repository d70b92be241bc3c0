/*
 * Converts JourneyRequestSchema to and from a JSON object with Moshi. The init block builds a name
 * table and one delegate adapter per property type. fromJson matches each JSON name against that
 * table, reads the value through the matching delegate, and records in an int bit mask which
 * defaulted properties appeared. If every defaulted property appeared, it calls the primary
 * constructor directly. Otherwise it calls, through reflection, the constructor that takes the
 * mask and fills in defaults, and it caches that constructor after the first lookup. toJson writes
 * every property under the same names, in a fixed order.
 */
package com.pelderio.maps.data.datasource.network.schema.benomad

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.Types
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

/**
 * @see JourneyRequestSchema
 */
class JourneyRequestSchemaJsonAdapter(moshi: Moshi) : JsonAdapter<JourneyRequestSchema>() {
    /**
     * Built once in init and shared by every fromJson call; its positions 0 to 20 are the indexes
     * selectName returns.
     */
    private val options: JsonReader.Options
    private val stringAdapter: JsonAdapter<String>
    private val intAdapter: JsonAdapter<Int>
    /**
     * Built from the boxed Integer class, so it hands back null for a JSON null; minBatLvl and
     * minArrivalBatLvl are stored without a null check.
     */
    private val nullableIntAdapter: JsonAdapter<Int?>
    private val listOfStringAdapter: JsonAdapter<List<String>>
    private val nullableLongAdapter: JsonAdapter<Long?>
    private val doubleAdapter: JsonAdapter<Double>
    private val listOfViaAdapter: JsonAdapter<List<Via>>
    private val listOfIntAdapter: JsonAdapter<List<Int>>
    /**
     * Same List<Int> element type as listOfIntAdapter; only the declared nullability differs,
     * which is why chargingPass is stored unchecked while connectorTypes is null-checked.
     */
    private val nullableListOfIntAdapter: JsonAdapter<List<Int>?>
    private val booleanAdapter: JsonAdapter<Boolean>
    @Volatile
    private var constructorRef: Constructor<JourneyRequestSchema>? = null

    init {
        // Position n here is both the when branch index and the mask bit for that name, so
        // reordering these names means renumbering the branches and the mask constant.
        val options: JsonReader.Options = JsonReader.Options.of("vin", "vcd", "initBatLvl", "minBatLvl", "minArrivalBatLvl",
                "criterias", "temperature", "departureTime", "extraPayLoad", "startLon", "startLat", "stopLon",
                "stopLat", "vias", "connectorTypes", "chargingPass", "evseStart", "evseMid",
                "evseEnd", "pl", "epl")
        this.options = options
        // The third argument is the property name Moshi uses in error messages; this one adapter
        // serves both vin and vcd.
        val adapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet<Annotation>(), "vin")
        this.stringAdapter = adapter
        val adapter2: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet<Annotation>(), "initBatLvl")
        this.intAdapter = adapter2
        val adapter3: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet<Annotation>(), "minBatLvl")
        this.nullableIntAdapter = adapter3
        // Types.newParameterizedType keeps the element type, so Moshi builds a list adapter that
        // reads each element as a String.
        val adapter4: JsonAdapter<List<String>> = moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet<Annotation>(),
                "criterias")
        this.listOfStringAdapter = adapter4
        val adapter5: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet<Annotation>(), "departureTime")
        this.nullableLongAdapter = adapter5
        val adapter6: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType, emptySet<Annotation>(), "startLon")
        this.doubleAdapter = adapter6
        val adapter7: JsonAdapter<List<Via>> = moshi.adapter(Types.newParameterizedType(List::class.java, Via::class.java), emptySet<Annotation>(), "vias")
        this.listOfViaAdapter = adapter7
        val adapter8: JsonAdapter<List<Int>> = moshi.adapter(Types.newParameterizedType(List::class.java, Int::class.javaObjectType), emptySet<Annotation>(),
                "connectorTypes")
        this.listOfIntAdapter = adapter8
        val adapter9: JsonAdapter<List<Int>?> = moshi.adapter(Types.newParameterizedType(List::class.java, Int::class.javaObjectType), emptySet<Annotation>(),
                "chargingPass")
        this.nullableListOfIntAdapter = adapter9
        val adapter10: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType, emptySet<Annotation>(), "evseStart")
        this.booleanAdapter = adapter10
    }

    override fun toString(): String {
        // 42 is the exact length of the appended text (21 + 20 + 1 characters), so the builder
        // never grows.
        val stringBuilder: java.lang.StringBuilder = StringBuilder(42)
        return stringBuilder.append("GeneratedJsonAdapter(JourneyRequestSchema)").toString()
    }

    /**
     * Any name not in options is skipped, and a repeated name overwrites the earlier value. A
     * required property that is missing or null raises an exception naming the property and the
     * reader path.
     */
    override fun fromJson(reader: JsonReader): JourneyRequestSchema {
        var vin: String? = null
        var vcd: String? = null
        var initBatLvl: Int? = null
        var minBatLvl: Int? = null
        var minArrivalBatLvl: Int? = null
        var criterias: List<String>? = null
        var temperature: Int? = null
        var departureTime: Long? = null
        var extraPayLoad: Int? = null
        var startLon: Double? = null
        var startLat: Double? = null
        var stopLon: Double? = null
        var stopLat: Double? = null
        var vias: List<Via>? = null
        var connectorTypes: List<Int>? = null
        var chargingPass: List<Int>? = null
        // The Boolean flags start as false so they can be unboxed with !! later. If the name is
        // absent, its mask bit stays set and the constructor replaces this placeholder with the
        // declared default.
        var evseStart: Boolean? = false
        var evseMid: Boolean? = false
        var evseEnd: Boolean? = false
        var pl: Boolean? = false
        var epl: Boolean? = false
        // Each cleared bit marks a defaulted parameter that was present in the JSON
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
            -1 -> {
                // selectName returns -1 without consuming an unknown name, so both the name and
                // its value must be skipped before the next name can be read.
                reader.skipName()
                reader.skipValue()
            }
            0 -> {
                // vin has no declared default, so no mask bit is cleared. A null is rejected here,
                // and absence is checked only after endObject.
                vin = stringAdapter.fromJson(reader)
                if (vin == null) {
                    throw Util.unexpectedNull("vin", "vin", reader)
                }
            }
            1 -> {
                vcd = stringAdapter.fromJson(reader)
                if (vcd == null) {
                    throw Util.unexpectedNull("vcd", "vcd", reader)
                }
            }
            2 -> {
                initBatLvl = intAdapter.fromJson(reader)
                if (initBatLvl == null) {
                    throw Util.unexpectedNull("initBatLvl", "initBatLvl", reader)
                }
            }
            3 -> {
                minBatLvl = nullableIntAdapter.fromJson(reader)
                // Clearing bit 3 makes the constructor use the read value even if it is null, so
                // an explicit null overrides the default while an absent name keeps it.
                mask = mask and (1 shl 3).inv()
            }
            4 -> {
                minArrivalBatLvl = nullableIntAdapter.fromJson(reader)
                mask = mask and (1 shl 4).inv()
            }
            5 -> {
                // criterias has a default but is non-nullable, so this branch both rejects null
                // and clears bit 5.
                criterias = listOfStringAdapter.fromJson(reader)
                if (criterias == null) {
                    throw Util.unexpectedNull("criterias", "criterias", reader)
                }
                mask = mask and (1 shl 5).inv()
            }
            6 -> {
                temperature = intAdapter.fromJson(reader)
                if (temperature == null) {
                    throw Util.unexpectedNull("temperature", "temperature", reader)
                }
            }
            7 -> {
                departureTime = nullableLongAdapter.fromJson(reader)
                mask = mask and (1 shl 7).inv()
            }
            8 -> {
                extraPayLoad = intAdapter.fromJson(reader)
                if (extraPayLoad == null) {
                    throw Util.unexpectedNull("extraPayLoad", "extraPayLoad", reader)
                }
            }
            9 -> {
                startLon = doubleAdapter.fromJson(reader)
                if (startLon == null) {
                    throw Util.unexpectedNull("startLon", "startLon", reader)
                }
            }
            10 -> {
                startLat = doubleAdapter.fromJson(reader)
                if (startLat == null) {
                    throw Util.unexpectedNull("startLat", "startLat", reader)
                }
            }
            11 -> {
                stopLon = doubleAdapter.fromJson(reader)
                if (stopLon == null) {
                    throw Util.unexpectedNull("stopLon", "stopLon", reader)
                }
            }
            12 -> {
                stopLat = doubleAdapter.fromJson(reader)
                if (stopLat == null) {
                    throw Util.unexpectedNull("stopLat", "stopLat", reader)
                }
            }
            13 -> {
                vias = listOfViaAdapter.fromJson(reader)
                if (vias == null) {
                    throw Util.unexpectedNull("vias", "vias", reader)
                }
                mask = mask and (1 shl 13).inv()
            }
            14 -> {
                connectorTypes = listOfIntAdapter.fromJson(reader)
                if (connectorTypes == null) {
                    throw Util.unexpectedNull("connectorTypes", "connectorTypes", reader)
                }
            }
            15 -> {
                // chargingPass is nullable and defaulted, so a JSON null is kept as null and still
                // clears bit 15.
                chargingPass = nullableListOfIntAdapter.fromJson(reader)
                mask = mask and (1 shl 15).inv()
            }
            16 -> {
                // Bits 16 to 20 belong to the five Boolean flags, each defaulted and non-nullable.
                evseStart = booleanAdapter.fromJson(reader)
                if (evseStart == null) {
                    throw Util.unexpectedNull("evseStart", "evseStart", reader)
                }
                mask = mask and (1 shl 16).inv()
            }
            17 -> {
                evseMid = booleanAdapter.fromJson(reader)
                if (evseMid == null) {
                    throw Util.unexpectedNull("evseMid", "evseMid", reader)
                }
                mask = mask and (1 shl 17).inv()
            }
            18 -> {
                evseEnd = booleanAdapter.fromJson(reader)
                if (evseEnd == null) {
                    throw Util.unexpectedNull("evseEnd", "evseEnd", reader)
                }
                mask = mask and (1 shl 18).inv()
            }
            19 -> {
                pl = booleanAdapter.fromJson(reader)
                if (pl == null) {
                    throw Util.unexpectedNull("pl", "pl", reader)
                }
                mask = mask and (1 shl 19).inv()
            }
            20 -> {
                epl = booleanAdapter.fromJson(reader)
                if (epl == null) {
                    throw Util.unexpectedNull("epl", "epl", reader)
                }
                mask = mask and (1 shl 20).inv()
            }
        }
        }
        reader.endObject()
        // The eleven defaulted properties use bits 3, 4, 5, 7, 13, 15, 16, 17, 18, 19 and 20,
        // which sum to 2072760. Clearing them from -1 gives -1 - 2072760 = -2072761, so any other
        // mask means at least one default is still needed.
        if (mask == -2072761) {
            // Required properties are checked only after the whole object is read, so a name
            // absent from the JSON is reported as missing rather than as null.
            vin ?: throw Util.missingProperty("vin", "vin", reader)
            vcd ?: throw Util.missingProperty("vcd", "vcd", reader)
            initBatLvl ?: throw Util.missingProperty("initBatLvl", "initBatLvl", reader)
            // The !! only narrows the type, because the line above has already thrown if the value
            // was null.
            val initBatLvlInt: Int = initBatLvl!!
            temperature ?: throw Util.missingProperty("temperature", "temperature", reader)
            val temperatureInt: Int = temperature!!
            extraPayLoad ?: throw Util.missingProperty("extraPayLoad", "extraPayLoad", reader)
            val extraPayLoadInt: Int = extraPayLoad!!
            startLon ?: throw Util.missingProperty("startLon", "startLon", reader)
            val startLonDouble: Double = startLon!!
            startLat ?: throw Util.missingProperty("startLat", "startLat", reader)
            val startLatDouble: Double = startLat!!
            stopLon  ?: throw Util.missingProperty("stopLon", "stopLon", reader)
            val stopLonDouble: Double = stopLon!!
            stopLat ?: throw Util.missingProperty("stopLat", "stopLat", reader)
            val stopLatDouble: Double = stopLat!!
            connectorTypes ?: throw Util.missingProperty("connectorTypes", "connectorTypes", reader)
            // These flags cannot be null here, since each started as false and every value read
            // was null-checked.
            val evseStartBoolean: Boolean = evseStart!!
            val evseMidBoolean: Boolean = evseMid!!
            val evseEndBoolean: Boolean = evseEnd!!
            val plBoolean: Boolean = pl!!
            val eplBoolean: Boolean = epl!!
            return JourneyRequestSchema(
                    vin, vcd, initBatLvlInt, minBatLvl, minArrivalBatLvl,
                    criterias as List<String>, temperatureInt, departureTime, extraPayLoadInt, startLonDouble,
                    startLatDouble, stopLonDouble, stopLatDouble, vias as List<Via>, connectorTypes, chargingPass,
                    evseStartBoolean, evseMidBoolean, evseEndBoolean, plBoolean, eplBoolean)
        } else {
            // Kotlin's synthetic constructor takes the 21 properties, an int mask and a
            // DefaultConstructorMarker. For each set bit of a defaulted parameter, it ignores the
            // passed value and computes the default.
            var localConstructor: Constructor<JourneyRequestSchema>? = this.constructorRef
            if (localConstructor == null) {
                // The parameter types must mirror the primary constructor exactly: primitive
                // classes for non-null Int, Double and Boolean, boxed classes for nullable ones.
                // Otherwise getDeclaredConstructor throws NoSuchMethodException.
                localConstructor = JourneyRequestSchema::class.java.getDeclaredConstructor(
                        String::class.java, String::class.java, Int::class.javaPrimitiveType,
                        Int::class.javaObjectType, Int::class.javaObjectType,
                        List::class.java, Int::class.javaPrimitiveType, Long::class.javaObjectType,
                        Int::class.javaPrimitiveType, Double::class.javaPrimitiveType,
                        Double::class.javaPrimitiveType, Double::class.javaPrimitiveType,
                        Double::class.javaPrimitiveType, List::class.java, List::class.java,
                        List::class.java, Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
                        Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                this.constructorRef = localConstructor
            }
            // The mask only records defaulted properties, so required ones are still checked here;
            // a missing vin throws even when other defaults apply.
            vin ?:  throw Util.missingProperty("vin", "vin", reader)
            vcd ?: throw Util.missingProperty("vcd", "vcd", reader)
            initBatLvl ?: throw Util.missingProperty("initBatLvl", "initBatLvl", reader)
            temperature ?: throw Util.missingProperty("temperature", "temperature", reader)
            extraPayLoad ?: throw Util.missingProperty("extraPayLoad", "extraPayLoad", reader)
            startLon ?: throw Util.missingProperty("startLon", "startLon", reader)
            startLat ?: throw Util.missingProperty("startLat", "startLat", reader)
            stopLon  ?: throw Util.missingProperty("stopLon", "stopLon", reader)
            stopLat ?: throw Util.missingProperty("stopLat", "stopLat", reader)
            connectorTypes ?: throw Util.missingProperty("connectorTypes", "connectorTypes", reader)
            // Reflection unboxes the boxed values for primitive parameters. criterias and vias can
            // be null only while their bit is still set, and then the constructor discards them.
            // For example, JSON without evseMid leaves bit 17 set, so the false passed for it is
            // replaced by evseMid's declared default.
            val result: Any = localConstructor!!.newInstance(vin,
                    vcd,
                    initBatLvl,
                    minBatLvl,
                    minArrivalBatLvl,
                    criterias,
                    temperature,
                    departureTime,
                    extraPayLoad,
                    startLon,
                    startLat,
                    stopLon,
                    stopLat,
                    vias,
                    connectorTypes,
                    chargingPass,
                    evseStart,
                    evseMid,
                    evseEnd,
                    pl,
                    epl,
                    mask,  /* DefaultConstructorMarker */
                    null)
            return result as JourneyRequestSchema
        }
    }

    /**
     * Writes all 21 properties in declaration order under the names fromJson accepts. A null value
     * throws instead of producing JSON null.
     */
    override fun toJson(writer: JsonWriter, value: JourneyRequestSchema?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("vin")
        stringAdapter.toJson(writer, value.vin)
        writer.name("vcd")
        stringAdapter.toJson(writer, value.vcd)
        writer.name("initBatLvl")
        intAdapter.toJson(writer, value.initBatLvl)
        writer.name("minBatLvl")
        // Whether a null here is written as JSON null or its name is dropped depends on the
        // writer's serializeNulls setting.
        nullableIntAdapter.toJson(writer, value.minBatLvl)
        writer.name("minArrivalBatLvl")
        nullableIntAdapter.toJson(writer, value.minArrivalBatLvl)
        writer.name("criterias")
        listOfStringAdapter.toJson(writer, value.criterias)
        writer.name("temperature")
        intAdapter.toJson(writer, value.temperature)
        writer.name("departureTime")
        nullableLongAdapter.toJson(writer, value.departureTime)
        writer.name("extraPayLoad")
        intAdapter.toJson(writer, value.extraPayLoad)
        writer.name("startLon")
        doubleAdapter.toJson(writer, value.startLon)
        writer.name("startLat")
        doubleAdapter.toJson(writer, value.startLat)
        writer.name("stopLon")
        doubleAdapter.toJson(writer, value.stopLon)
        writer.name("stopLat")
        doubleAdapter.toJson(writer, value.stopLat)
        writer.name("vias")
        listOfViaAdapter.toJson(writer, value.vias)
        writer.name("connectorTypes")
        listOfIntAdapter.toJson(writer, value.connectorTypes)
        writer.name("chargingPass")
        nullableListOfIntAdapter.toJson(writer, value.chargingPass)
        writer.name("evseStart")
        booleanAdapter.toJson(writer, value.evseStart)
        writer.name("evseMid")
        booleanAdapter.toJson(writer, value.evseMid)
        writer.name("evseEnd")
        booleanAdapter.toJson(writer, value.evseEnd)
        writer.name("pl")
        booleanAdapter.toJson(writer, value.pl)
        writer.name("epl")
        booleanAdapter.toJson(writer, value.epl)
        writer.endObject()
    }
}
