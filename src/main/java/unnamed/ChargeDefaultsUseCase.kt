/*
 * Builds the default charge settings state by taking the charge tile from a remote-config object
 * and the climate tile from the repository's stored temperature setting.
 */
package unnamed

import com.pelderio.ev.data.firebase.model.ChargeDefaultSettingsFirebase

class ChargeDefaultsUseCase(
    private val repository: EvRepository,
    private val remoteConfigRepository: RemoteConfig,
) {
    fun execute(): ChargeSettingsState {
        // The result may be null, and each charge field then falls back to an empty start time and
        // a duration of 0.
        val defaultSettings =
            remoteConfigRepository.getObject(
                "charge_settings_default",
                ChargeDefaultSettingsFirebase::class.java,
            )
        val temperatureSettings = repository.getTemperatureSetting()
        return ChargeSettingsState(
            chargeTile =
                ChargeSettings(
                    chargeTimeStart = defaultSettings?.chargeTimeStart ?: "",
                    chargeDuration = defaultSettings?.chargeDuration?.toInt() ?: 0,
                ),
            climTile = temperatureSettings,
        )
    }

}
