/*
 * Converts Ots objects to and from JSON objects with seven keys. fromJson reads each known key
 * through one of three delegate adapters (String, primitive Boolean or nullable Level) and clears
 * that key's bit in mask0. It then passes the values and the mask to the Ots constructor that
 * takes a mask, which is found by reflection on the first call and cached in constructorRef. Keys
 * missing from the input take that constructor's defaults. An explicit null throws for every key
 * except level. toJson writes all seven keys in a fixed order.
 */
package com.pelderio.core.ui.model.ots

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class OtsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Ots>() {
    /**
     * A key's place in this list is both the index selectName returns and the bit cleared in
     * mask0, from vin at bit 0 to title at bit 6.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("vin", "agreement",
        "description", "level", "otsId", "techNoteId", "title")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "vin")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
        emptySet(), "agreement")

    /**
     * Level is the only property read without a null check, so whatever this adapter returns, null
     * included, is kept.
     */
    private val nullableLevelAdapter: JsonAdapter<Level?> = moshi.adapter(Level::class.java,
        emptySet(), "level")

    @Volatile
    private var constructorRef: Constructor<Ots>? = null

    override fun toString(): String = "GeneratedJsonAdapter(" + "Ots" + ")"
    override fun fromJson(reader: JsonReader): Ots {
        // Each property read clears its bit; properties left set take the constructor's defaults.
        var mask0 = -1
        var vin: String? = null
        // False only fills the primitive slot; if agreement is missing, its bit stays set and the
        // constructor's default replaces it.
        var agreement: Boolean = false
        var description: String? = null
        var level: Level? = null
        var otsId: String? = null
        var techNoteId: String? = null
        var title: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    vin = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("vin", "vin",
                        reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    agreement = booleanAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("agreement", "agreement", reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    description = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("description", "description", reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    // A JSON null is kept here: the bit is still cleared, so level ends up null
                    // rather than taking the constructor default.
                    level = nullableLevelAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    otsId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("otsId",
                        "otsId", reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    techNoteId = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("techNoteId", "techNoteId", reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
                        "title", reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
            }
        }
        reader.endObject()
        // The parameter list must match the declared constructor exactly: the seven property
        // types, then the Int mask, then the default-constructor marker. Any mismatch makes
        // getDeclaredConstructor throw NoSuchMethodException.
        val localConstructor: Constructor<Ots> =
            this.constructorRef ?:
                Ots::class.java.getDeclaredConstructor(String::class.java,
                    Boolean::class.javaPrimitiveType, String::class.java, Level::class.java,
                    String::class.java, String::class.java, String::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // Example: JSON with only vin and title clears bits 0 and 6, which leaves mask0 at
        // 0xffffffbe, so the other five properties take their defaults.
        return localConstructor.newInstance( 
            vin, 
            agreement, 
            description, 
            level, 
            otsId, 
            techNoteId, 
            title, 
            mask0, 
            null ,
            )
    }

    override fun toJson(writer: JsonWriter, value: Ots?) {
        // Writing a null Ots directly throws; nullSafe() is how nullable values are written.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("vin")
        stringAdapter.toJson(writer, value.vin)

        writer.name("agreement")
        booleanAdapter.toJson(writer, value.agreement)

        writer.name("description")
        stringAdapter.toJson(writer, value.description)

        writer.name("level")
        nullableLevelAdapter.toJson(writer, value.level)

        writer.name("otsId")
        stringAdapter.toJson(writer, value.otsId)

        writer.name("techNoteId")
        stringAdapter.toJson(writer, value.techNoteId)

        writer.name("title")
        stringAdapter.toJson(writer, value.title)

        writer.endObject()
    }
}
