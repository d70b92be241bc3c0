/*
 * Describes how one remote action on the car page is shown: its texts, icon, animation, loading,
 * disabled and status-bar states, and security protocols.
 */
package unnamed

import com.accenture.bradeza.features.carpage.ui.model.CarPageRemoteEnum
import com.pelderio.carrepo.models.connectedvehicles.RemoteSecurityProtocolEnum

data class CarPageRemoteUiModel(
    val idTesting: String? = null,
    val remoteEnum: CarPageRemoteEnum,
    val title: String = "",
    val subtitle: String = "",
    val loadingText: String = "",
    val iconId: Int? = null,
    val animationId: Int = 0,
    val isLoading: Boolean = false,
    val isAnimated: Boolean = false,
    val showSubtitle: Boolean = false,
    val isStatusBarActive: Boolean = false,
    val isDisabled: Boolean = false,
    val securityProtocolEnum: List<RemoteSecurityProtocolEnum> = listOf(RemoteSecurityProtocolEnum.UNKNOWN),
)
