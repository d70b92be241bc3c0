package unnamed

import android.app.Activity
import androidx.lifecycle.ViewModel

/**
 * The alert details page of VehicleConditionActivity: builds the page from the alert's values, with
 * the assistance number and the booking url from the remote config, runs its actions (call
 * assistance, open the guide, book an appointment) and tracks them.
 */
class VehicleHealthDetailsViewModel(
    private val alertWordingMapper: AlertWordingMapper,
    private val getRenaultAssistanceNumberUseCase: GetRenaultAssistanceNumberUseCase,
    private val bookingRemoteConfig: BookingRemoteConfig,
    private val callAssistanceTracker: CallAssistanceTracker,
    private val userGuideEventTracker: UserGuideEventTracker,
    private val makeAppointmentTracker: MakeAppointmentTracker,
    private val screenViewTracker: ScreenViewTracker9,
) : ViewModel() {

    fun getScreenWording(): VehicleConditionDetailsWording = alertWordingMapper.execute()

    /**
     * Each action shows only when it has something to hand on. Only critical (level 4) alerts can
     * be hidden: they are the ones the car page banner shows until hidden.
     */
    fun buildScreenContent(
        title: String,
        level: Int?,
        description: String,
        code: String,
        fullDescription: String,
        guideUrl: String,
        illustrationUrl: String,
    ): VehicleHealthDetailsUiModel {
        val supportPhoneNumber = getRenaultAssistanceNumberUseCase.execute()
        val bookingUrl = bookingRemoteConfig.bookingUrl
        return VehicleHealthDetailsUiModel(
            title, description, code, fullDescription, level == CRITICAL_LEVEL,
            guideUrl, guideUrl.isNotBlank(),
            bookingUrl, bookingUrl.isNotBlank(),
            supportPhoneNumber, supportPhoneNumber.isNotBlank(),
            illustrationUrl, illustrationUrl.isNotBlank(),
        )
    }

    fun contactSupport(activity: Activity, phoneNumber: String) = FileDownloader.callDial(activity, phoneNumber)

    fun openGuide(activity: Activity, guideUrl: String) = FileDownloader.callWebView(activity, guideUrl)

    fun takeAppointment(activity: Activity, bookingUrl: String) = FileDownloader.callWebView(activity, bookingUrl)

    fun trackContactSupportAction() = callAssistanceTracker.execute()

    fun trackOpenGuideAction() = userGuideEventTracker.execute()

    fun trackTakeAppointmentAction() = makeAppointmentTracker.execute()

    fun trackScreenView() = screenViewTracker.execute()

    private companion object {
        const val CRITICAL_LEVEL = 4
    }
}
