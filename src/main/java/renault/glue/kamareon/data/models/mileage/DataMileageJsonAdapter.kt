/*
 * Converts DataMileage to and from a JSON object with the keys attributes, id and type. The nested
 * attributes object goes to the AttributesMileage adapter obtained from Moshi, and both strings go
 * to one nullable String adapter. fromJson skips unknown keys and tracks the keys it saw in a bit
 * mask. The mask decides between the direct constructor and the reflective defaults constructor
 * cached in constructorRef. toJson writes all three fields in declaration order.
 */
package renault.glue.kamareon.data.models.mileage

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

/**
 * GeneratedJsonAdapter for [DataMileage].
 *
 * @see DataMileage
 */
class DataMileageJsonAdapter(moshi: Moshi) : JsonAdapter<DataMileage>() {
    private val options: Options = Options.of("attributes", "id", "type")
    private val nullableAttributesMileageAdapter: JsonAdapter<AttributesMileage?> =
        moshi.adapter(AttributesMileage::class.java, emptySet(), "attributes")
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "id")
    @Volatile
    private var constructorRef: Constructor<DataMileage>? = null

    /**
     * Capacity 33 is the exact length of GeneratedJsonAdapter(DataMileage).
     */
    override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("DataMileage").append(')')
    }

    override fun fromJson(reader: JsonReader): DataMileage {
        var attributes: AttributesMileage? = null
        var id: String? = null
        var type: String? = null
        // Bit 0 stands for attributes, bit 1 for id and bit 2 for type; a repeated key keeps its
        // last value.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                     attributes = nullableAttributesMileageAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                     id = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                     type = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The value 0xfffffff8 means bits 0 to 2 are all cleared; for example, input with only id
        // leaves 0xfffffffd, so the reflective path runs with defaults for attributes and type.
        if (mask0 == 0xfffffff8.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return DataMileage(
                attributes = attributes,
                id = id,
                type = type
            )
        }
        // Reflectively invoke the synthetic defaults constructor
        val localConstructor: Constructor<DataMileage> = this.constructorRef ?:
                DataMileage::class.java.getDeclaredConstructor(AttributesMileage::class.java,
                String::class.java, String::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
        // The mask and the null marker argument line up with the extra Int and marker parameter
        // types passed to getDeclaredConstructor.
        return localConstructor.newInstance(
            attributes,
            id,
            type,
            mask0,
            null
        )
    }

    /**
     * Throws on a null value instead of writing JSON null; nullable fields inside are handed to
     * their adapters unchanged.
     */
    override fun toJson(writer: JsonWriter, value_: DataMileage?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("attributes")
        nullableAttributesMileageAdapter.toJson(writer, value_.attributes)
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.name("type")
        nullableStringAdapter.toJson(writer, value_.type)
        writer.endObject()
    }
}
