/*
 * Reads and writes JSON through its own lazily built Moshi instance, separate from the one in
 * MoshiUtils. This instance has the Kotlin reflection factory but no Date adapter. Files and
 * assets are read whole as UTF-8 text. The reified inline functions take the target or element
 * class from the call site. No method here catches exceptions, so I/O and parse errors reach the
 * caller.
 */
package com.pelderio.shared.utils

import android.content.Context
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory as JsonAdapterFactory
import java.io.BufferedReader
import java.io.File
import java.io.FileInputStream
import java.io.InputStreamReader

object RenaultFileUtils {

    @JvmStatic
    val moshi: Moshi by lazy {
        val builder = Moshi.Builder()
        builder.add(JsonAdapterFactory())
        builder.build()
    }

    @JvmStatic
    inline fun <reified T> readJSON(file: File): T {
        // The use block closes the reader, and with it the file stream, even when reading fails.
        val json = BufferedReader(InputStreamReader(FileInputStream(file), Charsets.UTF_8)).use { it.readText() }
        return moshi.adapter(T::class.java).fromJson(json) as T
    }

    fun readAssetFile(context: Context, fileName: String): String =
            BufferedReader(InputStreamReader(context.assets.open(fileName), Charsets.UTF_8))
                    .use { it.readText() }

    // to Json String
    @JvmStatic
    fun <T> toJson(obj: T, cl: Class<T>): String {
        val jsonAdapter = moshi.adapter(cl)
        return jsonAdapter.toJson(obj)
    }

    // From Json String
    @JvmStatic
    fun <T> toObject(json: String, cl: Class<T>): T? = moshi.adapter(cl).fromJson(json)

    // ListToJson
    inline fun <reified U> ListToJson(list: List<U>?): String {
        // A null or empty list gives an empty string rather than "[]".
        if (list == null || list.isEmpty()) return ""
        return moshi.adapter<List<U>>(Types.newParameterizedType(List::class.java, U::class.java)).toJson(list)
    }

    // json String to object
    inline fun <reified U> stringToJsonList(jsonContent: String): List<U> =
            moshi.adapter<List<U>>(Types.newParameterizedType(List::class.java, U::class.java)).fromJson(jsonContent) as List<U>

    /**
     * Parses an in-memory string the same way readJSON parses file contents.
     */
    inline fun <reified T> stringToJson(jsonContent: String): T =
            moshi.adapter(T::class.java).fromJson(jsonContent) as T
}
