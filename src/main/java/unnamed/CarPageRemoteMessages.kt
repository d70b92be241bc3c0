/*
 * Turns a remote car command into its success message by picking a wording key for each command
 * and looking it up in the injected wording map. Several commands share one key, and the unknown
 * lock state returns an empty string with no lookup.
 */
package unnamed

import com.accenture.bradeza.features.carpage.ui.model.CarPageRemoteEnum
import com.pelderio.core.getOrKey

/**
 * get wording message related to feature (success).
 */
class CarPageRemoteMessages(private val wording: Map<String, String>) {

    companion object {
        private const val ORDER_WORDING_LOCKED = "success_banner_locked"
        private const val ORDER_WORDING_UNLOCKED = "success_banner_unlocked"
        private const val ORDER_WORDING_HVAC_START = "carpage_banner_hvac_start_success"
        private const val ORDER_WORDING_HORN = "horn_popin"
        private const val ORDER_WORDING_LIGHTS = "lights_popin"
        private const val ORDER_WORDING_CHARGE_START = "car_page_remote_charge_message_succes"
        private const val ORDER_WORDING_CHARGE_PAUSE = "carpage_remote_pause_charge_message_success"
        private const val ORDER_WORDING_LONG_POLL_COMPLETE = "long_poll_success_message"
    }

    /**
     * The when is the expression body, so it must stay exhaustive: a new CarPageRemoteEnum
     * constant will not compile until it gets a branch here.
     */
    fun execute(remoteEnum: CarPageRemoteEnum) =
        when (remoteEnum) {
            CarPageRemoteEnum.LOCK -> wording.getOrKey(ORDER_WORDING_LOCKED)
            CarPageRemoteEnum.UNLOCK -> wording.getOrKey(ORDER_WORDING_UNLOCKED)
            CarPageRemoteEnum.UNKNOWN_LOCK_STATE -> ""
            CarPageRemoteEnum.HVAC -> wording.getOrKey(ORDER_WORDING_HVAC_START)
            // Uses the HVAC start key, so a temperature change shows the same text as starting the
            // HVAC.
            CarPageRemoteEnum.HVAC_TEMP -> wording.getOrKey(ORDER_WORDING_HVAC_START)
            CarPageRemoteEnum.HORN -> wording.getOrKey(ORDER_WORDING_HORN)
            CarPageRemoteEnum.LIGHT -> wording.getOrKey(ORDER_WORDING_LIGHTS)
            CarPageRemoteEnum.INSTANT_CHARGE -> wording.getOrKey(ORDER_WORDING_CHARGE_START)
            CarPageRemoteEnum.INSTANT_PAUSE_CHARGE -> wording.getOrKey(ORDER_WORDING_CHARGE_PAUSE)
            // Resuming a charge reuses the charge start message.
            CarPageRemoteEnum.INSTANT_RESUME_CHARGE -> wording.getOrKey(ORDER_WORDING_CHARGE_START)
            CarPageRemoteEnum.DEFAULT -> wording.getOrKey(ORDER_WORDING_LONG_POLL_COMPLETE)
        }

}
