/*
 * Defines three action constants for pinned positions: add, delete, reset.
 */
package com.pelderio.maps.ui.model

enum class PinnedPositionAction {
  ADD_PINNED_POS, DELETE_PINNED_POS, RESET_PINNED_POS
}
