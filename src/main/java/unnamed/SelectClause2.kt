/*
 * Bundles a clause object with three function values typed over SelectionInstance; the
 * cancellation constructor may be null.
 */
package unnamed

internal interface SelectClause2 {
    val clauseObject: Any
    val regFunc: (Any, SelectionInstance<*>, Any?) -> Unit
    val processResFunc: (Any, Any?, Any?) -> Any?
    val onCancellationConstructor: ((SelectionInstance<*>, Any?, Any?) -> (Throwable) -> Unit)?
}
