/*
 * Reads and writes TimedSecurityInfo, tracking which defaulted parameters were present in the JSON
 * so the class's own defaults fill the rest. fromJson gathers the three values and a bitmask, then
 * calls the synthetic default-arguments constructor, looked up by reflection once and cached in
 * constructorRef; toJson writes all three fields back in order.
 */
package com.pelderio.security.safetynet.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TimedSecurityInfoJsonAdapter(moshi: Moshi) : JsonAdapter<TimedSecurityInfo>() {

    /**
     * Volatile so a constructor found on one thread is seen by others; two threads racing may both
     * look it up, which only repeats the same lookup.
     */
    @Volatile
    private var constructorRef: Constructor<TimedSecurityInfo>? = null

    private val options: JsonReader.Options = JsonReader.Options.of(
        "securityInfo",
        "connectionResult",
        "timestamp"
    )

    private val securityInfoAdapter: JsonAdapter<SecurityInfo> =
        moshi.adapter(SecurityInfo::class.java, emptySet(), "securityInfo")

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "connectionResult")

    /**
     * The primitive long type yields an adapter that rejects a JSON null for timestamp.
     */
    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "timestamp")

    override fun toString(): String {
        return "GeneratedJsonAdapter(TimedSecurityInfo)"
    }

    override fun fromJson(reader: JsonReader): TimedSecurityInfo {
        var securityInfo: SecurityInfo? = null
        var connectionResult: Int? = null
        // Placeholder only; when the key is absent bit 2 stays set and the constructor substitutes
        // the default instead of this 0.
        var timestamp: Long = 0L
        // A cleared bit marks a defaulted parameter that was present in the JSON
        var _mask = -1

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // securityInfo has no default, so an explicit JSON null fails here, and an
                    // absent key fails later when the constructor arguments are built.
                    securityInfo = securityInfoAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "securityInfo", "securityInfo", reader)
                }
                1 -> {
                    connectionResult = nullableIntAdapter.fromJson(reader)
                    // Clears bit 1 (value 2), the connectionResult parameter's position; for
                    // example -1 becomes 0xFFFFFFFD.
                    _mask = _mask and 0xFFFFFFFD.toInt()
                }
                2 -> {
                    timestamp = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "timestamp", "timestamp", reader)
                    // Clears bit 2 (value 4); with only securityInfo and timestamp present the
                    // mask ends as 0xFFFFFFFB, so connectionResult falls back to null and
                    // timestamp keeps the parsed value.
                    _mask = _mask and 0xFFFFFFFB.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The synthetic default-arguments constructor applies defaults for the bits still set
        @Suppress("UNCHECKED_CAST")
        val localConstructor: Constructor<TimedSecurityInfo> = this.constructorRef
            ?: TimedSecurityInfo::class.java.getDeclaredConstructor(
                SecurityInfo::class.java,
                Int::class.javaObjectType,
                Long::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // Argument order matches the lookup above: the three values, then the mask, then null for
        // the marker parameter.
        return localConstructor.newInstance(
            securityInfo ?: throw Util.missingProperty("securityInfo",
                "securityInfo", reader),
            connectionResult,
            timestamp,
            _mask,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: TimedSecurityInfo?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("securityInfo")
        securityInfoAdapter.toJson(writer, value.securityInfo)
        writer.name("connectionResult")
        nullableIntAdapter.toJson(writer, value.connectionResult)
        writer.name("timestamp")
        longAdapter.toJson(writer, value.timestamp)
        writer.endObject()
    }

}
