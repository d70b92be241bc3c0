/*
 * Closed set of three singleton variants, allowing exhaustive when checks.
 */
package unnamed

sealed class Variant {
    object Primary : Variant()
    object Secondary : Variant()
    object Tertiary : Variant()
}
