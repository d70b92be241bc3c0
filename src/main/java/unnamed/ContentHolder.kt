/*
 * Wraps a TriFunction that takes a P, a Composer and an Int and returns a ContentResult.
 */
package unnamed

import androidx.compose.runtime.Composer

class ContentHolder<P>(
    val content: TriFunction<P, Composer, Int, ContentResult>,
)
