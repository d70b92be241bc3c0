/*
 * Flattens a nested BatteryCertificateSchema into a BatteryCertificate. At each list level it
 * takes only the first element, and a null or empty level gives null for that field. The two
 * private helpers keep the repeated product paths short.
 */
package unnamed

import com.pelderio.resale.data.models.BatteryCertificateSchema

private fun BatteryCertificateSchema.extendedDescription() =
    this.product?.firstOrNull()?.extendedDescriptionSchemas

private fun BatteryCertificateSchema.originalPrice() =
    this.product?.firstOrNull()?.originalPriceSchemas?.firstOrNull()

/**
 * All arguments are positional except productDescription, so their order must match
 * BatteryCertificate's constructor. The descriptions list drops entries whose description is null,
 * and is null only when the extended descriptions are absent.
 */
fun BatteryCertificateSchema.toDomain() =
    BatteryCertificate(
        this.eligibilityCheck,
        this.existingCertificate,
        this.extendedDescription()?.firstOrNull()?.assets?.firstOrNull()?.renditions?.firstOrNull()?.imgUrl,
        this.product?.firstOrNull()?.name,
        this.extendedDescription()?.firstOrNull()?.title,
        this.extendedDescription()?.mapNotNull { it.description },
        this.originalPrice()?.price,
        this.originalPrice()?.currency,
        this.batteryOrder?.firstOrNull()?.orders?.firstOrNull()?.products?.firstOrNull()?.additionalInfo?.batteryInfo?.soheRef,
        this.batteryOrder?.firstOrNull()?.orders?.firstOrNull()?.createdDate,
        this.batteryOrder?.firstOrNull()?.orders?.firstOrNull()?.products?.firstOrNull()?.statusHistorySchema?.firstOrNull()?.healthCheckCriticality?.code,
        this.batteryOrder?.firstOrNull()?.orders?.firstOrNull()?.products?.firstOrNull()?.documentInfo?.documents?.firstOrNull()?.rDocId,
        productDescription = this.product?.firstOrNull()?.description
    )
