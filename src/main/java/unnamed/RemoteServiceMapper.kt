package unnamed

import renault.glue.kamareon.data.models.srp.RemoteServiceAttributes

/**
 * The attributes of a remote service order as the domain reads them back: action, target and
 * SRP proof.
 */
class RemoteServiceMapper {
    fun mapRemoteServiceAttributesToDomain(attributes: RemoteServiceAttributes): RemoteServiceAttributes2 =
        RemoteServiceAttributes2(action = attributes.action, target = attributes.target, srp = attributes.srp)
}
