/*
 * Holds one person's consent for a communication type, with a mutable consent value and timestamp,
 * and reports its API source to the cache policy.
 */
package com.pelderio.personrepo.models

import com.pelderio.shared.repository.DataApiSource
import unnamed.DataCachePolicy

data class CommunicationPreference(
    val personId: String = "",

    val purposeType: String = "",

    val scopeType: String = "",

    val type: String,

    var value: Consent,

    val displayValue: String?,

    val isActive: Boolean = true,

    override var lastUpdateTimeInMilli: Long = 0) : DataCachePolicy {
    /**
     * Declared outside the constructor, so equals, hashCode and copy ignore it; stays null until
     * assigned.
     */
    var id: Long? = null

    enum class Consent(val label: String = "") {
        UNDEFINED("UNDEFINED"),
        YES("YES"),
        NO("NO");

        /**
         * Returning the label lets fromString(c.toString()) give back c.
         */
        override fun toString(): String {
            return label
        }

        companion object {
            /**
             * Matches labels exactly, so "yes" or any unknown text gives null, not UNDEFINED.
             */
            fun fromString(string: String): Consent? {
                return when (string) {
                    UNDEFINED.label -> UNDEFINED
                    YES.label -> YES
                    NO.label -> NO
                    else -> null
                }
            }
        }
    }

    override val apiSource: DataApiSource
        get() = DataApiSource.CommunicationPreferences
}
