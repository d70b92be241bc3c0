/*
 * Supplies the benefits screen with wording and pager items taken from use cases and forwards its
 * two tracking calls. Both values are lazy: each use case runs once on first read and the result
 * is cached for the life of the view model.
 */
package com.pelderio.bradeza.pairing.accesspairing.mileage.benefits

import unnamed.GetMileagePairingPresentationPagerItemUseCase
import unnamed.MileageBenefitPairingWording
import unnamed.MileageBenefitPairingWordingUseCase
import unnamed.OnboardingTrackingUseCase
import unnamed.PairingPresentationPagerItem
import unnamed.TrackScreenMileageBenefitPairingUseCase
import androidx.lifecycle.ViewModel

class MileageBenefitPairingViewModel(
    private val mileageBenefitPairingWordingUseCase: MileageBenefitPairingWordingUseCase,
    private val getMileagePairingPresentationPagerItemUseCase: GetMileagePairingPresentationPagerItemUseCase,
    private val trackScreenMileageBenefitPairingUseCase: TrackScreenMileageBenefitPairingUseCase,
    private val trackEventMileageBenefitPairingUseCase: OnboardingTrackingUseCase,
) : ViewModel() {
    /**
     * Read three times by initViews; the lazy delegate makes the use case execute only on the
     * first read.
     */
    val mileageBenefitPairingWording: MileageBenefitPairingWording by lazy {
        mileageBenefitPairingWordingUseCase.execute()
    }
    val getMileagePairingPresentationPagerItems: List<PairingPresentationPagerItem> by lazy {
        getMileagePairingPresentationPagerItemUseCase.execute()
    }

    /**
     * Called from the continue button's click handler, before navigation to the set-up screen.
     */
    fun trackEvent() {
        trackEventMileageBenefitPairingUseCase.execute()
    }

    fun trackScreen() {
        trackScreenMileageBenefitPairingUseCase.execute()
    }
}
