/*
 * Turns the polling status of a remote car order into a screen operation state. Created and
 * Pending statuses become Idle. Finished statuses become Completed, with a success message key
 * chosen by order type. Error statuses become an AppError built from error definitions read from
 * remote config. The error lookup first picks the group whose category ID matches, then the first
 * entry whose codes contain the error code. The icon depends on whether that entry's codes fall in
 * small fixed sets within category "2". A match with both an action and a redirection becomes an
 * ActionError, and any other match becomes a SimpleError. No match yields AppError.NONE.
 */
package unnamed

import com.dacia.mydacia.one.fr.R
import com.pelderio.core.models.domain.polling.RemoteOrderType
import com.pelderio.network.lp.Status2

class CarPagePollMapper(
    private val remoteConfig: RemoteConfig
) {

    /**
     * This when has no else branch, so every order type must have a case here. HVAC and HVAC_TEMP
     * share one key, and so do INSTANT_CHARGE and INSTANT_RESUME_CHARGE.
     */
    private fun getMessageKey(remoteOrderType: RemoteOrderType) = when (remoteOrderType) {
        RemoteOrderType.HVAC, RemoteOrderType.HVAC_TEMP -> {
            MSG_CARPAGE_HVAC_START_SUCCESS
        }
        RemoteOrderType.HORN -> {
            MSG_CARPAGE_HORN_START_SUCCESS
        }
        RemoteOrderType.LIGHT -> {
            MSG_CARPAGE_LIGHT_START_SUCCESS
        }
        RemoteOrderType.LOCK -> {
            MSG_CARPAGE_LOCK_START_SUCCESS
        }
        RemoteOrderType.UNLOCK -> {
            MSG_CARPAGE_UNLOCK_START_SUCCESS
        }
        RemoteOrderType.INSTANT_CHARGE, RemoteOrderType.INSTANT_RESUME_CHARGE -> {
            MSG_CARPAGE_REMOTE_START_CHARGE_MESSAGE_SUCCES
        }
        RemoteOrderType.INSTANT_PAUSE_CHARGE -> {
            MSG_CARPAGE_REMOTE_PAUSE_CHARGE_MESSAGE_SUCCES
        }
        RemoteOrderType.DEFAULT -> MSG_CARPAGE_LONG_POLL_DEFAULT_SUCCESS
    }

    /**
     * The error list is read from remote config on every call. Example: category "2" with code
     * "41" selects the group with categoryId "2", then its first entry listing "41". A null
     * errorCode never matches, because contains(null) is false on a list of strings.
     */
    private fun getPollError(categoryId: String?, errorCode: String?): AppError {
        val carPageErrorCode =
            remoteConfig.getObjectList(CAR_PAGE_LONG_POLL_ERRORS, CarPageLongPollErrorsGroup::class.java)
                .firstOrNull { it.categoryId == categoryId }
                ?.data
                ?.firstOrNull { errorCodes -> errorCodes.codes.contains(errorCode) }

        // The icon checks look at the matched entry's whole code list, not only the error code.
        // For example, an entry with codes ["9", "12"] in category "2" gets the traffic cone icon
        // even when the error code is "12".
        return carPageErrorCode?.let { carPageLongPollErrors ->
            val isCarActivation = isCarActivationError(
                    categoryId = categoryId,
                    codes = carPageLongPollErrors.codes
            )
            val isKeyKO = isKeyKOError(
                    categoryId = categoryId,
                    codes = carPageLongPollErrors.codes
            )
            getIcon(isCarActivation = isCarActivation, isKeyKO = isKeyKO).let { icon ->
                if (carPageLongPollErrors.action != null && carPageLongPollErrors.redirection != null) {
                    AppError.ActionError(
                            iconRes = icon,
                            title = carPageLongPollErrors.title,
                            message = carPageLongPollErrors.description,
                            action = carPageLongPollErrors.action.orEmpty(),
                            redirection = carPageLongPollErrors.redirection.orEmpty(),
                            categoryId = categoryId,
                            errorCode = errorCode
                    )
                } else {
                    AppError.SimpleError(
                            iconRes = icon,
                            title = carPageLongPollErrors.title,
                            message = carPageLongPollErrors.description
                    )
                }
            }
        } ?: AppError.NONE
    }

    /**
     * Car activation is checked first, so an entry listing both "9" and "41" shows the traffic
     * cone rather than the key icon.
     */
    private fun getIcon(isCarActivation: Boolean, isKeyKO: Boolean) = when {
        isCarActivation -> R.drawable.traffic_cone
        isKeyKO -> R.drawable.key_ko
        else -> R.drawable.front_car_ko
    }

    /**
     * Both checks also require category "2", so in any other category the icon is always
     * front_car_ko.
     */
    private fun isCarActivationError(categoryId: String?, codes: List<String>): Boolean =
            codes.any { it in trafficConeCodes } && categoryId == CAR_ACTIVATION_CATEGORY

    private fun isKeyKOError(categoryId: String?, codes: List<String>): Boolean =
            codes.any { it in keyKoCodes } && categoryId == CAR_ACTIVATION_CATEGORY

    fun execute(state: Status2?, pollingRemoteEnum: RemoteOrderType): OperationState = when {
        state == Status2.Created || state == Status2.Pending -> OperationState.Idle
        state == Status2.Completed || state == Status2.Synchronized -> OperationState.Completed(
                message = getMessageKey(pollingRemoteEnum)
        )
        state == Status2.Unknown || state == null -> OperationState.Error(AppError.NONE)
        // The numeric category ID is turned into a string so it can be compared with the string
        // IDs from config; a null ID stays null.
        state is Status2.Error -> OperationState.Error(
                error = getPollError(
                        categoryId = state.categoryId?.toString(),
                        errorCode = state.errorCode
                )
        )
        else -> {
            // Reached for any Status2 value that none of the branches above names.
            throw NoWhenBranchMatchedException()
        }
    }

    private companion object {
        /**
         * These codes only choose the icon, and only when the category is CAR_ACTIVATION_CATEGORY.
         */
        private val trafficConeCodes = listOf("9", "75")
        private val keyKoCodes = listOf("41")

        private const val MSG_CARPAGE_HVAC_START_SUCCESS = "carpage_banner_hvac_start_success"
        private const val MSG_CARPAGE_HORN_START_SUCCESS = "horn_popin"
        private const val MSG_CARPAGE_LIGHT_START_SUCCESS = "lights_popin"
        private const val MSG_CARPAGE_LOCK_START_SUCCESS = "success_banner_locked"
        private const val MSG_CARPAGE_UNLOCK_START_SUCCESS = "success_banner_unlocked"
        private const val MSG_CARPAGE_REMOTE_START_CHARGE_MESSAGE_SUCCES = "car_page_remote_charge_message_succes"
        private const val MSG_CARPAGE_REMOTE_PAUSE_CHARGE_MESSAGE_SUCCES = "carpage_remote_pause_charge_message_success"
        private const val MSG_CARPAGE_LONG_POLL_DEFAULT_SUCCESS = "long_poll_success_message"
        private const val CAR_PAGE_LONG_POLL_ERRORS = "long_poll_errors"
        private const val CAR_ACTIVATION_CATEGORY = "2"
    }
}
