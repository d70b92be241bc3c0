package com.pelderio.virtualkey.domain.model

/**
 * Enum for differentiating Virtual Key State.
 */
enum class VkState {
    /**
     * Ordinals follow declaration order, so reordering changes any ordinal-based comparison or
     * storage.
     */
    VALID,
    PENDING,
    REVOKED,
    PENDING_REVOKE,
    UNDEFINED
}
