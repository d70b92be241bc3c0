/*
 * Converts AttributesMileage to and from a JSON object with the keys totalMileage and
 * fuelAutonomy, passing each number to one shared nullable Double adapter from Moshi. fromJson
 * records the keys it saw in a bit mask. If both keys were seen, it calls the normal constructor.
 * Otherwise it calls the Kotlin defaults constructor, found by reflection and cached in
 * constructorRef. toJson writes both fields in a fixed order.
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
 * GeneratedJsonAdapter for [AttributesMileage].
 *
 * @see AttributesMileage
 */
class AttributesMileageJsonAdapter(moshi: Moshi) : JsonAdapter<AttributesMileage>() {
    /**
     * The index order here matches the when branches in fromJson: 0 is totalMileage and 1 is
     * fuelAutonomy.
     */
    private val options: Options = Options.of("totalMileage", "fuelAutonomy")
    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType, emptySet(), "totalMileage")
    /**
     * Looked up the first time the defaults constructor is needed, then reused; volatile so other
     * threads see the cached reference.
     */
    @Volatile
    private var constructorRef: Constructor<AttributesMileage>? = null

    /**
     * The capacity 39 equals the length of GeneratedJsonAdapter(AttributesMileage).
     */
    override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("AttributesMileage").append(')')
    }

    override fun fromJson(reader: JsonReader): AttributesMileage {
        var totalMileage: Double? = null
        var fuelAutonomy: Double? = null
        // Every bit starts set, and reading a key clears its bit, so an explicit JSON null still
        // counts as present; for example, reading only totalMileage leaves 0xfffffffe.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                     totalMileage = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                     fuelAutonomy = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        if (mask0 == 0xfffffffc.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return AttributesMileage(
                totalMileage = totalMileage,
                fuelAutonomy = fuelAutonomy
            )
        }
        // Reflectively invoke the synthetic defaults constructor
        val localConstructor: Constructor<AttributesMileage> = this.constructorRef ?:
                AttributesMileage::class.java.getDeclaredConstructor(Double::class.javaObjectType,
                Double::class.javaObjectType, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
        // Set bits in mask0 tell the defaults constructor which parameters get their defaults, and
        // the trailing null fills the marker parameter.
        return localConstructor.newInstance(
            totalMileage,
            fuelAutonomy,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value_: AttributesMileage?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("totalMileage")
        nullableDoubleAdapter.toJson(writer, value_.totalMileage)
        writer.name("fuelAutonomy")
        nullableDoubleAdapter.toJson(writer, value_.fuelAutonomy)
        writer.endObject()
    }
}
