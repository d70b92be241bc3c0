/*
 * Turns each list emitted by the stream into a list of LongPollLoginInfoDomain, copying the eight
 * fields one to one by name.
 */
package renault.glue.kamareon.domain.remoteservices.mapper

import renault.glue.kamareon.data.models.srp.SrpLoginInfo
import unnamed.LongPollLoginInfoDomain
import io.reactivex.Observable

class LongPollDomainMapper {
    /**
     * The mapping runs once per emission; an empty list maps to an empty list, and errors pass
     * downstream unchanged.
     */
    fun map(longPollLoginInfoDomain: Observable<List<SrpLoginInfo>>): Observable<List<LongPollLoginInfoDomain>> {
                return longPollLoginInfoDomain.map { listLoginInfo ->
                    listLoginInfo.map {
                        LongPollLoginInfoDomain(
                            actionType = it.actionType,
                            commandResponse = it.commandResponse,
                            kmrUserId = it.kmrUserId,
                            notifDate = it.notifDate,
                            notificationId = it.notificationId,
                            personId = it.personId,
                            srpResponse = it.srpResponse,
                            vin = it.vin
                        )
                    }
                }
    }
}
