/*
 * Request body carrying the minimum and target charge levels plus a timestamp string.
 */
package com.pelderio.carrepo.models.ev

import androidx.annotation.Keep

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class PostSocLevelsSchema(
    val socMin: Int,
    val socTarget: Int,
    val lastEnergyUpdateTimestamp: String
)
