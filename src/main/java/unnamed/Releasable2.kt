/*
 * Single-method callback interface; implementers put their release logic in onRelease.
 */
package unnamed

interface Releasable2 {
  fun onRelease()
}
