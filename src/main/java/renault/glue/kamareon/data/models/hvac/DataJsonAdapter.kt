/*
 * Converts Data to and from a JSON object keyed attributes, id and type, delegating each value to
 * nullable adapters taken from the given Moshi. fromJson accepts keys in any order, skips unknown
 * ones and records in a bit mask whether id and type appeared. It then builds Data either through
 * the plain constructor or through Kotlin's synthetic default-argument constructor, whose
 * reflective lookup is cached. toJson writes all three keys in a fixed order.
 */
package renault.glue.kamareon.data.models.hvac

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker
import com.squareup.moshi.JsonWriter

class DataJsonAdapter(moshi: Moshi) : JsonAdapter<Data>() {

    /**
     * Indexes in this list are what selectName returns, so the when branches below depend on this
     * order.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("attributes", "id", "type")

    private val nullableAttributesAdapter: JsonAdapter<Attributes?> =
        moshi.adapter<Attributes?>(Attributes::class.java, emptySet<Annotation>(), "attributes")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(String::class.java, emptySet<Annotation>(), "id")

    @Volatile
    private var constructorRef: Constructor<Data>? = null

    /**
     * Capacity 26 is the exact length of GeneratedJsonAdapter(Data): 21 + 4 + 1 characters.
     */
    override fun toString(): String =
        buildString(26) {
            append("GeneratedJsonAdapter(")
            append("Data")
            append(')')
        }

    override fun fromJson(reader: JsonReader): Data? {
        var arg0: Attributes? = null
        var arg1: String? = null
        var arg2: String? = null
        // Set bits mark constructor parameters that keep their default values
        var mask0 = -1

        with(reader) {
            beginObject()
            while (hasNext()) {
                when (selectName(options)) {
                    -1 -> {
                        // Unknown keys are consumed name and value together so the loop lands on
                        // the next key.
                        skipName(); skipValue()
                    }
                    0 -> arg0 = nullableAttributesAdapter.fromJson(reader)
                    // Bit 1 (value 2) is cleared whenever id appears, even as an explicit JSON
                    // null, so that null is passed instead of the default.
                    1 -> arg1 = nullableStringAdapter.fromJson(reader).also {
                        mask0 = mask0 and 2.inv()
                    }
                    2 -> arg2 = nullableStringAdapter.fromJson(reader).also {
                        mask0 = mask0 and 4.inv()
                    }
                }
            }
            endObject()
            // Only id and type clear bits, so -1 & ~2 & ~4 = -7 means both were read. With only id
            // present the mask is -3, and the reflective path lets type take its default.
            if (mask0 == -7) {
                return Data(arg0, arg1, arg2)
            } else {
                var local = constructorRef
                // A race between threads only repeats the same lookup before one result is stored.
                if (local == null) {
                    local = Data::class.java.getDeclaredConstructor(
                        Attributes::class.java, String::class.java, String::class.java,
                        Int::class.javaPrimitiveType, DefaultConstructorMarker::class.java
                    ).also {
                        constructorRef = it
                    }
                }
                // The trailing null fills the DefaultConstructorMarker parameter of the synthetic
                // constructor.
                return local.newInstance(arg0, arg1, arg2, mask0, null)
            }
        }
    }


    override fun toJson(writer: JsonWriter, value: Data?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            with(writer) {
                beginObject()
                name("attributes")
                nullableAttributesAdapter.toJson(writer, value.attributes)
                name("id")
                nullableStringAdapter.toJson(writer, value.id)
                name("type")
                nullableStringAdapter.toJson(writer, value.type)
                endObject()
            }

        }
    }
}
