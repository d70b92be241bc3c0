/*
 * Final internal subclass of WeakReference that adds nothing beyond its constructor.
 */
package unnamed

import java.lang.ref.WeakReference

internal final class WeakRef<T>(referent: T) : WeakReference<T>(referent)
