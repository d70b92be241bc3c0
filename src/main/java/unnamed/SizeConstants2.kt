/*
 * Declares an empty internal singleton named SizeConstants, visible only inside its module.
 */
package unnamed

internal object SizeConstants
