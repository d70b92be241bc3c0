/*
 * Reads and writes InAppReviewInfos as a JSON object with startTime and count keys. fromJson
 * records which keys it read in a bit mask. When both were present it calls the constructor
 * directly; otherwise it looks up the defaults constructor once by reflection and caches it.
 * toJson always writes both fields.
 */
package com.pelderio.common.features.inappreview.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

class InAppReviewInfosJsonAdapter(moshi: Moshi) : JsonAdapter<InAppReviewInfos>() {
    private val options: JsonReader.Options = JsonReader.Options.of("startTime", "count")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "startTime")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "count")

    /**
     * Volatile so a cached constructor is seen across threads; a race only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<InAppReviewInfos>? = null

    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("InAppReviewInfos").append(')')
    }

    override fun fromJson(reader: JsonReader): InAppReviewInfos {
        var startTime: Long? = 0
        var count: Int? = 0
        // All bits start set; reading startTime clears bit 0, and reading count clears bit 1.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    startTime = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("startTime", "startTime", reader)
                    mask = mask and 1.inv()
                }

                1 -> {
                    count = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("count", "count", reader)
                    mask = mask and 2.inv()
                }

                -1 -> {
                    // Unknown keys are skipped together with their values.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -4 means both bits were cleared; JSON with only count leaves -3, and JSON with only
        // startTime leaves -2, so both take the reflective path.
        return if (mask == -4) {
            InAppReviewInfos(
                startTime = startTime!!,
                count = count!!
            )
        } else {
            val localConstructor: Constructor<InAppReviewInfos> =
                constructorRef
                    ?: InAppReviewInfos::class.java.getDeclaredConstructor(
                        Long::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        DefaultConstructorMarker::class.java
                    ).also { constructorRef = it }
            // The mask tells the constructor which arguments to replace with their declared
            // defaults, and the trailing null fills the marker parameter.
            localConstructor.newInstance(
                startTime,
                count,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: InAppReviewInfos?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("startTime")
            longAdapter.toJson(writer, value.startTime)
            writer.name("count")
            intAdapter.toJson(writer, value.count)
            writer.endObject()
        }
    }
}
