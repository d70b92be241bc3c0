package com.pelderio.virtualkey.domain.usecase

/** The end of a virtual key activation: nothing more to do, or failed with the reason to show. */
sealed interface Outcome {
    object Idle : Outcome

    data class Failed(val reason: String) : Outcome
}
