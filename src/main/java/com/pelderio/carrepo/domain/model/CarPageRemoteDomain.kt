/*
 * Carries a remote page's key and title; subtitle and loadingText default to empty.
 */
package com.pelderio.carrepo.domain.model

import androidx.annotation.Keep

@Keep
data class CarPageRemoteDomain(
    val remoteKey: String,
    val title: String,
    val subtitle: String = "",
    val loadingText: String = ""
)
