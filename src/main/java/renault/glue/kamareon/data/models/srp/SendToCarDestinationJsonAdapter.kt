/*
 * Converts SendToCarDestination to and from a JSON object by hand, matching keys through a fixed
 * options table and handing each value to an Int, String or Double adapter taken from the Moshi
 * instance. Reading gathers every field into locals and tracks in a bit mask which defaulted Int
 * fields were present. It then either calls the primary constructor, or calls the Kotlin
 * default-argument constructor by reflection and caches it in a volatile field. Writing emits all
 * ten keys in declaration order.
 */
package renault.glue.kamareon.data.models.srp

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class SendToCarDestinationJsonAdapter(moshi: Moshi) : JsonAdapter<SendToCarDestination>() {
   /**
    * Key order here fixes the indices that selectName returns, so the when branches in fromJson
    * must follow the same order.
    */
   private val options: JsonReader.Options = JsonReader.Options.of(
      "id", "name", "latitude", "longitude", "address",
      "latitudeMode", "longitudeMode", "locationType",
      "calculationCondition", "googlePlaceId"
   )

   /**
    * One adapter serves all five Int properties; an explicit JSON null for any of them becomes an
    * error naming that property.
    */
   private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "id")
   private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "name")
   private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType, emptySet(), "latitude")

   /**
    * Looked up lazily on first use; volatile so a reference stored by one thread is seen by
    * others, and two racing threads only repeat the same lookup.
    */
   @Volatile
   private var constructorRef: Constructor<SendToCarDestination>? = null

   override fun toString(): String = StringBuilder(42).apply { append("GeneratedJsonAdapter(SendToCarDestination)") }.toString()

override fun fromJson(reader: JsonReader): SendToCarDestination? {
        reader.beginObject()
        // The starting 0 of each defaulted Int is ignored when its key is absent, because its mask
        // bit stays set and the constructor substitutes the declared default, so a missing
        // locationType yields 1, not 0.
        var id: Int? = 0
        var name: String? = null
        var latitude: Double? = null
        var longitude: Double? = null
        var address: String? = null
        var latitudeMode: Int? = 0
        var longitudeMode: Int? = 0
        var locationType: Int? = 0
        var calculationCondition: Int? = 0
        var googlePlaceId: String? = null
        // Bits of parameters with defaults are cleared once they are read
        var mask = -1
        // Unknown keys are skipped along with their values, and a repeated key overwrites the
        // earlier value.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                    // Bit positions follow parameter positions: id clears bit 0, and latitudeMode
                    // to calculationCondition clear bits 5 to 8 below.
                    mask = mask and 1.inv()
                }
                1 -> {
                    // Nullable fields accept JSON null and stay null when absent, since they have
                    // no defaults and clear no mask bit.
                    name = nullableStringAdapter.fromJson(reader)
                }
                2 -> {
                    latitude = nullableDoubleAdapter.fromJson(reader)
                }
                3 -> {
                    longitude = nullableDoubleAdapter.fromJson(reader)
                }
                4 -> {
                    address = nullableStringAdapter.fromJson(reader)
                }
                5 -> {
                    latitudeMode = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("latitudeMode", "latitudeMode", reader)
                    mask = mask and 0x20.inv()
                }
                6 -> {
                    longitudeMode = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("longitudeMode", "longitudeMode", reader)
                    mask = mask and 0x40.inv()
                }
                7 -> {
                    locationType = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("locationType", "locationType", reader)
                    mask = mask and 0x80.inv()
                }
                8 -> {
                    calculationCondition = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("calculationCondition", "calculationCondition", reader)
                    mask = mask and 0x100.inv()
                }
                9 -> {
                    googlePlaceId = nullableStringAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()
        // Every defaulted parameter was present, so the primary constructor can be used
        if (mask == 0xFFFFFE1E.toInt()) {
            return SendToCarDestination(
                id = id!!,
                name = name,
                latitude = latitude,
                longitude = longitude,
                address = address,
                latitudeMode = latitudeMode!!,
                longitudeMode = longitudeMode!!,
                locationType = locationType!!,
                calculationCondition = calculationCondition!!,
                googlePlaceId = googlePlaceId
            )
        }
        // Otherwise go through the synthetic constructor that fills in defaults from the mask
        var localCtor = constructorRef
        if (localCtor == null) {
            // Types must match the primary constructor parameter by parameter, followed by the int
            // mask and the marker class; any mismatch makes getDeclaredConstructor throw
            // NoSuchMethodException.
            val params = arrayOf<Class<*>>(
                Int::class.javaPrimitiveType!!,
                String::class.java,
                Double::class.javaObjectType,
                Double::class.javaObjectType,
                String::class.java,
                Int::class.javaPrimitiveType!!,
                Int::class.javaPrimitiveType!!,
                Int::class.javaPrimitiveType!!,
                Int::class.javaPrimitiveType!!,
                String::class.java,
                Int::class.javaPrimitiveType!!,
                Util.DEFAULT_CONSTRUCTOR_MARKER!!
            )
            localCtor = SendToCarDestination::class.java.getDeclaredConstructor(*params)
            constructorRef = localCtor
        }
        // The trailing null fills the marker parameter, and mask tells the constructor which
        // arguments to replace with their defaults.
        return localCtor.newInstance(
            id,
            name,
            latitude,
            longitude,
            address,
            latitudeMode,
            longitudeMode,
            locationType,
            calculationCondition,
            googlePlaceId,
            mask,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value_: SendToCarDestination?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        // Every key is written even for null fields; whether a null pair appears in the output
        // depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("latitude")
        nullableDoubleAdapter.toJson(writer, value_.latitude)
        writer.name("longitude")
        nullableDoubleAdapter.toJson(writer, value_.longitude)
        writer.name("address")
        nullableStringAdapter.toJson(writer, value_.address)
        writer.name("latitudeMode")
        intAdapter.toJson(writer, value_.latitudeMode)
        writer.name("longitudeMode")
        intAdapter.toJson(writer, value_.longitudeMode)
        writer.name("locationType")
        intAdapter.toJson(writer, value_.locationType)
        writer.name("calculationCondition")
        intAdapter.toJson(writer, value_.calculationCondition)
        writer.name("googlePlaceId")
        nullableStringAdapter.toJson(writer, value_.googlePlaceId)
        writer.endObject()
    }
}
