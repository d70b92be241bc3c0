/*
 * Reads and updates a vehicle's OTP notification settings through the API service, turning API
 * schemas into domain models with extension mappers. Reads map the settings reply into
 * OtpNotifications. Writes wrap the domain notification in a "CategoryActivation" resource and map
 * the reply to OtpNotificationResponse.
 */
package renault.glue.kamareon.data.otpnotif

import renault.glue.kamareon.data.models.Kamereon2Data
import renault.glue.kamareon.data.models.Kamereon2Resource
import renault.glue.kamareon.data.network.remoteservices.Kamereon2APIService
import renault.glue.kamareon.domain.otpnotif.model.AttributeNotification
import renault.glue.kamareon.domain.otpnotif.model.OtpNotifications
import unnamed.OtpNotificationResponse
import io.reactivex.Single
import unnamed.toAttributeNotificationSchema
import unnamed.toOtpNotificationResponse
import unnamed.toOtpNotifications

class NotificationRepository(val kamereon2APIService: Kamereon2APIService) {

    fun getOtpNotification(vin: String?): Single<OtpNotifications> =
            kamereon2APIService.getOtpNotificationsSettings(vin).map { it.toOtpNotifications() }


    fun postOtpNotifications(vin: String, notification: AttributeNotification?): Single<OtpNotificationResponse> {
        // A null notification leaves attributes null, and the resource is still posted with only
        // its type.
        val kamereon2Resource =
                Kamereon2Resource(
                        data = Kamereon2Data(type = "CategoryActivation",
                                attributes = notification?.toAttributeNotificationSchema()
                        )
                )
        return kamereon2APIService.postOtpNotificationsSettings(vin, kamereon2Resource).map { it.toOtpNotificationResponse() }
    }

}
