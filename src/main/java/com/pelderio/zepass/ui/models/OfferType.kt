/*
 * Defines three offer levels, each with a displayOrder that rises from 1 for BASIC to 3 for
 * INTENSE.
 */
package com.pelderio.zepass.ui.models

enum class OfferType(val displayOrder: Int) {

    BASIC(displayOrder = 1),

    ACTIVE(displayOrder = 2),

    INTENSE(displayOrder = 3),
}
