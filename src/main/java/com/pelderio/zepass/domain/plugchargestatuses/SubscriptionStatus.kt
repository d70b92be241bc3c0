/*
 * Fixed set of subscription states, covering active, pending and early cancellation cases.
 */
package com.pelderio.zepass.domain.plugchargestatuses

enum class SubscriptionStatus {
    ACTIVE,
    PENDING_SUBSCRIPTION,
    PENDING_UNSUBSCRIPTION,
    PENDING_ACTIVATION,
    PENDING_EARLY_CANCELLATION,
    ACTIVE_EARLY_CANCELLATION,
}
