/*
 * Lists two subscription offer kinds, with no values or behavior attached.
 */
package com.pelderio.zepass.domain.enum_

enum class SubscriptionOfferType {
    MCP_SUB_ONLY_WITH_COMMITMENT_PERIOD,
    MCP_SUB_EVERGREEN
}
