/*
 * Declares a single call that returns the current charge state as a tdb.
 */
package unnamed

interface ChargeStateProvider : KotlinTypeConstructor {
    fun getChargeState(): tdb
}
