/*
 * Holds one top-level tag, computed once by tagWithPrefix.
 */
package unnamed

val TAG = tagWithPrefix("ConstraintTracker")
