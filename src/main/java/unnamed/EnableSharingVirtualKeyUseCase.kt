package unnamed

import com.pelderio.virtualkey.domain.model.VkState

/**
 * Whether the owner may share one more key: a shared key holds one of the owner's two places while
 * it is valid, pending or pending revoke (the same two places PendingRevokeKeysChecker counts).
 */
class EnableSharingVirtualKeyUseCase {

    fun execute(sharedKeys: List<VirtualKeyDomain>): Boolean =
        sharedKeys.count {
            it.state == VkState.VALID || it.state == VkState.PENDING || it.state == VkState.PENDING_REVOKE
        } < MAXIMUM_SHARED_KEYS

    private companion object {
        const val MAXIMUM_SHARED_KEYS = 2
    }
}
