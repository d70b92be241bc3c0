/*
 * Lets a lambda serve Items by index, read with bracket syntax.
 */
package unnamed

public fun interface ItemSource {
  public operator fun get(index: Int): Item
}
