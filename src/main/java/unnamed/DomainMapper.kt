/*
 * Converts a remote VirtualKeySchema into a VirtualKeyDomain, copying fields one to one except
 * state, whose string is mapped onto VkState.
 */
package unnamed

import com.pelderio.virtualkey.data.remote.model.VirtualKeySchema
import com.pelderio.virtualkey.domain.model.VkState

class DomainMapper {

    /**
     * Matching is exact and case-sensitive, so "valid" or any unknown string becomes
     * VkState.UNDEFINED instead of failing.
     */
    private fun mapVirtualKeyState(state: String): VkState {
        return when (state) {
            "PENDING_REVOKE" -> VkState.PENDING_REVOKE
            "PENDING" -> VkState.PENDING
            "VALID" -> VkState.VALID
            "REVOKED" -> VkState.REVOKED
            else -> VkState.UNDEFINED
        }
    }

    fun toDomainModel(key: VirtualKeySchema): VirtualKeyDomain {
        return VirtualKeyDomain(
            key.userLogin,
            rid = key.rid,
            rights = key.rights,
            state = mapVirtualKeyState(key.state),
            vkLabel = key.vkLabel,
            startDate = key.startDate,
            endDate = key.endDate
        )
    }
}
