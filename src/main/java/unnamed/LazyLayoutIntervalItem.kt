package unnamed

import androidx.compose.foundation.lazy.layout.LazyLayoutIntervalContent
import androidx.compose.runtime.Composable

/** An implementation of [LazyLayoutIntervalContent.Interval] to be used for items. */
internal class LazyLayoutIntervalItem(
    override val key: ((index: Int) -> Any)?,
    override val type: (Int) -> Any?,
    val item: @Composable IntervalItemScope.(index: Int) -> Unit,
) : LazyLayoutIntervalContent.Interval
