/*
 * Gives resale screens a tracking call and their wording, fetched on first access only and kept
 * for the ViewModel's lifetime.
 */
package com.pelderio.resale.ui.features

import androidx.lifecycle.ViewModel
import javax.inject.Inject
import unnamed.BatteryCertificateWording
import unnamed.QuotationWordingMapper
import unnamed.RenewalScreenTracker

class ResaleViewModel @Inject constructor(
    private val trackScreenResaleUseCase: RenewalScreenTracker,
    private val getBatteryCertificateWordingWordingUseCase: QuotationWordingMapper
): ViewModel()  {
    /**
     * Kotlin's default lazy is synchronized, so execute runs at most once.
     */
    private val wordingLazy = lazy  {
        getBatteryCertificateWordingWordingUseCase.execute()
    }
    val wording: BatteryCertificateWording
        get() = wordingLazy.value
    fun trackScreenResale(){
        trackScreenResaleUseCase.execute()
    }
}
