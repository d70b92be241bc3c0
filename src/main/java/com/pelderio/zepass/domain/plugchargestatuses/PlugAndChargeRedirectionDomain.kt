/*
 * Fixed set of plug and charge redirection targets, plus an UNDEFINED entry.
 */
package com.pelderio.zepass.domain.plugchargestatuses

enum class PlugAndChargeRedirectionDomain {
    TO_RECHARGE,
    TO_COMPATIBLE_CAR,
    TO_SERVICES,
    TO_FREE_SERVICES,
    UNDEFINED
}
