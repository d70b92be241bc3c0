/*
 * Holds an id and code pair; @Keep stops shrinking tools from removing or renaming it.
 */
package com.pelderio.carrepo.models.connectivity

import androidx.annotation.Keep

@Keep
data class PopValidRequest(
    val id: String,
    val code: String
)
