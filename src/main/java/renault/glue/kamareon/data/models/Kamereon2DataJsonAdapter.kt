/*
 * Converts Kamereon2Data between JSON and objects, matching the three known keys by their position
 * in options and handing attributes to the adapter Moshi returns for the resolved T. fromJson
 * records in a bit mask which keys it saw. When all three keys appear, it calls the plain
 * constructor. Otherwise it uses a cached defaults constructor, so absent keys take their declared
 * defaults. toJson writes the three names in a fixed order.
 */
package renault.glue.kamareon.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import java.lang.reflect.Type
import kotlin.jvm.internal.DefaultConstructorMarker

class Kamereon2DataJsonAdapter<T>(
    moshi: Moshi,
    types: Array<Type>
) : JsonAdapter<Kamereon2Data<T>>() {

    init {
        // T is resolved only from types[0], so exactly one type argument is required; a raw or
        // wrongly parameterized request fails here.
        require(types.size == 1) { "TypeVariable mismatch: Expecting 1 type for generic type variables [T], but received ${types.size}" }
    }

    private val options: JsonReader.Options = JsonReader.Options.of(
        "type", "id", "attributes"
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(
        String::class.java,
        emptySet(),
        "type"
    )

    private val nullableTNullableAnyAdapter: JsonAdapter<T?> =
        moshi.adapter<T?>(types[0], emptySet(), "attributes")

    /**
     * The constructor is looked up by reflection on the first object that has a key missing, then
     * reused; fromJson reads it once into a local before parsing.
     */
    @Volatile
    private var constructorRef: Constructor<Kamereon2Data<T>>? = null

    override fun fromJson(reader: JsonReader): Kamereon2Data<T>? {
        val localConstructorRef: Constructor<Kamereon2Data<T>>? = constructorRef
        var type: String? = null
        var id: String? = null
        var attributes: T? = null
        // Every bit starts set. Reading a key clears its bit (type 1, id 2, attributes 4), even
        // when the JSON value is null, so a bit that is still set means the key was absent.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    type = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000002.inv()
                }
                2 -> {
                    attributes = nullableTNullableAnyAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000004.inv()
                }
                -1 -> {
                    // selectName does not consume an unmatched name, so both the name and its
                    // value must be skipped to move on to the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: when all three keys are present, bits 0 to 2 are cleared, giving 0xFFFFFFF8
        // (-8). When only type is present, the mask is 0xFFFFFFFE, which takes the else branch,
        // where bits 1 and 2 tell the constructor to use defaults for id and attributes.
        return if (mask0 == 0xFFFFFFF8.toInt()) {
            Kamereon2Data(type, id, attributes)
        } else {
            // Cache the synthetic defaults constructor for later calls
            val localConstructorRefLet = localConstructorRef
                ?: (Kamereon2Data::class.java.getDeclaredConstructor(
                    String::class.java, String::class.java, Any::class.java, Int::class.javaPrimitiveType,
                    DefaultConstructorMarker::class.java
                ) as Constructor<Kamereon2Data<T>>)
                .also { constructorRef = it }
            localConstructorRefLet.newInstance(type, id, attributes, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: Kamereon2Data<T>?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("type")
        nullableStringAdapter.toJson(writer, value.type)
        writer.name("id")
        nullableStringAdapter.toJson(writer, value.id)
        writer.name("attributes")
        nullableTNullableAnyAdapter.toJson(writer, value.attributes)
        writer.endObject()
    }

    override fun toString(): String {
        return buildString(35) {
            append("GeneratedJsonAdapter(").append("Kamereon2Data").append(')')
        }
    }
}
