/*
 * Converts Profile to and from a JSON object with a single email key. selectName matches the key,
 * a one-bit mask records whether it was seen, and a cached reflective constructor applies
 * Profile's default when it was not.
 */
package com.pelderio.authentication.gigya.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ProfileJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Profile>() {

    private val options: JsonReader.Options = JsonReader.Options.of("email")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "email")

    @Volatile
    private var constructorRef: Constructor<Profile>? = null

    /**
     * A capacity of 29 is the exact length of GeneratedJsonAdapter(Profile).
     */
    override fun toString(): String {
        return buildString(29) {
            append("GeneratedJsonAdapter(").append("Profile").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): Profile {
        reader.beginObject()

        var email: String? = null

        var mask = -1

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    email = nullableStringAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
            }
        }
        reader.endObject()

        // -2 means only bit 0 was cleared, so email was present, possibly as an explicit null. An
        // empty object leaves the mask at -1 and goes through the reflective constructor, which
        // applies the default.
        if (mask == -2) {
            return Profile(email)
        } else {
            @Suppress("UNCHECKED_CAST") var constructorRef = this.constructorRef
            if (constructorRef == null) {
                // Profile's synthetic constructor takes (String, int mask, marker); it is looked
                // up once and cached in the volatile field.
                constructorRef = Profile::class.java.getDeclaredConstructor(String::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                this.constructorRef = constructorRef
            }
            return constructorRef.newInstance(email, mask, /* DefaultConstructorMarker */ null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: Profile?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("email")
        nullableStringAdapter.toJson(writer, value_.email)
        writer.endObject()
    }

}
