/*
 * Reads and writes ChargeDetail as a JSON object with the keys type, vin and charge, handing each
 * value to adapters taken from the given Moshi. fromJson notes in a bit mask which defaulted
 * fields were present and uses the plain constructor when both were, otherwise a reflective
 * constructor that fills in defaults.
 */
package renault.glue.kamareon.data.models.battery

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ChargeDetailJsonAdapter(moshi: Moshi) : JsonAdapter<ChargeDetail>() {
    @Volatile
    private var constructorRef: Constructor<ChargeDetail>? = null

    /**
     * selectName returns a key's index in this list, so this order fixes the branch numbers in
     * fromJson, and any other key gives -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type", "vin", "charge")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "type")
    private val chargeAdapter: JsonAdapter<Charge> = moshi.adapter<Charge>(Charge::class.java, emptySet(), "charge")

    override fun toString() = buildString(34) {
        append("GeneratedJsonAdapter(").append("ChargeDetail").append(')')
    }

    override fun fromJson(reader: JsonReader): ChargeDetail {
        var type: String? = null
        var vin: String? = null
        var charge: Charge? = null

        // All bits start set; bit 0 is cleared once type is read and bit 1 once vin is read, and
        // any bit still set tells the defaults constructor to use that parameter's default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null throws here; the empty default applies only when the
                    // key is absent.
                    type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "type", "type", reader
                    )
                    mask0 = mask0 and 1.inv()
                }

                1 -> {
                    vin = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "vin", "vin", reader
                    )
                    mask0 = mask0 and 2.inv()
                }

                2 -> {
                    charge = chargeAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "charge", "charge", reader
                        )
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // True only when both low bits were cleared. Example: a body with just vin and charge
        // leaves mask0 at 0xfffffffd, so the else branch runs and type gets its empty default.
        if (mask0 == 0xfffffffc.toInt()) {
            return ChargeDetail(
                type = type as String,
                vin = vin as String,
                charge = charge ?: throw Util.missingProperty("charge", "charge", reader)
            )
        } else {
            // The looked-up constructor is cached in the volatile field, so concurrent first calls
            // may each look it up. Charge has no default, so its absence throws in both branches.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<ChargeDetail> = this.constructorRef ?: ChargeDetail::class.java
                .getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    Charge::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                .also { this.constructorRef = it }
            return localConstructor.newInstance(
                type,
                vin,
                charge ?: throw Util.missingProperty("charge", "charge", reader),
                mask0,
                null
            )
        }
    }

    /**
     * Writes all three keys in a fixed order, and a null value throws instead of writing JSON
     * null.
     */
    override fun toJson(writer: JsonWriter, value: ChargeDetail?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        stringAdapter.toJson(writer, value.type)
        writer.name("vin")
        stringAdapter.toJson(writer, value.vin)
        writer.name("charge")
        chargeAdapter.toJson(writer, value.charge)
        writer.endObject()
    }
}
