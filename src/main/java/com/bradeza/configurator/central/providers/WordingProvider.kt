/*
 * Supplies the app's wording as a key-to-text map read from an asset whose file name depends on
 * the build's country variant, and keeps it in a cached property. Instances come through the
 * companion's lazy provider, which takes a Context.
 */
package com.bradeza.configurator.central.providers

import android.content.Context
import com.bradeza.configurator.central.helpers.BuildCountryVariant
import com.pelderio.core.parsers.MoshiInit
import unnamed.AssetTextReader
import unnamed.JsonParser2
import unnamed.LazyProvider
import unnamed.PreferencesManager
import unnamed.ResourceLoader
import unnamed.cached
import unnamed.getValue
import unnamed.setValue

class WordingProvider private constructor(context: Context)
    : ResourceLoader<Map<String, String>> {

    companion object : LazyProvider<WordingProvider, Context>(::WordingProvider)

    private val resourceLoader = AssetTextReader(context)
    private val jsonParser = JsonParser2()

    var wording: Map<String, String>? by cached {
        // Drop the stored build region and language before loading the wording file
        val preferencesManager = synchronized(PreferencesManager::class.java) {
            PreferencesManager.initialize(context)
            PreferencesManager.instance
        }
        preferencesManager.encryptedPreferences.apply {
            remove("BUILD_REGION")
            remove("BUILD_LANG")
        }
        /**
         * A null or empty parse result is replaced with an empty map.
         */
        retrieveResource(resourceLoader, BuildCountryVariant.makeWordingFileName()) {
            MoshiInit.moshi.adapter(Map::class.java).lenient().fromJson(it)
                    as (Map<String, String>?)
        }?.takeIf { it.isNotEmpty() } ?: emptyMap<String, String>()
    }

    fun clearWording() {
        wording = null
    }

}
