/*
 * Reads and writes ExtendedDescription as a JSON object with the keys assets, description and
 * title. fromJson walks the object once. It stores each known key through a child adapter and
 * clears that key's bit in a mask. The mask then picks between the plain constructor and a
 * default-argument constructor, which is found by reflection and cached in constructorRef. toJson
 * writes the same three keys, in a fixed order, through the same child adapters.
 */
package com.pelderio.maintenancerepo.contracts.models.contactdto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import kotlin.collections.emptySet
import com.squareup.moshi.Types
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ExtendedDescriptionJsonAdapter(moshi: Moshi) : JsonAdapter<ExtendedDescription>() {
    /**
     * Index order here must match the when branches in fromJson: assets is 0, description 1, title
     * 2. Reordering one side without the other puts values into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("assets", "description", "title")

    private val nullableListOfNullableAssetAdapter: JsonAdapter<List<Asset>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                Asset::class.java
            ), emptySet(), "assets"
        )

    /**
     * This single adapter serves both description and title.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "description")

    /**
     * Volatile makes a constructor stored by one thread visible to others; concurrent first calls
     * may each do the lookup, and both store the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<ExtendedDescription>? = null
    override fun fromJson(reader: JsonReader): ExtendedDescription {
        var assets: List<Asset>? = null
        var description: String? = null
        var title: String? = null
        reader.beginObject()
        // Starts with every bit set; each key read clears its bit (assets 0x1, description 0x2,
        // title 0x4). A JSON null still clears the bit, and a repeated key only overwrites the
        // earlier value.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are dropped together with their values rather than causing a
                    // failure.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    assets = nullableListOfNullableAssetAdapter.fromJson(reader)
                    mask = mask and 0x1.inv()
                }
                1 -> {
                    description = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x2.inv()
                }
                2 -> {
                    title = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x4.inv()
                }
            }
        }
        reader.endObject()
        // -8 is -1 with the low three bits cleared, so all three keys appeared. Example: only
        // title present gives -1 and 0x4.inv() = -5, so the else branch runs.
        if (mask == -8) {
            return ExtendedDescription(assets, description, title)
        } else {
            // Kotlin's default-argument constructor takes the values, the mask and a marker. Each
            // set bit makes it ignore the passed value for that parameter and use the declared
            // default, so absent keys get the class's defaults rather than the nulls held here.
            val localConstructor: Constructor<ExtendedDescription> =
                this.constructorRef ?: ExtendedDescription::class.java.getDeclaredConstructor(
                    List::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            return localConstructor.newInstance(
                assets,
                description,
                title,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, description: ExtendedDescription?) {
        if (description == null) {
            // Null input is rejected here; callers needing nullable values wrap this adapter with
            // nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            // All three names are always written; whether a null value reaches the output depends
            // on the writer's serializeNulls setting.
            writer.name("assets")
            nullableListOfNullableAssetAdapter.toJson(writer, description.assets)
            writer.name("description")
            nullableStringAdapter.toJson(writer, description.description)
            writer.name("title")
            nullableStringAdapter.toJson(writer, description.title)
            writer.endObject()
        }
    }

    override fun toString(): String {
        // Capacity 41 is the exact length of the appended text.
        return buildString(41) { append("GeneratedJsonAdapter(ExtendedDescription)") }
    }
}
