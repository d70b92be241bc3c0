/*
 * Names the three checks whose failure marks a service as not OK.
 */
package com.pelderio.bradeza.pairing.model

enum class StatusServiceKo {
    PboCheckFailed,
    DataPrivacyCheckFailed,
    ContractCheckFailed
}
