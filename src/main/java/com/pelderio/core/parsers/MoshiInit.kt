/*
 * Holds one lazily built Moshi instance that reads and writes Date as RFC 3339 text and handles
 * other Kotlin classes by reflection.
 */
package com.pelderio.core.parsers

import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.Rfc3339DateJsonAdapter
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory as JsonAdapterFactory
import java.util.Date

object MoshiInit {
    @JvmStatic
    val moshi: Moshi by lazy {
        Moshi.Builder()
            .add(Date::class.java, Rfc3339DateJsonAdapter().nullSafe())
            .add(JsonAdapterFactory()).build()
    }
}
