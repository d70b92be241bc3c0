package unnamed

import androidx.compose.ui.platform.ClipEntry
import androidx.compose.ui.platform.ClipMetadata

/**
 * Content transferred into the application.
 *
 * @param clipEntry the containing clipping.
 * @param clipMetadata the additional metadata for the available clip entries.
 * @param source where the content came from.
 * @param platformTransferableContent platform specific data represented by [ClipEntry], if any.
 */
class DragEvent(
    val clipEntry: ClipEntry,
    val clipMetadata: ClipMetadata,
    val source: Source,
    val platformTransferableContent: PlatformTransferableContent? = null,
) {
    /**
     * The constructor is private, so outside code can only use the three companion instances.
     */
    @JvmInline
    value class Source private constructor(
        private val value: Int,
    ) {
        override fun toString() =
            when (this) {
                // These branches match on the wrapped number, since value-class equality compares
                // `value`.
                Keyboard -> "Source.Keyboard"
                DragAndDrop -> "Source.DragAndDrop"
                Clipboard -> "Source.Clipboard"
                else -> "Invalid (${value})"
            }

        companion object {
            /**
             * The numbers 0, 1 and 2 must stay distinct, or `toString` would print the wrong name.
             */
            val Keyboard = Source(0)
            val DragAndDrop = Source(1)
            val Clipboard = Source(2)
        }
    }
}
