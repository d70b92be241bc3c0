/*
 * Open, closed or unknown status, each with a nullable open flag and key.
 */
package com.pelderio.carrepo.ui.dealer.model

enum class OpenStatusEnum(val isOpen: Boolean?, val key: String) {
    OPEN(true, "poi_detail_open"),
    CLOSED(false, "poi_detail_close"),
    UNKNOWN(null, "--")
}
