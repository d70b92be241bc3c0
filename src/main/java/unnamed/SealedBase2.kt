/*
 * Declares an empty sealed root whose subclasses must stay in this module and package.
 */
package unnamed

sealed class SealedBase2
