package unnamed

/**
 * The information text shown under the chosen deletion reason, one text per reason code
 * (the code of the back end's cancellation reason; none chosen gives the key without a code).
 */
class DeleteCarReasonInfoWordingUseCase(private val wording: Map<String, String>) {
    fun execute(reasonCode: String?): String =
        wording.getOrKey("car_selector_v2_delete_vehicle_reason_info_${reasonCode.orEmpty().lowercase()}")
}
