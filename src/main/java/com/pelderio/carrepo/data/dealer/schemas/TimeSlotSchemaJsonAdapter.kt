/*
 * Converts TimeSlotSchema to and from JSON with Moshi, matching each key to a fixed slot index.
 * Nested morning and afternoon parts and all strings go through adapters obtained from the Moshi
 * instance at construction. fromJson gathers the fields into locals and records in a bit mask
 * which defaulted strings were seen. It then builds the object either directly or through a cached
 * reflective constructor that applies the Kotlin defaults for absent keys.
 */
package com.pelderio.carrepo.data.dealer.schemas

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class TimeSlotSchemaJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TimeSlotSchema>() {
    /**
     * The key order here defines the indices selectName returns, so the when branches in fromJson
     * depend on it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("afternoon", "country",
            "created", "modified", "id", "brand", "morning")

    private val nullableAfternoonSchemaAdapter: JsonAdapter<AfternoonSchema?> =
            moshi.adapter(AfternoonSchema::class.java, emptySet(), "afternoon")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "country")

    private val nullableMorningSchemaAdapter: JsonAdapter<MorningSchema?> =
            moshi.adapter(MorningSchema::class.java, emptySet(), "morning")

    @Volatile
    private var constructorRef: Constructor<TimeSlotSchema>? = null

    /**
     * 36 is the exact length of the built text.
     */
    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter").append('(').append("TimeSlotSchema").append(')')
    }

    override fun fromJson(reader: JsonReader): TimeSlotSchema {
        var afternoon: AfternoonSchema? = null
        var country: String? = null
        var created: String? = null
        var modified: String? = null
        var id: String? = null
        var brand: String? = null
        var morning: MorningSchema? = null
        // Starts with every bit set. Each defaulted string that appears clears its own bit, from
        // country at bit 1 to brand at bit 5, while the nullable parts have no default and use no
        // bit.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An absent or JSON-null afternoon stays null.
                0 -> afternoon = nullableAfternoonSchemaAdapter.fromJson(reader)
                1 -> {
                    // A key that is present but holds JSON null is rejected rather than replaced
                    // by the default.
                    country = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("country",
                            "country", reader)
                    mask = mask and 0x00000002.inv()
                }
                2 -> {
                    created = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("created",
                            "created", reader)
                    mask = mask and 0x00000004.inv()
                }
                3 -> {
                    modified = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("modified",
                            "modified", reader)
                    mask = mask and 0x00000008.inv()
                }
                4 -> {
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                    mask = mask and 0x00000010.inv()
                }
                5 -> {
                    brand = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("brand",
                            "brand", reader)
                    mask = mask and 0x00000020.inv()
                }
                6 -> morning = nullableMorningSchemaAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffffffc1 is -1 with bits 1 to 5 cleared, so it matches only when all five strings were
        // read. For example, missing only id leaves bit 4 set, giving 0xffffffd1 and the fallback
        // path.
        if (mask == 0xffffffc1.toInt()) {
            // All parameters are present
            return TimeSlotSchema(
                afternoon = afternoon,
                country = country!!,
                created = created!!,
                modified = modified!!,
                id = id!!,
                brand = brand!!,
                morning = morning
            )
        } else {
            // Looks up the constructor Kotlin generates for default arguments, which takes the
            // seven fields plus the mask and a marker. Each bit still set in the mask makes it use
            // the declared default, here an empty string.
            val localConstructor: Constructor<TimeSlotSchema> =
                this.constructorRef ?: TimeSlotSchema::class.java.getDeclaredConstructor(
                        AfternoonSchema::class.java, String::class.java, String::class.java,
                        String::class.java, String::class.java, String::class.java,
                        MorningSchema::class.java, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it
                }
            // Absent strings are passed as null but are ignored because their mask bits are still
            // set.
            return localConstructor.newInstance(
                afternoon,
                country,
                created,
                modified,
                id,
                brand,
                morning,
                mask,
                /*DefaultConstructorMarker*/null)
        }
    }

    override fun toJson(writer: JsonWriter, value: TimeSlotSchema?) {
        // A null top-level value is refused; callers needing nulls must wrap the adapter with
        // nullSafe.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable " +
                    "values.")
        }
        // Writes all seven keys each time, in the same order as the options, including empty
        // strings and null nested parts.
        writer.beginObject()
        writer.name("afternoon")
        nullableAfternoonSchemaAdapter.toJson(writer, value.afternoon)
        writer.name("country")
        stringAdapter.toJson(writer, value.country)
        writer.name("created")
        stringAdapter.toJson(writer, value.created)
        writer.name("modified")
        stringAdapter.toJson(writer, value.modified)
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("brand")
        stringAdapter.toJson(writer, value.brand)
        writer.name("morning")
        nullableMorningSchemaAdapter.toJson(writer, value.morning)
        writer.endObject()
    }
}
