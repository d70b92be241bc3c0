/*
 * Pairs two identifiers with the lowercase text label each one carries.
 */
package com.pelderio.virtualkey.domain.usecase.manageuserkey.tracking

enum class TrackLoadingSharedKey(val stringValue: String) {
    SHARED_KEY("shared key"),
    CONFIRM_VK_DELETION_KEY("confirm vk deletion key"),
}
