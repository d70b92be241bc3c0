/*
 * Moshi adapter for OpeningHours. Only openNow has a default, so the mask tracks just that field.
 * periods and weekdayText are read through list adapters that accept null, and they stay null when
 * their keys are absent. A missing open_now sends construction through the reflected defaults
 * constructor cached in constructorRef.
 */
package com.bradeza.googleservices.models.placedetails

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.Types
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class OpeningHoursJsonAdapter(moshi: Moshi) : JsonAdapter<OpeningHours>() {

    private val options: JsonReader.Options = JsonReader.Options
        .of("open_now", "periods", "weekday_text")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "openNow")

    /**
     * The parameterized type List<PeriodsItem> makes Moshi supply a list adapter that decodes each
     * element as PeriodsItem.
     */
    private val nullableListOfPeriodsItemAdapter: JsonAdapter<List<PeriodsItem>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, PeriodsItem::class.java), emptySet(),
            "periods")

    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
            "weekdayText")

    @Volatile
    private var constructorRef: Constructor<OpeningHours>? = null

    /**
     * 34 is the exact length of "GeneratedJsonAdapter(OpeningHours)".
     */
    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("OpeningHours").append(')')
    }

    override fun fromJson(reader: JsonReader): OpeningHours {
        var openNow: Boolean? = false
        var periods: List<PeriodsItem>? = null
        var weekdayText: List<String>? = null
        // Only bit 0, for openNow, is ever cleared; the two lists have no bits of their own.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    openNow = booleanAdapter.fromJson(reader)
                    // A JSON null for open_now fails the read, while nulls for the lists are kept.
                    if (openNow == null) {
                        throw Util.unexpectedNull("openNow", "open_now", reader)
                    }
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    periods = nullableListOfPeriodsItemAdapter.fromJson(reader)
                }
                2 -> {
                    weekdayText = nullableListOfStringAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()
        // -2 means open_now was read, that is, -1 with bit 0 cleared; the lists need no check
        // because null is valid for them.
        if (mask0 == -2) {
            return OpeningHours(
                openNow = openNow!!,
                periods = periods,
                weekdayText = weekdayText)
        } else {
            // The parameters follow the fields: boolean, two Lists, the int mask and the marker.
            val localConstructor: Constructor<OpeningHours> = this.constructorRef ?:
            OpeningHours::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType,
                List::class.java, List::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
            // With open_now absent the mask stays -1, so the constructor uses false for openNow
            // and ignores the false passed here.
            return localConstructor.newInstance(
                openNow,
                periods,
                weekdayText,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: OpeningHours?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("open_now")
        booleanAdapter.toJson(writer, value_.openNow)
        writer.name("periods")
        nullableListOfPeriodsItemAdapter.toJson(writer, value_.periods)
        writer.name("weekday_text")
        nullableListOfStringAdapter.toJson(writer, value_.weekdayText)
        writer.endObject()
    }
}
