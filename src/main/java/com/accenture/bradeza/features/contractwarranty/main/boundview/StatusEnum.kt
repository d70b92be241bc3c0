package com.accenture.bradeza.features.contractwarranty.main.boundview

/**
 * The status a contract shows in contracts and warranty (ContractStatusMapper gives it).
 */
enum class StatusEnum {
    ACTIVE,
    SOON_EXPIRED,
    EXPIRED,
    CANCELLED,
    PENDING,
    IDLING
}
