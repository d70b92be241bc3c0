package com.pelderio.zepass.ui.feature.subscriptions.confirmation

/**
 * Subscription confirmation states
 */
enum class State {
    /**
     * Outcome passed to getWording to choose the confirmation screen's text.
     */
    SUCCEED,
    FAILED,
}
