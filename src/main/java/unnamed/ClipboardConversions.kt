/*
 * Converts text-field state into the ExtractedText an input method reads, and wraps a clipboard
 * item sent by the keyboard into TransferableContent with its link URI and extras.
 */
package unnamed

import android.content.ClipData
import android.os.Bundle
import android.view.inputmethod.ExtractedText
import androidx.compose.ui.platform.toClipEntry
import androidx.compose.ui.platform.toClipMetadata

/**
 * The receiver is itself used as the character sequence, so the whole text is reported every time.
 */
fun TextFieldValue2.toExtractedText(): ExtractedText {
    return ExtractedText().also { et ->
        et.text = this
        // Offsets are counted from the start of the text, since nothing before it is left out.
        et.startOffset = 0
        et.partialEndOffset = this.length
        // A partial start offset of -1 marks the report as the full text rather than a changed
        // range.
        et.partialStartOffset = -1
        // min and max keep start at or below end even for a backward selection; a selection from 5
        // back to 2 reports 2 and 5.
        et.selectionStart = this.selection.min
        et.selectionEnd = this.selection.max
        // The single-line flag is set only when the text contains no newline.
        et.flags = if (!this.contains('\n')) ExtractedText.FLAG_SINGLE_LINE else 0
    }
}

/**
 * Creates a [TransferableContent] from a [ClipboardData] and optional extras.
 */
fun ClipboardData.toTransferableContent(extras: Bundle?): TransferableContent =
    TransferableContent(
        clipEntry = ClipData(
            /* label = */ (content as ClipboardData.ContentImpl).clipboardData.description,
            /* item = */ ClipData.Item((content as ClipboardData.ContentImpl).clipboardData.contentUri)
        ).toClipEntry(),
        clipMetadata = (content as ClipboardData.ContentImpl).clipboardData.description.toClipMetadata(),
        source = TransferableContent.Source.Keyboard,
        platformTransferableContent = PlatformTransferableContent(
            linkUri = (content as ClipboardData.ContentImpl).clipboardData.linkUri,
            extras = extras ?: Bundle.EMPTY
        )
    )
