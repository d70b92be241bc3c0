/*
 * An item type that can also report its KotlinType.
 */
package unnamed

interface SubscriptionInvoiceSource : TypedItem {
    fun kotlinType(): KotlinType
}
