/*
 * Reads and writes a Requester as a JSON object with three optional string keys, name, email and
 * locale, all handled by one shared nullable string adapter. fromJson collects the values plus a
 * bitmask of which keys appeared. When all three keys appeared, it calls the constructor directly.
 * Otherwise it passes the mask to Requester's defaults-aware constructor, which it finds by
 * reflection and caches in constructorRef.
 */
package com.pelderio.help.domain.data

class RequesterJsonAdapter(moshi: com.squareup.moshi.Moshi) : com.squareup.moshi.JsonAdapter<Requester>() {

    private val options: com.squareup.moshi.JsonReader.Options = com.squareup.moshi.JsonReader.Options.of("name", "email", "locale")
    private val nullableStringAdapter: com.squareup.moshi.JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet<Annotation>(), "name")

    /**
     * The constructor is looked up for the first object with missing keys and reused after that;
     * volatile makes the cached reference visible to other threads.
     */
    @Volatile
    private var constructorRef: java.lang.reflect.Constructor<Requester>? = null

    override fun fromJson(reader: com.squareup.moshi.JsonReader): Requester {
        var name: String? = null
        var email: String? = null
        var locale: String? = null
        // One bit per property, cleared once that property has been read
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys are skipped along with their values. A repeated key overwrites the
            // earlier value.
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null still counts as present, so null reaches Requester
                    // instead of the default.
                    name = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    email = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    locale = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                else -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -8 is -1 with bits 0, 1 and 2 cleared, meaning all three keys were seen. With only name
        // and email, mask0 is -4 and bit 2 stays set, so locale takes its default.
        if (mask0 == -8) {
            return Requester(name, email, locale)
        }
        // Some properties were absent: use the synthetic constructor so Requester's defaults apply
        val localConstructor: java.lang.reflect.Constructor<Requester> = this.constructorRef
            ?: Requester::class.java.getDeclaredConstructor(
                String::class.java, String::class.java, String::class.java,
                Int::class.javaPrimitiveType, com.squareup.moshi.internal.Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        return localConstructor.newInstance(name, email, locale, mask0, null)
    }

    override fun toJson(writer: com.squareup.moshi.JsonWriter, value: Requester?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.name("email")
        nullableStringAdapter.toJson(writer, value.email)
        writer.name("locale")
        nullableStringAdapter.toJson(writer, value.locale)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(Requester)"
}
