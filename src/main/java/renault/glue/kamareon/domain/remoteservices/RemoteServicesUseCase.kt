package renault.glue.kamareon.domain.remoteservices

import io.reactivex.Observable
import renault.glue.kamareon.data.KamereonRepository
import renault.glue.kamareon.data.RemoteServiceType
import renault.glue.kamareon.data.models.Kamereon2Data
import renault.glue.kamareon.data.models.Kamereon2Resource
import renault.glue.kamareon.data.models.srp.RemoteServiceAttributes
import unnamed.RemoteServiceAttributes2 as RemoteServiceAttributesDomain
import unnamed.RemoteServiceMapper

/**
 * Remote Services Use Case
 *
 * Posts a remote service order for a vehicle and maps the response attributes
 * to their domain model.
 */
class RemoteServicesUseCase(private val kamereonRepository: KamereonRepository) {

    /**
     * The returned resource is rebuilt: type and id come from response.data, but attributes come
     * from response.attributes. Each is null when its source is absent.
     */
    fun execute(vin: String, requestType: RemoteServiceType): Observable<Kamereon2Resource<RemoteServiceAttributesDomain>> {

        // An empty target is sent as a null target, never as an empty string.
        val action = requestType.action
        val target = requestType.target

        // create request body
        val attributes = RemoteServiceAttributes(
            action = action,
            target = target.ifEmpty { null }
        )

        // call
        return kamereonRepository.postRemoteServiceOrder(
            vin,
            requestType,
            Kamereon2Resource.makeInstance(attributes, requestType.requestType)
        )
            // map response
            .map{ response: Kamereon2Resource<RemoteServiceAttributes> ->
                Kamereon2Resource(
                    data = Kamereon2Data(
                        type = response.data?.type,
                        id = response.data?.id,
                        attributes = response.attributes?.let(RemoteServiceMapper()::mapRemoteServiceAttributesToDomain)
                    )
                )
            }
    }
}
