/*
 * Converts EngineStatus to and from a JSON object with the keys code and details. Both keys are
 * read and written through one shared nullable string adapter. fromJson records in a bit mask
 * which keys appeared. It then uses the primary constructor when both keys were read, and
 * otherwise a reflective defaults constructor that it caches in constructorRef.
 */
package renault.glue.kamareon.data.models.enginestatus

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class EngineStatusJsonAdapter(moshi: Moshi) : JsonAdapter<EngineStatus>() {
    @Volatile
    private var constructorRef: Constructor<EngineStatus>? = null

    private val options: JsonReader.Options =
        JsonReader.Options.of("code", "details")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet<Annotation>(), "code")

    override fun fromJson(reader: JsonReader): EngineStatus {
        var code: String? = null
        var details: String? = null

        reader.beginObject()
        // Bit 0 stands for code and bit 1 for details. A matched key clears its bit even when its
        // value is JSON null, so any bit still set marks a key that was absent.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    code =
                        nullableStringAdapter
                            .fromJson(
                                reader
                            )
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    details =
                        nullableStringAdapter
                            .fromJson(
                                reader
                            )
                    mask0 = mask0 and 2.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffffc.toInt() is -4, which has both low bits cleared, so this branch runs only when
        // both keys were read.
        return if (mask0 == 0xfffffffc.toInt()) {
            EngineStatus(
                code = code,
                details = details
            )
        } else {
            val mask1 = mask0
            // Each set mask bit makes Kotlin's synthetic constructor use that parameter's default.
            // For {"code":"42"} the mask stays -3, so details gets its default null. The
            // reflective lookup runs only while constructorRef is still empty.
            val localConstructor: Constructor<EngineStatus> = this.constructorRef ?:
                EngineStatus::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            localConstructor.newInstance(
                code,
                details,
                mask1,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: EngineStatus?) {
        if (value_ == null) {
            // To write a null EngineStatus, callers must wrap the adapter with nullSafe().
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("code")
        nullableStringAdapter.toJson(
            writer,
            value_.code
        )
        writer.name("details")
        nullableStringAdapter.toJson(
            writer,
            value_.details
        )
        writer.endObject()
    }

    override fun toString(): String =
        buildString(34) {
            append(
                "GeneratedJsonAdapter("
            ).append("EngineStatus").append(')')
        }
}
