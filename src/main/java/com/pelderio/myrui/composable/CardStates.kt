/*
 * Two states a card can be in, selected or unselected.
 */
package com.pelderio.myrui.composable

enum class CardStates {
    SELECTED, UNSELECTED
}
