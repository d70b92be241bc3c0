/*
 * Fetches and saves a vehicle's notification settings through the API service and exposes each
 * outcome as a one-shot UI resource. Both calls apply schedulers with applySchedulersSingle and
 * report through a ResultObserver that uses the error mapper. Their subscriptions are kept in one
 * CompositeDisposable, which onCleared clears. A null or empty VIN skips the network call and
 * posts a generic error to the matching event.
 */
package unnamed

import com.pelderio.shared.facades.UiResource
import io.reactivex.disposables.CompositeDisposable
import renault.glue.kamareon.data.errorhandling.kamereon.Kamereon2ErrorEnum
import renault.glue.kamareon.data.models.Kamereon2Data
import renault.glue.kamareon.data.models.Kamereon2Resource
import renault.glue.kamareon.data.models.notifsettings.ZeNotifSettings
import renault.glue.kamareon.data.models.notifsettings.ZeNotifSettingsItem
import renault.glue.kamareon.data.network.remoteservices.Kamereon2APIService

class ZeNotifSettingsViewModel(
    private val kamareon2APIService: Kamereon2APIService,
    private val kamereon2ErrorAdapter: ErrorMapper
) : TaggedViewModel() {

    private val disposables = CompositeDisposable()
    /**
     * The load and the post have separate events, so observers of one never see the other's
     * outcome.
     */
    var zeNotifSettings: SingleLiveEvent<UiResource<Kamereon2Resource<ZeNotifSettings>>> =
        SingleLiveEvent()
    var zePostNotifSettings: SingleLiveEvent<UiResource<Kamereon2Resource<ZeNotifSettings>>> =
        SingleLiveEvent()

    fun loadZeNotifSettings(vin: String?) {
        if (vin != null && vin.isNotEmpty()) {
            kamareon2APIService.getZeNotifSettings(vin)
                .compose(applySchedulersSingle())
                .subscribeWith(ResultObserver(zeNotifSettings, kamereon2ErrorAdapter)).also {
                    disposables.add(it)
                }
        } else {
            zeNotifSettings.value = UiResource.error(Kamereon2ErrorEnum.GENERIC)
        }
    }

    /**
     * Wraps the items in a resource envelope typed NotificationSettings, which is sent as the post
     * body.
     */
    private fun makeZeNotifSettings(toSend: List<ZeNotifSettingsItem>):
            Kamereon2Resource<ZeNotifSettings> =
        Kamereon2Resource(
            Kamereon2Data(
                type = "NotificationSettings",
                attributes = ZeNotifSettings(toSend)
            )
        )

    override fun onCleared() {
        super.onCleared()
        // Clearing disposes pending calls so their results are not delivered after the model is
        // cleared.
        disposables.clear()
    }

    fun postZeNotifSettings(vin: String?, toSend: List<ZeNotifSettingsItem>) {
        if (vin != null && vin.isNotEmpty()) {
            kamareon2APIService.postZeNotifSettings(vin, makeZeNotifSettings(toSend))
                .compose(applySchedulersSingle())
                .subscribeWith(ResultObserver(zePostNotifSettings, kamereon2ErrorAdapter)).also {
                    disposables.add(it)
                }
        } else {
            zePostNotifSettings.value = UiResource.error(Kamereon2ErrorEnum.GENERIC)
        }
    }

    companion object
}
