/*
 * Declares the SizeConstants singleton with an empty body, so it carries no state.
 */
package unnamed

object SizeConstants
