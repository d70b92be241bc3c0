/*
 * Converts PreferredDealer to and from JSON field by field. toJson writes all four keys in a fixed
 * order. fromJson matches keys by index against options and records in a bit mask which ones
 * appeared. It then builds the object through Kotlin's default-argument constructor, so any key
 * that was missing takes the class default. That constructor is looked up by reflection on the
 * first read and cached in constructorRef.
 */
package com.pelderio.carrepo.models.cars

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

/**
 *  Moshi
 */
class PreferredDealerJsonAdapter(moshi: Moshi) : JsonAdapter<PreferredDealer>() {

    /**
     * The order here fixes the indexes that selectName returns, and the when branches in fromJson
     * depend on it.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("dealerName", "createdDate", "lastModifiedDate", "dealerId")

    /**
     * One nullable adapter serves all four fields, so a JSON null is read as null rather than
     * failing.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "dealerName")

    /**
     * Volatile so a constructor cached by one thread is seen by others; a race only repeats the
     * lookup.
     */
    @Volatile
    private var constructorRef: Constructor<PreferredDealer>? = null

    override fun toString(): String = "GeneratedJsonAdapter(PreferredDealer)"

    override fun toJson(writer: JsonWriter, value: PreferredDealer?) {
        if (value == null) {
            // Only a null root object is refused; null fields inside a non-null value are still
            // written.
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("dealerName")
        nullableStringAdapter.toJson(writer, value.dealerName)
        writer.name("createdDate")
        nullableStringAdapter.toJson(writer, value.createdDate)
        writer.name("lastModifiedDate")
        nullableStringAdapter.toJson(writer, value.lastModifiedDate)
        writer.name("dealerId")
        nullableStringAdapter.toJson(writer, value.dealerId)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): PreferredDealer {

        // A cleared bit marks a field read from JSON; set bits let the constructor apply its default
        var mask = -1
        // A key that is present with an explicit JSON null clears its bit, so the field stays null
        // and does not fall back to the empty-string default.
        var dealerName: String? = null
        var createdDate: String? = null
        var lastModifiedDate: String? = null
        var dealerId: String? = null


        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    dealerName = nullableStringAdapter.fromJson(reader)
                    // For example, starting from -1 (all bits set), clearing bit 0 gives -2, which
                    // marks dealerName as supplied.
                    mask = mask and (1 shl 0).inv()
                }
                1 -> {
                    createdDate = nullableStringAdapter.fromJson(reader)
                    mask = mask and (1 shl 1).inv()
                }
                2 -> {
                    lastModifiedDate = nullableStringAdapter.fromJson(reader)
                    mask = mask and (1 shl 2).inv()
                }
                3 -> {
                    dealerId = nullableStringAdapter.fromJson(reader)
                    mask = mask and (1 shl 3).inv()
                }
                -1 -> {
                    // Keys not listed in options return -1; both the name and its whole value are
                    // skipped, so nested objects are ignored too.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The four String parameters, the Int mask and the DefaultConstructorMarker match the
        // synthetic constructor that applies defaults.
        val localConstructor = constructorRef ?: PreferredDealer::class.java.getDeclaredConstructor(
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            Int::class.javaPrimitiveType,
            DefaultConstructorMarker::class.java
        ).also { constructorRef = it }
        // For example, JSON holding only dealerName leaves mask at -2, so bits 1 to 3 stay set and
        // the other three fields get "". The trailing null fills the marker parameter.
        return localConstructor.newInstance(dealerName, createdDate, lastModifiedDate, dealerId, mask, null)
    }
}
