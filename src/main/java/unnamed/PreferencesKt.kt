package unnamed

import androidx.datastore.preferences.core.MutablePreferences

/**
 * Creates an [eq8] from key value pairs.
 *
 * @param pairs Key value pairs.
 */
fun create(vararg pairs: eq8.b<*>): eq8 = createMutable(*pairs)

/**
 * Creates an empty [eq8].
 *
 * @return A new, empty instance.
 */
fun createEmpty(): eq8 = MutablePreferences(startFrozen = true)

/**
 * Creates a [MutablePreferences] from key value pairs.
 *
 * @param pairs Key value pairs.
 */
fun createMutable(vararg pairs: eq8.b<*>): MutablePreferences {
  // Left unfrozen so that putAll can write to it; create() returns this same unfrozen instance.
  val result = MutablePreferences(startFrozen = false)
  // A later pair with the same key overwrites an earlier one.
  result.putAll(*pairs)
  return result
}
