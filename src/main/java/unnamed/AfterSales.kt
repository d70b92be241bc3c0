/*
 * Wraps one operations string as an immutable value with data-class equality and copy.
 */
package unnamed

data class AfterSales (
    val operations: String
)
