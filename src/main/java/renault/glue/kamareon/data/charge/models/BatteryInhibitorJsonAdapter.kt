/*
 * Moshi adapter for BatteryInhibitor. Every constructor parameter has a default, so fromJson
 * tracks one mask bit per key and uses the direct constructor only when all four keys arrived.
 * Otherwise it uses a cached reflective constructor that fills in the missing defaults. Unknown
 * keys are skipped. toJson writes all four fields in declaration order.
 */
package renault.glue.kamareon.data.charge.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util.DEFAULT_CONSTRUCTOR_MARKER
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor

class BatteryInhibitorJsonAdapter(moshi: Moshi) : JsonAdapter<BatteryInhibitor>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "vin",
        "lastUpdateTime",
        "batteryInhibitorStatus",
        "lastUpdateCacheInMilli"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(),
        "vin"
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(),
        "lastUpdateTime"
    )

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(
        Int::class.javaObjectType, emptySet(),
        "batteryInhibitorStatus"
    )

    private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(
        Long::class.javaPrimitiveType, emptySet(),
        "lastUpdateCacheInMilli"
    )

    override fun toString(): String =
        buildString(38) {
            append("GeneratedJsonAdapter(").append("BatteryInhibitor")
            append(')')
        }

    override fun fromJson(reader: JsonReader): BatteryInhibitor {
        var vin: String? = null
        var lastUpdateTime: String? = null
        var batteryInhibitorStatus: Int? = null
        // This 0L placeholder is passed only when the key is absent. In that case bit 3 stays set
        // and the constructor replaces it with the current time.
        var lastUpdateCacheInMilli: Long? = 0L

        // Bits 0 to 3 stand for vin, lastUpdateTime, batteryInhibitorStatus and
        // lastUpdateCacheInMilli. A bit is cleared once its key is read.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // vin and lastUpdateCacheInMilli are non-null, so an explicit JSON null for
                    // either one throws instead of falling back to the default.
                    vin = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "vin", "vin", reader
                    )
                    mask0 = mask0 and 0xfffffffe.toInt()
                }

                1 -> {
                    lastUpdateTime = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }

                2 -> {
                    // An explicit null clears the bit and keeps null rather than the default 2.
                    // toDTO still maps that null to CHARGE_NOT_BLOCKED.
                    batteryInhibitorStatus = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }

                3 -> {
                    lastUpdateCacheInMilli = longAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "lastUpdateCacheInMilli", "lastUpdateCacheInMilli", reader
                    )
                    mask0 = mask0 and 0xfffffff7.toInt()
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The direct path needs all four keys present. For example
        // {"vin":"X","batteryInhibitorStatus":0} leaves mask 0xfffffffa, so the reflective
        // constructor fills lastUpdateTime with null and the cache time with the current time.
        return if (mask0 == 0xfffffff0.toInt()) {
            BatteryInhibitor(
                vin = vin!!,
                lastUpdateTime = lastUpdateTime,
                batteryInhibitorStatus = batteryInhibitorStatus,
                lastUpdateCacheInMilli = lastUpdateCacheInMilli!!
            )
        } else {
            // The constructor is found once and cached in constructorRef. The Int before the
            // marker is mask0, which tells the constructor which parameters to default.
            val localConstructor: Constructor<BatteryInhibitor> = this.constructorRef
                ?: BatteryInhibitor::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    Int::class.javaObjectType,
                    Long::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            localConstructor.newInstance(
                vin,
                lastUpdateTime,
                batteryInhibitorStatus,
                lastUpdateCacheInMilli,
                mask0,
                null
            )
        }
    }

    /**
     * A null value is rejected here, so callers needing nullable output must wrap the adapter with
     * nullSafe.
     */
    override fun toJson(writer: JsonWriter, value_: BatteryInhibitor?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("vin")
        stringAdapter.toJson(writer, value_.vin)
        writer.name("lastUpdateTime")
        nullableStringAdapter.toJson(writer, value_.lastUpdateTime)
        writer.name("batteryInhibitorStatus")
        nullableIntAdapter.toJson(writer, value_.batteryInhibitorStatus)
        writer.name("lastUpdateCacheInMilli")
        longAdapter.toJson(writer, value_.lastUpdateCacheInMilli)
        writer.endObject()
    }

    @Volatile
    private var constructorRef: Constructor<BatteryInhibitor>? = null
}
