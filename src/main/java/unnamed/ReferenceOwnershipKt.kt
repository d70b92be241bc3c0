/*
 * Returns true only when the read request's reference count is exactly one.
 */
package unnamed

fun ReadRequest.isExclusivelyOwned(): Boolean = referenceCount == 1
