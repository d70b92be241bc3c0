/*
 * Lists the two directions, forward or back, that a navigation step can take.
 */
package com.pelderio.zepass.ui.feature.payment

enum class NavigationDirection {
    NEXT,
    PREVIOUS
}
