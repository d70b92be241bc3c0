/*
 * Wraps the SRP endpoint and reduces its replies to a stream of settled Status2 values.
 * getSrpLoginInfo reads credentials from the lateinit fields, so all of them must be assigned
 * before it runs. getSrpLoginInfoClean runs that call through PollingMechanism, mapping each list
 * with toPollData and polling under hasAcceptedStatus up to a configured attempt count.
 */
package renault.glue.kamareon.data.srp

import com.bradeza.configurator.central.helpers.LocalUtils
import com.pelderio.core.parsers.models.TargetApi
import com.pelderio.core.remoteconfig.usecases.model.LongPollDomain
import com.pelderio.network.lp.Status2
import com.pelderio.network.lp.facades.PollingMechanism
import com.pelderio.network.lp.facades.hasAcceptedStatus

import renault.glue.kamareon.data.models.srp.SrpLoginInfo

import unnamed.PreferencesManager as Preferences
import unnamed.RemoteConfigRepository
import io.reactivex.Observable

class SrpService {

  lateinit var srpEndpointInterface: SrpEndpointInterface
  lateinit var prefs: Preferences
  lateinit var remoteConfigRepository: RemoteConfigRepository
  lateinit var wiredApi: TargetApi
  lateinit var localUtils: LocalUtils

  fun getSrpLoginInfo(notificationId: String): Observable<List<SrpLoginInfo>> {
    return srpEndpointInterface.getSrpLoginInfo(
        wiredApi.apikey,
        prefs.wiredToken,
        prefs.personId,
        notificationId
    )
  }

  fun getSrpLoginInfoClean(notificationId: String?): Observable<Status2> {
    // A null or empty id yields a single Unknown without any network call.
    return if (notificationId.isNullOrEmpty()) {
      Observable.just(Status2.Unknown)
    } else {
      // Attempts default to 6 when the long_poll config object or its retry value is null.
      val longPollDomain = remoteConfigRepository.getObject(
          "long_poll",
          LongPollDomain::class.java
      )

      // Pending and Created are dropped after polling, so if no settled status arrives the stream
      // emits nothing.
      this.getSrpLoginInfo(notificationId)
          .compose(PollingMechanism<List<SrpLoginInfo>, Status2>(
              maxAttempts = longPollDomain?.long_poll_max_retry ?: 6,
              upstreamToDownstreamMapper = { toPollData(it) },
              pollingCondition = { hasAcceptedStatus(it) }
          ))
          .filter { it != Status2.Pending && it != Status2.Created }
    }
  }

  companion object {
    // First status that is no longer pending, otherwise pending.
    private fun toPollData(list: List<SrpLoginInfo>): Status2 {
      // An empty list, or one whose entries all map to Pending, gives Pending.
      return list.asSequence()
          .map { toPollStatusSchema(it) }
          .firstOrNull { it != Status2.Pending }
          ?: Status2.Pending
    }

    /**
     * Null-safe reads pass nulls to Status2.from when commandResponse is absent.
     */
    private fun toPollStatusSchema(srpLoginInfo: SrpLoginInfo): Status2 = when (srpLoginInfo.actionType) {
      "COMMAND_RESPONSE" -> Status2.from(
          srpLoginInfo.commandResponse?.status,
          srpLoginInfo.commandResponse?.errorCategory?.categoryId,
          srpLoginInfo.commandResponse?.errorCode)
      else -> Status2.Pending
    }
  }
}
