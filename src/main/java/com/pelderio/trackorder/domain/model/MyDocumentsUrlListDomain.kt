/*
 * Holds five document URLs as plain strings, each defaulting to empty so the class can be built
 * with no arguments; @Keep stops code shrinking from removing or renaming it.
 */
package com.pelderio.trackorder.domain.model

import androidx.annotation.Keep

@Keep
data class MyDocumentsUrlListDomain(
    val mydoc_profile_url: String = "",
    val mydoc_ordered_url: String = "",
    val mydoc_delivered_url: String = "",
    val mydoc_connected_services_url: String = "",
    val mydoc_maintenance_url: String = ""
)
