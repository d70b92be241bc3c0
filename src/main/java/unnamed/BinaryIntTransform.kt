/*
 * Contract for combining a current Int with another Int into one Int.
 */
package unnamed

internal interface BinaryIntTransform {
  public fun transform(current: Int, other: Int): Int

  public companion object
}
