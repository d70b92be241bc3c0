/*
 * Moshi adapter for Attributes. fromJson reads the object key by key and records in a bit mask
 * whether action was seen. It then builds the value through the plain constructor, or through a
 * cached reflective constructor that applies the Kotlin default for action. toJson writes both
 * keys in a fixed order and rejects a null value.
 */
package renault.glue.kamareon.data.charge.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util.DEFAULT_CONSTRUCTOR_MARKER
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor

class AttributesJsonAdapter(moshi: Moshi) : JsonAdapter<Attributes>() {
    private val options: JsonReader.Options = JsonReader.Options.of("action", "startDateTime")
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "action")
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "startDateTime")

    override fun toString(): String =
	buildString(32) {
            append("GeneratedJsonAdapter(Attributes)")
        }

    override fun fromJson(reader: JsonReader): Attributes {
        var startDateTime: String? = null
        var action: String? = null
        // Every bit starts set. Bit 0 stands for action, the only parameter with a default, and is
        // cleared once action has been read.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    action = stringAdapter.fromJson(reader)
                    if (action == null) {
                        throw unexpectedNull("action", "action", reader)
                    }
                    mask0 = mask0 and 0xfffffffe.toInt()
                }

                // startDateTime has no default and no mask bit, so a missing key simply leaves it
                // null.
                1 -> startDateTime = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The mask equals 0xfffffffe only when action was present. For example {"action":"pause"}
        // takes this branch, while {} keeps -1 and falls through to the reflective path.
        return if (mask0 == 0xfffffffe.toInt()) {
            Attributes(
                action = action!!,
                startDateTime = startDateTime
            )
        } else {
            // The constructor is looked up once and kept in constructorRef. Its Int argument is
            // the mask, and bits still set make it use the declared default, here action = start.
            val localConstructor: Constructor<Attributes> = this.constructorRef
                ?: Attributes::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            localConstructor.newInstance(action, startDateTime, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: Attributes?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("action")
        stringAdapter.toJson(writer, value_.action)
        writer.name("startDateTime")
        nullableStringAdapter.toJson(writer, value_.startDateTime)
        writer.endObject()
    }

    @Volatile
    private var constructorRef: Constructor<Attributes>? = null
}
