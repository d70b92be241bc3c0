/*
 * Lists four gift card states: new, empty, expired and hidden.
 */
package com.pelderio.zepass.ui.models

enum class GiftCardStatus  {
    NEW,
    EMPTY,
    EXPIRED,
    HIDDEN
}
