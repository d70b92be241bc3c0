/*
 * Moshi adapter for Category that reads code, label and parent through one nullable string adapter
 * and writes them back in that order. fromJson records in a bit mask which keys appeared and uses
 * it to choose between the plain constructor and the defaults constructor. toJson refuses a null
 * Category.
 */
package com.pelderio.maintenancerepo.contracts.models.contactdto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import kotlin.collections.emptySet
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter

class CategoryJsonAdapter(moshi: Moshi) : JsonAdapter<Category>() {
    /**
     * The indices 0, 1 and 2 returned by selectName map to code, label and parent in the when
     * below.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("code", "label", "parent")

    /**
     * One adapter is shared by all three fields because each is a nullable String.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "code")

    @Volatile
    private var constructorRef: Constructor<Category>? = null

    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(Category)")
    }

    override fun fromJson(reader: JsonReader): Category? {
        var code: String? = null
        var label: String? = null
        var parent: String? = null
        // each read field clears its bit; -8 means all three were present
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // unknown name: skip it and its value
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    code = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    label = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    parent = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
            }
        }
        reader.endObject()
        // -8 has every bit set except the lowest three, so it holds only when code, label and
        // parent were each read, even if their values were JSON null.
        if (mask0 == -8) {
            return Category(
                code,
                label,
                parent
            )
        } else {
            // An absent key leaves its bit set; for example, reading only code gives mask -2. The
            // constructor then fills label and parent with their null defaults.
            val localConstructor: Constructor<Category> = constructorRef ?:
            Category::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }
            return localConstructor.newInstance(
                code,
                label,
                parent, mask0,
                null
            )
        }

    }

    override fun toJson(
        writer: JsonWriter,
        category: Category?
    ) {
        // A null Category throws here instead of being written as JSON null.
        if (category == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("code")
        nullableStringAdapter.toJson(writer, category.code)
        writer.name("label")
        nullableStringAdapter.toJson(writer, category.label)
        writer.name("parent")
        nullableStringAdapter.toJson(writer, category.parent)
        writer.endObject()
    }

}
