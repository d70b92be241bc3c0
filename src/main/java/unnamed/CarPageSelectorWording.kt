/*
 * Immutable bundle of five header, option, VIN, registration and add-action texts.
 */
package unnamed

data class CarPageSelectorWording(
    val headerTitle: String,
    val optionTitle: String,
    val vinTitle: String,
    val registrationTitle: String,
    val addCtaDescription: String
)
