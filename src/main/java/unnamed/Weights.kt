/*
 * Holds a shared float weight constant equal to one.
 */
package unnamed

internal object Weights {

    val WEIGHT_ONE = 1f
}
