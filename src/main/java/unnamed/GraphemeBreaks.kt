package unnamed

import android.text.Spanned
import java.text.BreakIterator
import kotlin.math.max
import kotlin.math.min

/**
 * Returns the position of the next EmojiCompat-aware text segment boundary relative to the
 * character offset [i] in the string [s].
 *
 * This attempts to find the next text boundary using EmojiCompat if it's loaded,
 * falling back to the standard [BreakIterator] character instance otherwise. This
 * ensures that composite emoji sequences are treated as a single unit, returning
 * the boundary at the end of the emoji.
 *
 * @param s The string to determine the break position for.
 * @param i The 0-based character offset from which to find the next break.
 * @return The 0-based index of the next boundary relative to [i].
 *
 * @see findPrecedingBreak
 */
fun findFollowingBreak(s: String, i: Int): Int {
    // Stays null unless EmojiCompat is loaded and reports a boundary; null hands the call to
    // BreakIterator below.
    var following: Int? = null
    getEmojiCompatIfLoaded()?.let {
        val processor = it.e.b
        val text: CharSequence = s
        val newFollowing = run {
            // An offset outside the string, including i == s.length, yields -1 and so falls back
            // to BreakIterator.
            if (i < 0 || i >= s.length) return@run -1
            // An emoji span covering the offset already marks where the emoji ends
            if (text is Spanned) {
                val spans = text.getSpans(i, i + 1, EmojiGlyphSpan::class.java)
                if (spans.isNotEmpty()) return@run text.getSpanEnd(spans[0])
            }
            // Only the text around the offset is scanned for an emoji
            processor.c(
                s, max(0, i - 16), min(s.length, i + 16), Int.MAX_VALUE, true,
                androidx.emoji2.text.f.c(i)
            ).c
        }
        // -1 means no emoji boundary was found, so following is left null rather than set to -1.
        if (newFollowing != -1) {
            following = newFollowing
        }
    }
    // A new BreakIterator is built on every call. following returns BreakIterator.DONE when i is
    // already the last boundary, s.length.
    return following ?: BreakIterator.getCharacterInstance().apply {
        setText(s)
    }.following(i)
}

/**
 * Returns the position of the previous EmojiCompat-aware text segment boundary relative to the
 * character offset [i] in the string [s].
 *
 * This attempts to find the previous text boundary using EmojiCompat if it's loaded,
 * falling back to the standard [BreakIterator] character instance otherwise. This
 * ensures that composite emoji sequences are treated as a single unit, returning
 * the boundary at the start of the emoji.
 *
 * @param s The string to determine the break position for.
 * @param i The 0-based character offset from which to find the preceding break.
 * @return The 0-based index of the previous boundary relative to [i].
 *
 * @see findFollowingBreak
 */
fun findPrecedingBreak(s: String, i: Int): Int {
    var preceding: Int? = null
    getEmojiCompatIfLoaded()?.let {
        // Looks at the character just before i, so an emoji that ends at i is found; for example,
        // i = 5 checks index 4. i = 0 is clamped to index 0.
        val offset = max(0, i - 1)
        val processor = it.e.b
        val text: CharSequence = s
        val newPreceding = run {
            // An empty string is rejected here, because offset 0 is not less than length 0.
            if (offset < 0 || offset >= s.length) return@run -1
            // An emoji span covering the offset already marks where the emoji starts
            if (text is Spanned) {
                val spans = text.getSpans(offset, offset + 1, EmojiGlyphSpan::class.java)
                if (spans.isNotEmpty()) return@run text.getSpanStart(spans[0])
            }
            // Only the text around the offset is scanned for an emoji
            processor.c(
                s, max(0, offset - 16), min(s.length, offset + 16), Int.MAX_VALUE, true,
                androidx.emoji2.text.f.c(offset)
            ).b
        }
        if (newPreceding != -1) {
            preceding = newPreceding
        }
    }
    // The fallback uses i, not offset. preceding(0) returns BreakIterator.DONE.
    return preceding ?: BreakIterator.getCharacterInstance().apply {
        setText(s)
    }.preceding(i)
}

/**
 * Returns the EmojiCompat instance if it is configured and has finished loading.
 *
 * @return The instance if it has been successfully loaded,
 * or null if it is not configured or not loaded.
 */
private fun getEmojiCompatIfLoaded(): androidx.emoji2.text.d? {
    // Null whenever either check fails, so both break functions then use BreakIterator alone.
    return if (androidx.emoji2.text.d.c()) {
        val instance = androidx.emoji2.text.d.a()
        // 1 is the successfully loaded state
        if (instance.b() == 1) {
            instance
        } else {
            null
        }
    } else {
        null
    }
}
