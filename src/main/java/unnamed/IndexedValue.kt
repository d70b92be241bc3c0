/*
 * Pairs a value with its integer index.
 */
package unnamed

public data class IndexedValue<out T>(
  public val index: Int,
  public val value: T
)
