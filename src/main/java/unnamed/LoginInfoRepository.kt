package unnamed

import io.reactivex.Observable
import renault.glue.kamareon.data.srp.SrpService
import renault.glue.kamareon.domain.remoteservices.mapper.LongPollDomainMapper

/**
 * The car back end's acknowledgements of a remote order (SRP login info), mapped for the long-poll
 * use cases.
 */
class LoginInfoRepository(
    private val srpService: SrpService,
    private val longPollDomainMapper: LongPollDomainMapper
) {
    fun getLoginInfo(notificationId: String): Observable<List<LongPollLoginInfoDomain>> =
        longPollDomainMapper.map(srpService.getSrpLoginInfo(notificationId))
}
