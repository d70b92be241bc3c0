/*
 * Empty covariant sealed base; subclasses must share its package and module.
 */
package unnamed

sealed class SealedBase<out T>
