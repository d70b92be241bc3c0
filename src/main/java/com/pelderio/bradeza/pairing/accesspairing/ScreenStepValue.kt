/*
 * Maps the destination ids of the pairing screens to breadcrumb step numbers 1 to 3, which
 * PairingStepsActivity shows as the current step.
 */
package com.pelderio.bradeza.pairing.accesspairing

import androidx.annotation.IdRes
import com.dacia.mydacia.one.fr.R

enum class ScreenStepValue(@IdRes val screen: Int, val value: Int) {
    IVI_CHECK_STEP_3(R.id.pairingInputInformationFragment, 1),
    IVI_CHECK_STEP_4(R.id.pairingInputCheckFragment, 2),
    IVI_CHECK_STEP_5(R.id.otpDataCheckResultFragment, 3);

    companion object {
        // Unknown screens fall back to the first step
        @JvmStatic
        fun fromScreen(@IdRes screenId: Int): Int {
            // Linear scan where the first match wins; for example, otpDataCheckResultFragment
            // gives 3 and any other id gives 1.
            for (value in values()) {
                if (value.screen == screenId) {
                    return value.value
                }
            }
            return IVI_CHECK_STEP_3.value
        }
    }
}
