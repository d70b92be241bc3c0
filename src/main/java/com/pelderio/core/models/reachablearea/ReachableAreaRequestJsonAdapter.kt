/*
 * Reads and writes ReachableAreaRequest as JSON through Moshi, with one delegate adapter per
 * property type shared by all properties of that type. fromJson records in a bitmask which
 * optional properties appeared. When all appeared it calls the primary constructor; otherwise it
 * reflectively calls the Kotlin default-arguments constructor so absent properties get their
 * declared defaults. That constructor is cached in constructorRef after the first lookup, and
 * toJson writes all nine properties in declaration order.
 */
package com.pelderio.core.models.reachablearea

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ReachableAreaRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ReachableAreaRequest>() {
    /**
     * The order of names here fixes the indices selectName returns, which the when branches in
     * fromJson rely on; reordering one without the other assigns values to the wrong fields.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("vin", "vcd", "initBatLvl", "temperature", "extraPayLoad",
            "longitude", "latitude", "geo", "egeo")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "vin")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "vcd")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "initBatLvl")

    private val doubleAdapter: JsonAdapter<Double> =
        moshi.adapter(Double::class.javaPrimitiveType, emptySet(), "longitude")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "geo")

    @Volatile
    private var constructorRef: Constructor<ReachableAreaRequest>? = null

    /**
     * Capacity 42 is the exact length of the resulting string.
     */
    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("ReachableAreaRequest").append(')')
    }

    override fun fromJson(reader: JsonReader): ReachableAreaRequest {
        var vin: String? = null
        var vcd: String? = null
        // These starting values are placeholders; for any property absent from the JSON the
        // default-arguments constructor uses the declared default instead, so a missing egeo ends
        // up true, not false.
        var initBatLvl: Int? = 0
        var temperature: Int? = 0
        var extraPayLoad: Int? = 0
        var longitude: Double? = 0.0
        var latitude: Double? = 0.0
        var geo: Boolean? = false
        var egeo: Boolean? = false
        // Bit i+1 stands for optional parameter i, from vcd (bit 1, value 2) to egeo (bit 8, value
        // 256); each property read clears its bit, while bit 0 for vin is never cleared.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Names not in options are skipped together with their values, so extra fields
                    // do not fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }

                // A JSON null for a non-null property throws rather than falling back to a
                // default.
                0 -> vin = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("vin", "vin", reader)
                1 -> {
                    // An explicit null still clears the bit, so vcd becomes null rather than its
                    // default.
                    vcd = nullableStringAdapter.fromJson(reader)
                    mask = mask and (0.inv() xor 2)
                }
                2 -> {
                    initBatLvl = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("initBatLvl", "initBatLvl", reader)
                    mask = mask and (0.inv() xor 4)
                }
                3 -> {
                    temperature = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("temperature", "temperature", reader)
                    mask = mask.and(0.inv() xor 8)
                }

                4 -> {
                    extraPayLoad = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("extraPayLoad", "extraPayLoad", reader)
                    mask = mask and (0.inv() xor 16)
                }

                5 -> {
                    longitude = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("longitude", "longitude", reader)
                    mask = mask and (0.inv() xor 32)
                }
                6 -> {
                    latitude = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("latitude", "latitude", reader)
                    mask = mask and (0.inv() xor 64)
                }
                7 ->{
                    geo = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("geo", "geo", reader)
                    mask = mask and (0.inv() xor 128)
                }

                8 -> {
                    egeo = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("egeo", "egeo", reader)
                    mask = mask and (0.inv() xor 256)
                }
            }
        }
        reader.endObject()
        // All optional properties were present: call the primary constructor directly
        if (mask == -511) {
            // Clearing bits 1 through 8 of -1 removes 510, leaving -511. The !! calls hold because
            // each local was assigned through an adapter that throws on null, and vin is still
            // checked here.
            return ReachableAreaRequest(
                vin = vin ?: throw Util.missingProperty("vin", "vin", reader),
                vcd = vcd,
                initBatLvl = initBatLvl!!,
                temperature = temperature!!,
                extraPayLoad = extraPayLoad!!,
                longitude = longitude!!,
                latitude = latitude!!,
                geo = geo!!,
                egeo = egeo!!
            )
        } else {
            // Parameter types mirror the data class in order, followed by the int mask and the
            // marker parameter that the default-arguments constructor takes.
            val localConstructor: Constructor<ReachableAreaRequest> = this.constructorRef ?: ReachableAreaRequest::class.java.getDeclaredConstructor(String::class.java, String::class.java, Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Double::class.javaPrimitiveType, Double::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
            // Each set bit in mask selects the declared default for that parameter; with only egeo
            // missing, mask is -255 and egeo becomes true.
            return localConstructor.newInstance(
                vin ?: throw Util.missingProperty("vin", "vin", reader), //0
                vcd, // 1
                initBatLvl, // 2
                temperature, // 3
                extraPayLoad,
                longitude,
                latitude,
                geo,
                egeo,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: ReachableAreaRequest?) {
        // Null values are rejected here; wrapping this adapter with nullSafe() handles them before
        // this method is reached.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("vin")
            stringAdapter.toJson(writer, value.vin)
            writer.name("vcd")
            nullableStringAdapter.toJson(writer, value.vcd)
            writer.name("initBatLvl")
            intAdapter.toJson(writer, value.initBatLvl)
            writer.name("temperature")
            intAdapter.toJson(writer, value.temperature)
            writer.name("extraPayLoad")
            intAdapter.toJson(writer, value.extraPayLoad)
            writer.name("longitude")
            doubleAdapter.toJson(writer, value.longitude)
            writer.name("latitude")
            doubleAdapter.toJson(writer, value.latitude)
            writer.name("geo")
            booleanAdapter.toJson(writer, value.geo)
            writer.name("egeo")
            booleanAdapter.toJson(writer, value.egeo)
            writer.endObject()
        }
    }
}
