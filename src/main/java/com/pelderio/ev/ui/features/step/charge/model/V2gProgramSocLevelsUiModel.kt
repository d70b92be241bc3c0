/*
 * Parcelable UI model holding socMin, socTarget and a flag for whether the SOC level services are
 * available.
 */
package com.pelderio.ev.ui.features.step.charge.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class V2gProgramSocLevelsUiModel(
    val socMin: Int,
    val socTarget: Int,
    val areSocLevelsServicesAvailable: Boolean,
) : Parcelable
