/*
 * Holds an OpenID partner's agreement recipient and the wording keys for its title and text.
 */
package com.bradeza.configurator.central.remoteconfig.model

import androidx.annotation.Keep

@Keep
data class OpenIdPartnerDomain(
    val agreementRecipient: String,
    val titleWordingKey: String,
    val textWordingKey: String
)
