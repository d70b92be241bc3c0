/*
 * Converts the notification-settings UI models into domain types by copying their fields and
 * mapping each category in turn.
 */
package unnamed

import com.pelderio.kamereonui.features.notificationotp.model.AttributeNotificationUiModel
import com.pelderio.kamereonui.features.notificationotp.model.CategoryUiModel
import renault.glue.kamareon.domain.otpnotif.model.AttributeNotification
import renault.glue.kamareon.domain.otpnotif.model.Category

fun AttributeNotificationUiModel.toAttributeNotification() : AttributeNotification {
    // A null category list stays null rather than becoming empty, and an empty list maps to an
    // empty list.
    return AttributeNotification(categories = categories?.map { it.toCategory() })
}

fun CategoryUiModel.toCategory() : Category {
    return Category(categoryKey = categoryKey, channels = channels)
}
