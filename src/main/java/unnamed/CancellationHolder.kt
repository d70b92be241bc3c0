/*
 * Wraps a CancellationException so its cause is a plain Java field.
 */
package unnamed

import java.util.concurrent.CancellationException

class CancellationHolder(@JvmField val cause: CancellationException)
