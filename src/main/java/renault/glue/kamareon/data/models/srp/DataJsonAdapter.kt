/*
 * Converts Data to and from a JSON object with Moshi. fromJson reads names in any order and uses
 * options to map each one to a field. Attributes are decoded through the adapter Moshi supplies
 * for RemoteServiceAttributes, and id and type through a shared string adapter. mask0 records
 * which fields were seen and picks either the direct constructor or a cached reflective
 * constructor that supplies defaults. toJson emits attributes, id and type in that order.
 */
package renault.glue.kamareon.data.models.srp

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter

/**
 * Data adapter to convert [Data] from and to JSON.
 */
class DataJsonAdapter(moshi: Moshi) : JsonAdapter<Data>() {

    /**
     * The when branches in fromJson rely on this order: 0 is attributes, 1 is id and 2 is type.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of(
                    "attributes",
                    "id",
                    "type",
            )
    private val nullableRemoteServiceAttributesAdapter: JsonAdapter<RemoteServiceAttributes?> =
            moshi.adapter(RemoteServiceAttributes::class.java, emptySet(), "attributes")
    /**
     * Shared by id and type, and decodes a JSON null to null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "id")
    @Volatile
    private var constructorRef: Constructor<Data>? = null

    override fun toString(): String = buildString(26) {
        append("GeneratedJsonAdapter(").append("Data").append(')')
    }

    override fun fromJson(reader: JsonReader): Data {
        var attributes: RemoteServiceAttributes? = null
        var id: String? = null
        var type: String? = null
        // A set bit means the field was not seen. Reading attributes clears 0x1, id clears 0x2 and
        // type clears 0x4.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    attributes = nullableRemoteServiceAttributesAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    type = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                -1 -> {
                    // Unknown name, skip.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The check passes only with all three fields present. An empty object leaves mask0 at -1,
        // and all defaults then come from the reflective constructor.
        if (mask0 == 0xFFFFFFF8.toInt()) {
            return Data(
                attributes = attributes,
                id = id,
                type = type,
            )
        } else {
            // The extra int carries the mask, and the trailing marker parameter receives null.
            val localConstructor: Constructor<Data> = this.constructorRef ?:
                    Data::class.java.getDeclaredConstructor(RemoteServiceAttributes::class.java,
                            String::class.java, String::class.java, Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            return localConstructor.newInstance(
                    attributes,
                    id,
                    type,
                    mask0,
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: Data?) {
        // Throws for null; wrap the adapter in nullSafe() to support null values.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
            writer.beginObject()
            writer.name("attributes")
            nullableRemoteServiceAttributesAdapter.toJson(writer, value_.attributes)
            writer.name("id")
            nullableStringAdapter.toJson(writer, value_.id)
            writer.name("type")
            nullableStringAdapter.toJson(writer, value_.type)
        writer.endObject()
    }
}
