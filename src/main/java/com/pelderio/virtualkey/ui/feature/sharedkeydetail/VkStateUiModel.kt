/*
 * Constants are parcelled by name, so renaming one breaks reading.
 */
package com.pelderio.virtualkey.ui.feature.sharedkeydetail

enum class VkStateUiModel {
    VALID,
    PENDING,
    REVOKED,
    PENDING_REVOKE,
    UNDEFINED }
