/*
 * Holds a zero constant and a static wrapper that asks a Paint whether its typeface has a glyph
 * for a string.
 */
package unnamed;

import android.graphics.Paint;

public final class PaintUtils {

    public static final int NONE;

    static {
        NONE = 0;
        new ThreadLocal<>();
    }

    public static final class GlyphChecker {
        public static boolean hasGlyph(Paint paint, String string) {
            return paint.hasGlyph(string);
        }
    }

}
