/*
 * Sends a remote-service order for a vehicle and returns the order's id as a String, or an empty
 * string when there is none. execute picks the request attributes from the security protocol: JWT
 * sends the action and target; SRP sends either a proof or a primary key hash together with the
 * stored person id. Every path that sends a request goes through postRemoteServiceOrder, which
 * wraps the attributes in a Kamereon2Resource, posts it through the repository and reads the id
 * back from the response.
 */
package renault.glue.kamareon.domain.remoteservices

import com.pelderio.core.utils.RemoteSecurityProtocol
import renault.glue.kamareon.data.KamereonRepository
import renault.glue.kamareon.data.RemoteServiceType
import renault.glue.kamareon.data.models.Kamereon2Data
import renault.glue.kamareon.data.models.Kamereon2Resource
import renault.glue.kamareon.data.models.srp.RemoteServiceAttributes
import unnamed.PreferencesManager
import unnamed.RemoteServiceMapper

class RemoteServicesCoroutinesUseCase(
    private val kamereonRepository: KamereonRepository,
    private val remoteServiceMapper: RemoteServiceMapper,
    private val prefs: PreferencesManager)
    {
    suspend fun execute(vin: String?,
                             type: RemoteServiceType,
                             protocol: RemoteSecurityProtocol,
                             proof : String? = null,
                             primaryKeyHash : String? = null) = when(protocol){
        RemoteSecurityProtocol.SRP -> {
            when {
                // When both are given, proof wins over primaryKeyHash; with neither, nothing is
                // sent and "" is returned.
                proof != null -> handleGenProofSrp(type, vin, proof)
                primaryKeyHash != null -> handleGenASrp(type, vin, primaryKeyHash)
                else -> ""
            }
        }
        RemoteSecurityProtocol.JWT -> {
            handleJWT(type, vin)
        }
        else -> ""
    }

    private suspend fun handleJWT(type: RemoteServiceType, vin: String?): String {
        val attributes = with(type) {
            // An empty target is sent as null rather than as "".
            RemoteServiceAttributes(action = action, target = target.ifEmpty { null })
        }
        return postRemoteServiceOrder(vin, type, attributes)
    }

    private suspend fun handleGenProofSrp(type: RemoteServiceType,vin: String?, proof: String): String{
        // The proof goes in the fourth attribute slot
        val attributes = if(type.target.isEmpty())
        // The five-argument form is used only when the target is non-empty, so an empty target is
        // left out of the request.
        RemoteServiceAttributes(null, type.action, null, proof)
        else
            RemoteServiceAttributes(null, type.action, null, proof, type.target)
        return postRemoteServiceOrder(vin, type, attributes)
    }

    private suspend fun handleGenASrp(type: RemoteServiceType,vin: String?, primaryKeyHash: String): String {
        // The hash is passed as the first attribute, with the person id read from preferences at
        // call time.
        val attributes = RemoteServiceAttributes(primaryKeyHash, i = prefs.personId)
        return postRemoteServiceOrder(vin, type, attributes)
    }

    private suspend fun postRemoteServiceOrder(vin: String?,
                                               type: RemoteServiceType,
                                               remoteServiceAttributes: RemoteServiceAttributes):String {
        val resource = Kamereon2Resource.makeInstance(remoteServiceAttributes, type.requestType)
        // The !! throws NullPointerException when vin is null, although execute accepts a null
        // vin.
        val orderResourceResult = kamereonRepository.postRemoteServiceOrderAsResult(vin!!, type, resource)

        // Both branches return the response data's id: for non-RemoteServiceAttributes directly,
        // otherwise through the rebuilt resource, which keeps the same id.
        return orderResourceResult.getOrNull()?.let { orderResource ->
            val orderAttributes = orderResource.getAttributes() as? RemoteServiceAttributes
                ?: return orderResource.data?.id ?: ""
            Kamereon2Resource(
                data = Kamereon2Data(
                    type = orderResource.data?.type,
                    id = orderResource.data?.id,
                    attributes = remoteServiceMapper.mapRemoteServiceAttributesToDomain(
                        orderAttributes
                    )
                )
            )
        }?.extractTransactionId() ?: ""
    }

    /**
     * Gives "" when data or its id is null.
     */
    private fun Kamereon2Resource<*>.extractTransactionId() =
        this.data?.id ?: ""
}
