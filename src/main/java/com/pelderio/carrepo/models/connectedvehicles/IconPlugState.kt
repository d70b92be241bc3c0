/*
 * This enum has a single constant, ELECTRIC_PLUG_OK, as its only value.
 */
package com.pelderio.carrepo.models.connectedvehicles

enum class IconPlugState() {
    ELECTRIC_PLUG_OK
}
