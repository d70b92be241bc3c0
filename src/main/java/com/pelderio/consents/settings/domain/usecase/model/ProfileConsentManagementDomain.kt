/*
 * Carries whether the consent tab is visible, the rciConsent flag and an optional list of OpenID
 * partners.
 */
package com.pelderio.consents.settings.domain.usecase.model

import androidx.annotation.Keep
import com.bradeza.configurator.central.remoteconfig.model.OpenIdPartnerDomain

@Keep
data class ProfileConsentManagementDomain(
    val consentTabVisibility: Boolean,
    val rciConsent: Boolean,
    val openIdPartners: List<OpenIdPartnerDomain>?
)
