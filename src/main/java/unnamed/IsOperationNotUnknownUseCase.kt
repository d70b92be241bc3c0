package unnamed

import com.bradeza.bookservice.ui.features.reservationslot.BookServiceAppointmentTypeEnum

/**
 * Whether the remote config names a known appointment type for the day-or-time step (the same
 * reading as BookServiceActivity's step count): then the operations step leads to the reservation
 * slot, else straight to the personal details.
 */
class IsOperationNotUnknownUseCase(private val remoteConfig: RemoteConfig) {
    fun execute(): Boolean =
        BookServiceAppointmentTypeEnum.findKey(remoteConfig.getString("book_a_service_day_or_time_step")) !=
            BookServiceAppointmentTypeEnum.UNKNOWN
}
