/*
 * Holds the list of deletion reasons; @Keep protects it from shrinker removal.
 */
package com.pelderio.shared.models

import androidx.annotation.Keep

@Keep
class CancellationReasonsResponse(
    var values: List<DeletionReason>
)
