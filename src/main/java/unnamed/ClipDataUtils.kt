/*
 * Helpers for clip content in text transfers. consume returns null when the predicate takes every
 * item, the receiver when it takes none, and otherwise a new ClipTransferInfo with only the
 * leftover items but the same source and platform content. readPlainText joins all text items with
 * newlines.
 */
package unnamed

import android.content.ClipData
import android.content.ClipDescription
import androidx.compose.ui.platform.ClipEntry
import androidx.compose.ui.platform.toClipEntry
import androidx.compose.ui.platform.toClipMetadata

// returns the items the predicate did not consume, or null if all of them were consumed
internal fun ClipTransferInfo.consume(
    predicate: (ClipData.Item) -> Boolean
): ClipTransferInfo? {
    val data = clipEntry.clipData
    // With one item, a consumed item gives null and an unconsumed one gives the receiver
    // unchanged.
    return if (data.itemCount == 1) {
        if (predicate(data.getItemAt(0))) null else this
    } else {
        var platformClipData: ClipData?
        val description: ClipDescription

        // collect the items the predicate did not consume
        var transformedClipDataItems: MutableList<ClipData.Item>? = null
        for (i in 0 until data.itemCount) {
            val item = data.getItemAt(i)
            if (!predicate(item)) {
                if (transformedClipDataItems == null) {
                    transformedClipDataItems = mutableListOf()
                }
                transformedClipDataItems.add(item)
            }
        }

        // The list is created only on a first leftover, so null here means every item was
        // consumed.
        if (transformedClipDataItems.isNullOrEmpty()) return null

        // E.g. 3 items with 1 consumed skip this return and build a 2-item ClipData below.
        if (transformedClipDataItems.size == data.itemCount) {
            return this
        } else {
            // ClipData needs a first item when built, so the remaining leftovers are added
            // afterwards under a copy of the original description.
            description = ClipDescription(clipMetadata.clipDescription)
            platformClipData = ClipData(description, transformedClipDataItems.first())
            for (i in 1 until transformedClipDataItems.size) {
                platformClipData.addItem(transformedClipDataItems[i])
            }
        }

        ClipTransferInfo(
            clipEntry = platformClipData.toClipEntry(),
            clipMetadata = description.toClipMetadata(),
            source = source,
            platformTransferableContent = platformTransferableContent
        )
    }
}

internal fun ClipTransferInfo.hasMediaType(requested: MediaType): Boolean {
    return clipMetadata.clipDescription.hasMimeType(requested.representation)
}

// finds a set of text items in the ClipEntry, and copies them into a single string
internal fun ClipEntry.readPlainText(): String? {
    // Without any text item the result is null, not an empty string.
    val contains = (0 until clipData.itemCount).fold(false) { acc, i ->
        acc || clipData.getItemAt(i).text != null
    }
    return if (contains) {
        val builder = StringBuilder()
        var isFirst = true
        for (i in 0 until clipData.itemCount) {
            // Null texts are skipped and newlines go only between appended texts, so texts a,
            // null, b give a, a newline, then b.
            clipData.getItemAt(i).text?.let {
                if (!isFirst) {
                    builder.append("\n")
                } else {
                    isFirst = false
                }
                builder.append(it)
            }
        }
        return builder.toString()
    } else {
        null
    }
}
