package unnamed

import com.pelderio.store.domain.model.CtaTakeAppointmentModel

/**
 * The "take an appointment" call to action of the OTS details (OtsViewModel): the booking link
 * and whether the button shows, from the remote config object [KEY]. Null when the config has no
 * such object; the details screen then offers the dealer map instead.
 */
class OtsAlertMapper(private val remoteConfig: RemoteConfig) {

    fun execute(): CtaTakeAppointmentModel? =
        runCatching { remoteConfig.getObject(KEY, CtaTakeAppointmentModel::class.java) }.getOrNull()

    companion object {
        /** Named for its role: the code holds no other name for this object. */
        const val KEY = "ots_take_appointment_cta"
    }
}
