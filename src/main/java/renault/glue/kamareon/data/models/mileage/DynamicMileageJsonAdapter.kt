/*
 * Converts DynamicMileage to and from a JSON object with the keys vin, data and lastUpdateDate. It
 * uses a non-null String adapter for vin, the DataMileage adapter for data and a nullable String
 * adapter for the date. fromJson reads keys in any order, skips unknown ones and marks each key it
 * saw in a bit mask. After the object closes, the mask decides whether the plain constructor or
 * the cached reflective defaults constructor builds the result. toJson writes the three fields
 * back in a fixed order.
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
 * GeneratedJsonAdapter for [DynamicMileage].
 *
 * @see DynamicMileage
 */
class DynamicMileageJsonAdapter(moshi: Moshi) : JsonAdapter<DynamicMileage>() {
    private val options: Options = Options.of("vin", "data", "lastUpdateDate")
    /**
     * The non-null type means vin must be a string whenever its key is present.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "vin")
    private val nullableDataMileageAdapter: JsonAdapter<DataMileage?> =
        moshi.adapter(DataMileage::class.java, emptySet(), "data")
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "lastUpdateDate")
    @Volatile
    private var constructorRef: Constructor<DynamicMileage>? = null

    override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("DynamicMileage").append(')')
    }

    override fun fromJson(reader: JsonReader): DynamicMileage {
        // Held as nullable so an absent vin can be told apart and later filled by the constructor
        // default.
        var vin: String? = null
        var data: DataMileage? = null
        var lastUpdateDate: String? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                     vin = stringAdapter.fromJson(reader)
                    // An explicit JSON null for vin fails here, while a missing vin key falls back
                    // to the empty-string default.
                    if (vin == null) {
                        throw Util.unexpectedNull("vin", "vin", reader)
                    }
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                     data = nullableDataMileageAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                     lastUpdateDate = nullableStringAdapter.fromJson(reader)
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
        if (mask0 == 0xfffffff8.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return DynamicMileage(
                vin = vin as String,
                data = data,
                lastUpdateDate = lastUpdateDate
            )
        }
        // Reflectively invoke the synthetic defaults constructor
        val localConstructor: Constructor<DynamicMileage> = this.constructorRef ?:
                DynamicMileage::class.java.getDeclaredConstructor(String::class.java,
                DataMileage::class.java, String::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
        // If vin was absent it is still null here, and its set bit 0 makes the constructor use the
        // empty-string default.
        return localConstructor.newInstance(
            vin,
            data,
            lastUpdateDate,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value_: DynamicMileage?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("vin")
        stringAdapter.toJson(writer, value_.vin)
        writer.name("data")
        nullableDataMileageAdapter.toJson(writer, value_.data)
        writer.name("lastUpdateDate")
        nullableStringAdapter.toJson(writer, value_.lastUpdateDate)
        writer.endObject()
    }
}
