/*
 * Lists the lock states: locked, unlocked or unknown.
 */
package com.accenture.bradeza.features.carpage.ui.model

enum class LockState {
    LOCKED,
    UNLOCKED,
    UNKNOWN
}
