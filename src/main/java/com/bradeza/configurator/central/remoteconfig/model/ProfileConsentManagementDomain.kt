/*
 * Holds consent settings: tab visibility, an RCI consent flag and an optional list of OpenID
 * partners.
 */
package com.bradeza.configurator.central.remoteconfig.model

import androidx.annotation.Keep

@Keep
data class ProfileConsentManagementDomain(
    val consentTabVisibility: Boolean,
    val rciConsent: Boolean,
    val openIdPartners: List<OpenIdPartnerDomain>?
)
