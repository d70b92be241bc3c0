/*
 * Reduces a list of remote security protocols to one SecurityProtocolState by checking which of
 * DK, SRP and JWT it contains; DK together with SRP or JWT takes priority over DK alone.
 */
package com.accenture.bradeza.features.carpage.ui.mapper

import com.pelderio.carrepo.models.connectedvehicles.RemoteSecurityProtocolEnum

class SecurityProtocolStateMapper {

    enum class SecurityProtocolState {
        SRP_JWT,
        DK_SRP_JWT,
        DK_ONLY,
        INVALID
    }

    fun getSecurityProtocol(protocols: List<RemoteSecurityProtocolEnum>): SecurityProtocolState {
        return when {
            // This branch must come before the DK-only one, so [DK, JWT] gives DK_SRP_JWT rather
            // than DK_ONLY; an empty list matches no branch and gives INVALID.
            protocols.contains(RemoteSecurityProtocolEnum.DK) && (protocols.contains(RemoteSecurityProtocolEnum.SRP) ||
                    protocols.contains(RemoteSecurityProtocolEnum.JWT)) -> {
                SecurityProtocolState.DK_SRP_JWT
            }
            protocols.contains(RemoteSecurityProtocolEnum.DK) -> SecurityProtocolState.DK_ONLY
            protocols.contains(RemoteSecurityProtocolEnum.SRP) ||
                    protocols.contains(RemoteSecurityProtocolEnum.JWT) -> {
                SecurityProtocolState.SRP_JWT
            }
            else -> {
                SecurityProtocolState.INVALID
            }
        }
    }

}
