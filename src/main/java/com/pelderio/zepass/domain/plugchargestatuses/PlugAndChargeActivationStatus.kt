/*
 * Fixed set of plug and charge activation states, covering subscription and unsubscription phases
 * alike.
 */
package com.pelderio.zepass.domain.plugchargestatuses

enum class PlugAndChargeActivationStatus {
    SUB_IN_PROGRESS,
    SUB_FINISHED,
    UNSUB_IN_PROGRESS,
    SUB_ERROR,
    UNSUB_ERROR,
    UNSUBSCRIBED,
    UNDEFINED
}
