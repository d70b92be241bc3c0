/*
 * Converts JSON objects with four optional string keys to and from StatusSchema through Moshi.
 * fromJson records which keys appeared in a bit mask. When all four were seen it calls the normal
 * constructor. Otherwise it calls the Kotlin default-arguments constructor through reflection, so
 * that missing fields take their declared defaults. That reflective constructor is looked up once
 * and cached in a shared volatile field. toJson writes all four keys in a fixed order.
 */
package com.pelderio.zepass.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class StatusSchemaJsonAdapter(moshi: Moshi) : JsonAdapter<StatusSchema>() {
    private val options: JsonReader.Options = JsonReader.Options.of("serviceProviderName", "serviceProviderId",
            "serviceType", "acceptanceStatus")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "serviceProviderName")

    /**
     * Volatile makes a constructor cached by one thread visible to others; a race only repeats the
     * lookup.
     */
    @Volatile
    private var constructorRef: Constructor<StatusSchema>? = null

    public override fun fromJson(reader: JsonReader): StatusSchema {
        reader.beginObject()

        var serviceProviderName: String? = null
        var serviceProviderId: String? = null
        var serviceType: String? = null
        var acceptanceStatus: String? = null
        // Bits 0 to 3 start set and each is cleared when its key is read. For example, reading
        // only serviceType gives -1 and 4.inv(), which is -5.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    serviceProviderName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    serviceProviderId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    serviceType = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    acceptanceStatus = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
                -1 -> {
                  // Unknown name, skip it.
                  reader.skipName()
                  reader.skipValue()
              }
           }
       }
        reader.endObject()
        // -16 means the low four bits are all cleared, so every key was present and no defaults
        // are needed.
        return if (mask0 == -16) {
            StatusSchema(
                    serviceProviderName = serviceProviderName,
                    serviceProviderId = serviceProviderId,
                    serviceType = serviceType,
                    acceptanceStatus = acceptanceStatus
           )
       } else {
            // This matches the synthetic constructor's signature: the four values, an Int mask
            // whose set bits select defaults, and a marker parameter.
            val localConstructor: Constructor<StatusSchema> = this.constructorRef ?:
                      StatusSchema::class.java.getDeclaredConstructor(String::class.java,
                  String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
                  Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
           // With mask -5, the set bits 0, 1 and 3 make those parameters use their defaults, while
           // serviceType keeps the value that was read.
           localConstructor.newInstance(
                    serviceProviderName,
                    serviceProviderId,
                    serviceType,
                    acceptanceStatus,
                    mask0,
                   null
           )
       }
    }

    public override fun toJson(writer: JsonWriter, value_: StatusSchema?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
       }
        writer.beginObject()
        writer.name("serviceProviderName")
        nullableStringAdapter.toJson(writer, value_.serviceProviderName)
        writer.name("serviceProviderId")
        nullableStringAdapter.toJson(writer, value_.serviceProviderId)
        writer.name("serviceType")
        nullableStringAdapter.toJson(writer, value_.serviceType)
        writer.name("acceptanceStatus")
        nullableStringAdapter.toJson(writer, value_.acceptanceStatus)
        writer.endObject()
   }

    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("StatusSchema").append(')')
   }
}
