/*
 * Lists the onboarding pairing steps, each with the number that getTitle puts into the
 * generic_step_x wording.
 */
package com.pelderio.bradeza.pairing.accesspairing.onboard

import unnamed.getOrKey

enum class PairingStepEnum(val stepTitle: Int) {
    STEP_0(0),
    STEP_1(1),
    STEP_1_DATA_PRIVACY(1),
    STEP_2_CAROUSEL(2),
    STEP_2_CONNECTION(2),
    ERROR(-1);

    fun getTitle(wording: Map<String, String>) = wording.getOrKey("generic_step_x")
        .format(stepTitle)
}
