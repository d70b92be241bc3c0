/*
 * Converts the domain notification-attribute model into its data-layer schema, mapping each
 * category field for field.
 */
package unnamed

import renault.glue.kamareon.data.otpnotif.AttributeNotificationSchema
import renault.glue.kamareon.data.otpnotif.CategorySchema
import renault.glue.kamareon.domain.otpnotif.model.AttributeNotification
import renault.glue.kamareon.domain.otpnotif.model.Category

fun AttributeNotification.toAttributeNotificationSchema(): AttributeNotificationSchema {
    return AttributeNotificationSchema(
        categories = categories?.map { it.toCategorySchema() }
    )
}

fun Category.toCategorySchema(): CategorySchema {
    // Both properties are passed across without conversion.
    return CategorySchema(
        categoryKey = categoryKey,
        channels = channels
    )
}
