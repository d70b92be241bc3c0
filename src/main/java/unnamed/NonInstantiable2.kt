/*
 * Class with only a private constructor, so nothing outside can instantiate it.
 */
package unnamed

class NonInstantiable2 {
  private constructor()
}
