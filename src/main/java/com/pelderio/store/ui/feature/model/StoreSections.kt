/*
 * Four store sections, declared in a fixed order so their ordinals run 0 to 3.
 */
package com.pelderio.store.ui.feature.model

enum class StoreSections {
    MOBILIZE,
    SERVICES,
    ACCESSORIES,
    ORIGINALS
}
