package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater

@JvmInline
value class SkippableUpdater<T> @PublishedApi internal constructor(
    val composer: Composer
) {
    /**
     * Runs [block] on an [Updater] for this composer inside a replaceable group.
     */
    inline fun update(block: Updater<T>.() -> Unit) {
        // The fixed key identifies this group, and start and end calls must stay paired.
        composer.startReplaceableGroup(509942095)
        Updater<T>(composer).block()
        composer.endReplaceableGroup()
    }
}
