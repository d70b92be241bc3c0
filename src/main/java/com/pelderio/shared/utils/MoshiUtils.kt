/*
 * Parses and writes JSON through one lazily built Moshi instance that every method here shares. It
 * has a null-safe RFC 3339 Date adapter and the Kotlin reflection adapter factory. Single objects
 * use an adapter for the given class. List methods build a List<T> parameterized type for the
 * adapter. Parse failures come back as null rather than being thrown.
 */
package com.pelderio.shared.utils

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.adapters.Rfc3339DateJsonAdapter
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory as JsonAdapterFactory
import java.io.IOException
import java.util.Date

object MoshiUtils {
    // JSON Parsing
    @JvmStatic
    val moshi: Moshi by lazy {
        val builder = Moshi.Builder()
        // Adapters added earlier take precedence in Moshi, so Date fields are read and written as
        // RFC 3339 strings before the reflection factory is tried.
        builder.add(Date::class.java, Rfc3339DateJsonAdapter().nullSafe())
        builder.add(JsonAdapterFactory())
        builder.build()
    }

    @JvmStatic
    fun <T> fromJson(cl: Class<T>, jsonString: String?): T? {
        // A null input string returns null without touching the adapter.
        if (jsonString == null) return null
        return try {
            moshi.adapter(cl).fromJson(jsonString)
        } catch (e: JsonDataException) {
            null
        } catch (e: IOException) {
            null
        }
    }

    @Deprecated("not reified", replaceWith = ReplaceWith("inlined version of toJSON in com.pelderio.shared.utils.parsing"))
    fun <T> toJson(cl: Class<T>, jsonObj: T?): String? = jsonObj?.let { moshi.adapter(cl).toJson(it) }

    @JvmStatic
    @Deprecated("Do not use this method, in Kotlin there is seldom the need to pass the class and this is not the case", replaceWith = ReplaceWith("inlined version of fromJsonList in com.pelderio.shared.utils.parsing"))
    fun <T> fromJsonList(jsonString: String?, cl: Class<T>): List<T>? {
        // A null input gives an empty list here, unlike fromJson, which returns null.
        if (jsonString == null) return listOf()

        val listMyData = Types.newParameterizedType(List::class.java, cl)
        val adapter: JsonAdapter<List<T>> = moshi.adapter(listMyData)
        return try {
            adapter.fromJson(jsonString)
        } catch (ioe: Exception) {
            null
        }
    }

    fun <T> toJsonList(cl: Class<T>, obj: List<T>?): String? {
        // A null or empty list gives null rather than the JSON text "[]".
        return if (obj == null || obj.isEmpty()) {
            null
        } else {
            val listType = Types.newParameterizedType(List::class.java, cl)
            moshi.adapter<List<T>>(listType).toJson(obj)
        }
    }
}
