package unnamed

import renault.glue.kamareon.data.otpnotif.OtpNotificationsSchema
import renault.glue.kamareon.domain.otpnotif.model.CategoryOtp
import renault.glue.kamareon.domain.otpnotif.model.OtpNotifications

/**
 * The car's notification settings as the domain reads them: one entry per category, in the
 * order the server sends them; null settings stay null.
 */
fun OtpNotificationsSchema.toOtpNotifications() = OtpNotifications(
    userId = userId,
    vin = vin,
    settings = settings?.map { category ->
        CategoryOtp(
            categoryKey = category.categoryKey,
            categoryTitle = category.categoryTitle,
            status = category.status,
            channels = category.channels
        )
    }
)
