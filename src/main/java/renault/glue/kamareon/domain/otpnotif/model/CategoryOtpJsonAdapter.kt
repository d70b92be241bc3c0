/*
 * Converts CategoryOtp to and from JSON with Moshi. fromJson accepts keys in any order, marks each
 * property it reads in a bit mask, and then builds the object with either the primary constructor
 * or the Kotlin defaults constructor, so absent keys get their declared defaults. toJson writes
 * all four keys in a fixed order. The three string properties share one nullable string adapter.
 */
package renault.glue.kamareon.domain.otpnotif.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CategoryOtpJsonAdapter(moshi: Moshi) : JsonAdapter<CategoryOtp>() {
    @Volatile
    private var constructorRef: Constructor<CategoryOtp>? = null

    /**
     * The position of each name here is the index selectName returns, so this order must match
     * branches 0 to 3 in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("categoryKey", "categoryTitle",
            "status", "channels")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "categoryKey")

    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(), "channels")

    /**
     * Capacity 33 is the exact length of the result: 21 for the prefix, 11 for the class name and
     * 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("CategoryOtp").append(')')
    }

    override fun fromJson(reader: JsonReader): CategoryOtp {
        var categoryKey: String? = null
        var categoryTitle: String? = null
        var status: String? = null
        var channels: List<String>? = null
        // Starts with all 32 bits set, and bit n is cleared once the nth property is read, even
        // when its JSON value is null, so an explicit null replaces the default. A key that
        // appears twice keeps its last value.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    categoryKey = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFFE.toInt()
                }
                1 -> {
                    categoryTitle = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFFD.toInt()
                }
                2 -> {
                    status = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFFB.toInt()
                }
                3 -> {
                    channels = nullableListOfStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFF7.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All fields present: call the primary constructor, otherwise let the defaults fill in the missing ones.
        return if (mask0 == 0xFFFFFFF0.toInt()) {
            CategoryOtp(
                    categoryKey = categoryKey,
                    categoryTitle = categoryTitle,
                    status = status,
                    channels = channels
            )
        } else {
            val localConstructor: Constructor<CategoryOtp> = this.constructorRef ?:
                    CategoryOtp::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, String::class.java, List::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Example: if only categoryKey and status are present, the mask is 0xFFFFFFFA, so bits
            // 1 and 3 stay set and categoryTitle and channels take their defaults. The trailing
            // null fills the marker parameter.
            localConstructor.newInstance(
                    categoryKey,
                    categoryTitle,
                    status,
                    channels,
                    mask0,
                    null
            )
        }
    }

    /**
     * Writes every key even when its value is null. A null object is rejected, so callers that
     * need nullable values must wrap this adapter with nullSafe.
     */
    override fun toJson(writer: JsonWriter, value_: CategoryOtp?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("categoryKey")
        nullableStringAdapter.toJson(writer, value_.categoryKey)
        writer.name("categoryTitle")
        nullableStringAdapter.toJson(writer, value_.categoryTitle)
        writer.name("status")
        nullableStringAdapter.toJson(writer, value_.status)
        writer.name("channels")
        nullableListOfStringAdapter.toJson(writer, value_.channels)
        writer.endObject()
    }
}
