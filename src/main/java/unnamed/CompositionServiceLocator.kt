/*
 * Declares a lookup of composition services by typed key; the result may be null.
 */
package unnamed

import androidx.compose.runtime.CompositionServiceKey

interface CompositionServiceLocator {
    fun <T> getCompositionService(key: CompositionServiceKey<T>): T?
}
