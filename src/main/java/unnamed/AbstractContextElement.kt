/*
 * Coroutine context element base whose key each subclass passes in.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

public abstract class AbstractContextElement(override val key: CoroutineContext.Key<*>) : CoroutineContext.Element {
}
