/*
 * Returns layout parent data as AnimationSpecParentData when it has that type; otherwise returns
 * null.
 */
package unnamed

import androidx.compose.foundation.lazy.layout.LazyLayoutItemAnimation

private val EmptyAnimations = emptyArray<LazyLayoutItemAnimation>()

internal fun getSpecs(parentData: Any?): AnimationSpecParentData? {
    if (parentData is AnimationSpecParentData) {
        return parentData
    }
    return null
}
