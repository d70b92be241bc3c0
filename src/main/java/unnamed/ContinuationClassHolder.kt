/*
 * Exposes the fully qualified name of the experimental Continuation class.
 */
package unnamed

val continuationClassName: FqName = FqName("kotlin.coroutines.experimental.Continuation")
