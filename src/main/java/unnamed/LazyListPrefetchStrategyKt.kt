/*
 * Builds the default lazy-list prefetch strategy, with a nested prefetch count that defaults to
 * two.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyListPrefetchStrategy

fun LazyListPrefetchStrategy(
    nestedPrefetchItemCount: Int = 2,
): LazyListPrefetchStrategy = DefaultLazyListPrefetchStrategy(nestedPrefetchItemCount)
