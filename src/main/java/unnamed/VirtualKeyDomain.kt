package unnamed

import com.pelderio.virtualkey.domain.model.VkState

/** One virtual key of a car, as the server lists it (DomainMapper). */
data class VirtualKeyDomain(
    val userLogin: String?,
    val rid: String,
    val rights: String,
    val state: VkState,
    val vkLabel: String?,
    val startDate: String,
    val endDate: String
)
