/*
 * Holds the display state of a resale battery screen: texts such as name, description, price,
 * validity date and capacity percent, plus nullable flags that decide which blocks and buttons
 * show. Every field is optional, with strings defaulting to null and flags to false.
 */
package unnamed

/**
 * Each getter has its JVM name set explicitly, which fixes the method names that Java callers see.
 */
data class ResaleBatteryUiModel(
    @get:JvmName("getName")
    val name: String? = null,
    @get:JvmName("getDescription")
    val description: String? = null,
    @get:JvmName("isBlocPriceVisible")
    val isBlocPriceVisible: Boolean? = false,
    @get:JvmName("isButtonCertificateVisible")
    val isButtonCertificateVisible: Boolean? = false,
    @get:JvmName("getPrice")
    val price: String? = null,
    @get:JvmName("isSubBatteryCertificateBlocVisible")
    val isSubBatteryCertificateBlocVisible: Boolean? = false,
    @get:JvmName("getValidityDate")
    val validityDate: String? = null,
    @get:JvmName("getCapacityPercent")
    val capacityPercent: String? = null,
    @get:JvmName("isError")
    val isError: Boolean? = false,
    @get:JvmName("isCertificateBlocVisible")
    val isCertificateBlocVisible: Boolean? = false,
    @get:JvmName("isEmptyBlocVisible")
    val isEmptyBlocVisible: Boolean? = false,
)
