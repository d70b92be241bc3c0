/*
 * Reports whether two or more shared keys are in pending-revoke state.
 */
package unnamed

import com.pelderio.virtualkey.domain.model.VkState

class PendingRevokeKeysChecker {
    companion object {
        private const val MINIMUM_KEYS = 2
    }

    /**
     * An empty list or a single pending key yields false.
     */
    fun execute(sharedKeys: List<VirtualKeyDomain>): Boolean =
        sharedKeys.count { it.state == VkState.PENDING_REVOKE } >= MINIMUM_KEYS
}
