/*
 * Resolves per-group remote config overrides for one user by e-mail. Two JSON strings are parsed
 * lazily: one maps group names to property maps, and the other maps groups to e-mail lists and is
 * inverted into an e-mail-to-group map. An override is found by taking the user's group and then
 * the key in that group's properties.
 */
package com.bradeza.configurator.central.remoteconfig

import com.pelderio.core.parsers.MoshiInit
import com.squareup.moshi.JsonDataException
import java.io.IOException
import unnamed.RemoteConfigSource as FirebaseRemoteConfigDataSource

class RemoteConfigCustomGroupHandler(
        private val firebaseRemoteConfigDataSource: FirebaseRemoteConfigDataSource,
        val userEmail: String) {

    val customGroupProperties by lazy {
        getObject<Map<String, Map<String, Any?>>>(
            firebaseRemoteConfigDataSource.getString("custom_group_properties")
        )
    }

    // Maps each e-mail address to the name of the group listing it
    val customGroupEmails: Map<String, String>? by lazy {
        val emailsByGroup = getObject<Map<String, List<String>>>(
            firebaseRemoteConfigDataSource.getString("custom_group_emails")
        )
        val groupByEmail = HashMap<String, String>()
        if (emailsByGroup != null) {
            for ((group, emails) in emailsByGroup) {
                for (email in emails) {
                    // If an address is listed under several groups, the last group iterated wins.
                    groupByEmail[email] = group
                }
            }
        }
        groupByEmail
    }

    /**
     * Malformed or mistyped JSON yields null instead of throwing.
     */
    private inline fun <reified T> getObject(string: String): T? =
        try {
        MoshiInit.moshi.adapter(T::class.java)
                    .lenient()
                    .fromJson(string)
        } catch (e: IOException) {
            null
        } catch (e: JsonDataException) {
            null
        }

    /**
     * Returns null when the properties are missing, the user has no group or the key is absent;
     * the cast to T is unchecked.
     */
    inline fun <reified T> retrieveOverriddenValue(key: String): T? {
        return customGroupProperties?.let { properties ->
            properties[customGroupEmails?.get(userEmail)]?.get(key) as T?
        }
    }
}
