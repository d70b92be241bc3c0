package unnamed

import androidx.compose.runtime.InvalidationResult
import androidx.compose.runtime.RecomposeScopeImpl

/**
 * Receives invalidation, release and read notifications for [RecomposeScopeImpl] instances.
 */
internal interface RecomposeScopeObserver {
    /**
     * @param scope The scope to invalidate
     * @param instance The instance that changed to cause the invalidation
     */
    fun invalidate(scope: RecomposeScopeImpl, instance: Any?): InvalidationResult
    /**
     * Unlike invalidate, this returns nothing.
     */
    fun recomposeScopeReleased(scope: RecomposeScopeImpl)
    /**
     * value is non-null, whereas invalidate accepts a null instance.
     */
    fun recordReadOf(value: Any)
}
