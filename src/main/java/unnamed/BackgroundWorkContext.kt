/*
 * Singleton coroutine context element that serves as its own key, so code can add it to a context
 * and look it up with context[BackgroundWorkContext].
 */
package unnamed

import kotlin.coroutines.CoroutineContext

object BackgroundWorkContext : CoroutineContext.Element, CoroutineContext.Key<BackgroundWorkContext> {

  /**
   * Returning the object itself as the key is what lets lookups by BackgroundWorkContext find this
   * element.
   */
  override val key: CoroutineContext.Key<*>
    get() = this

  override fun toString(): String = "BackgroundWork"
}
